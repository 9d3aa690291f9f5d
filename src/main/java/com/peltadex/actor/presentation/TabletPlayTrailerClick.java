/*
 * One-argument callback bound to an ActorFragment. Each trailer in the tablet extras carousel
 * calls it with its media id, which is cast to String and passed to playTrailers.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class TabletPlayTrailerClick extends FunctionReferenceImpl implements Function1 {
  TabletPlayTrailerClick(ActorFragment actorFragment) {
    super(1, actorFragment, ActorFragment.class, "playTrailers", "playTrailers(Ljava/lang/String;)V", 0);
  }

  public Object invoke(Object object) {
    invoke((String)object);
    return Unit.INSTANCE;
  }

  public final void invoke(String p1) {
    ((ActorFragment)this.receiver).playTrailers(p1);
  }
}
