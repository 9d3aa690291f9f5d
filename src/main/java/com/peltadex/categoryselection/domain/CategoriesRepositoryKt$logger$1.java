/*
 * Provides a shared no-argument lambda for the logger in CategoriesRepositoryKt; invoke runs the
 * empty noOp and returns Unit.INSTANCE, so calling it has no side effect.
 */
package com.peltadex.categoryselection.domain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CategoriesRepositoryKt$logger$1 extends Lambda implements Function0 {
  public static final CategoriesRepositoryKt$logger$1 INSTANCE = new CategoriesRepositoryKt$logger$1();

  CategoriesRepositoryKt$logger$1() {
    super(0);
  }

  public final void noOp() {
    // Intentionally empty.
  }

  @Override
  public Object invoke() {
    this.noOp();
    return kotlin.Unit.INSTANCE;
  }
}
