package com.peltadex.categoryselection.data;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class CategoriesDaoKt$logger$1 extends m implements a_2 {
  public static final CategoriesDaoKt$logger$1 INSTANCE = new CategoriesDaoKt$logger$1();

  CategoriesDaoKt$logger$1() {
    super(0);
  }

  public final void noOp() {
    // Intentionally empty.
  }

  /**
   * invoke has no side effects, and every call returns the same constant.
   */
  @Override
  public Object invoke() {
    this.noOp();
    return kotlin.u.a;
  }
}
