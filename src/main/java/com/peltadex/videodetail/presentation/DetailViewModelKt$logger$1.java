/*
 * A zero-argument function with an empty body that returns Unit. Its single INSTANCE is passed to
 * KotlinLogging to create the logger in DetailViewModelKt.
 */
package com.peltadex.videodetail.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DetailViewModelKt$logger$1 extends Lambda implements Function0 {
  public static final DetailViewModelKt$logger$1 INSTANCE = new DetailViewModelKt$logger$1();

  DetailViewModelKt$logger$1() {
    super(0);
  }

  public final void invoke_2() {}

  @Override
  public Object invoke() {
    invoke_2();
    return Unit.INSTANCE;
  }
}
