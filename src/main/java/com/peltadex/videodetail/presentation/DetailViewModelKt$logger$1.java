package com.peltadex.videodetail.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Stateless zero-argument lambda shared through INSTANCE; calling invoke has no side effect and
 * returns a fixed value.
 */
final class DetailViewModelKt$logger$1 extends m implements a_2 {
  public static final DetailViewModelKt$logger$1 INSTANCE = new DetailViewModelKt$logger$1();

  DetailViewModelKt$logger$1() {
    super(0);
  }

  public final void invoke_2() {}

  @Override
  public Object invoke() {
    invoke_2();
    return u.a;
  }
}
