/*
 * Supplies a no-argument function object whose invoke runs the empty noOp and returns Unit;
 * CategoriesDaoKt passes its single INSTANCE to KotlinLogging.logger.
 */
package com.peltadex.categoryselection.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CategoriesDaoKt$logger$1 extends Lambda implements Function0 {
  public static final CategoriesDaoKt$logger$1 INSTANCE = new CategoriesDaoKt$logger$1();

  CategoriesDaoKt$logger$1() {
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
