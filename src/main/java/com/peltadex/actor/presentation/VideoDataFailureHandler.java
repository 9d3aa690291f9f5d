package com.peltadex.actor.presentation;

import com.peltadex.commoncore.exception.Failure;

import kotlin.e.a.l_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Shared failure branch for video data. Failures are dropped, so no player is created.
 */
final class VideoDataFailureHandler extends m implements l_2 {
  public static final VideoDataFailureHandler INSTANCE = new VideoDataFailureHandler();

  VideoDataFailureHandler() {
    super(1);
  }

  public Object invoke(Object object) {
    invoke((Failure)object);
    return u.a;
  }

  public final void invoke(Failure it) {
  }
}
