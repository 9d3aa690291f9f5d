/*
 * Provides one shared, do-nothing zero-argument function object whose only job is to be handed to
 * KotlinLogging when the file-level logger is built.
 */
package com.peltadex.tellycore.jwplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayerWrapperFragmentKt$logger$1 extends Lambda implements Function0 {
  public static final PlayerWrapperFragmentKt$logger$1 INSTANCE = new PlayerWrapperFragmentKt$logger$1();

  PlayerWrapperFragmentKt$logger$1() {
    super(0);
  }

  @Override
  public Object invoke() {
    this.doInvoke();
    return Unit.INSTANCE;
  }

  public final void doInvoke() {
  }
}
