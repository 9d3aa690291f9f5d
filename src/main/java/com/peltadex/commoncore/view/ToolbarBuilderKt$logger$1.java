package com.peltadex.commoncore.view;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class ToolbarBuilderKt$logger$1 extends m implements a_2 {

  /**
   * Single shared instance; invoke runs the empty body, then returns u.a.
   */
  public static final ToolbarBuilderKt$logger$1 INSTANCE = new ToolbarBuilderKt$logger$1();

  ToolbarBuilderKt$logger$1() {
    super(0);
  }

  @Override
  public Object invoke() {
    invoke_2();
    return u.a;
  }

  public final void invoke_2() {
  }
}
