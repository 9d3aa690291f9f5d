package com.peltadex.categoryselection.domain;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class CategoriesRepositoryKt$logger$1 extends m implements a_2 {
  public static final CategoriesRepositoryKt$logger$1 INSTANCE = new CategoriesRepositoryKt$logger$1();

  CategoriesRepositoryKt$logger$1() {
    super(0);
  }

  public final void noOp() {
    // Intentionally empty.
  }

  /**
   * invoke has no side effects, and every call returns the same shared constant.
   */
  @Override
  public Object invoke() {
    this.noOp();
    return kotlin.u.a;
  }
}
