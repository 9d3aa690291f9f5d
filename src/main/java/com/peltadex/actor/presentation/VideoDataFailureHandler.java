/*
 * Shared singleton that videoDataChanged passes as the failure branch of a trailer video result.
 * Its body takes no action, so a failed load leaves the player and screen as they were.
 */
package com.peltadex.actor.presentation;

import com.peltadex.commoncore.exception.Failure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class VideoDataFailureHandler extends Lambda implements Function1 {
  public static final VideoDataFailureHandler INSTANCE = new VideoDataFailureHandler();

  VideoDataFailureHandler() {
    super(1);
  }

  public Object invoke(Object object) {
    invoke((Failure)object);
    return Unit.INSTANCE;
  }

  public final void invoke(Failure it) {
  }
}
