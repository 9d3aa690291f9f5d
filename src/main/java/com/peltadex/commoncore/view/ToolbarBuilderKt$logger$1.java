/*
 * No-argument function object whose body does nothing and returns Unit; its single shared INSTANCE
 * is handed to kotlin-logging, which uses it to name a logger.
 */
package com.peltadex.commoncore.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ToolbarBuilderKt$logger$1 extends Lambda implements Function0 {

  public static final ToolbarBuilderKt$logger$1 INSTANCE = new ToolbarBuilderKt$logger$1();

  ToolbarBuilderKt$logger$1() {
    super(0);
  }

  @Override
  public Object invoke() {
    invoke_2();
    return Unit.INSTANCE;
  }

  public final void invoke_2() {
  }
}
