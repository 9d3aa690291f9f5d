/*
 * A zero-argument function that does nothing and returns Unit. Its shared INSTANCE is passed to
 * KotlinLogging to build the logger in DetailFragmentKt.
 */
package com.peltadex.videodetail.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DetailFragmentKt$logger$1 extends Lambda implements Function0 {
  public static final DetailFragmentKt$logger$1 INSTANCE = new DetailFragmentKt$logger$1();

  DetailFragmentKt$logger$1() {
    super(0);
  }

  public final void invoke_2() {}

  @Override
  public Object invoke() {
    invoke_2();
    return Unit.INSTANCE;
  }
}
