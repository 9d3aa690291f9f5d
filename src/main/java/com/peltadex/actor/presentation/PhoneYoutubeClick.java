/*
 * Zero-argument callback bound to one ActorFragment for the phone social row's YouTube button;
 * invoking it calls goToYoutube and returns Unit.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class PhoneYoutubeClick extends FunctionReferenceImpl implements Function0 {
  PhoneYoutubeClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToYoutube", "goToYoutube()V", 0);
  }

  public Object invoke() {
    performClick();
    return Unit.INSTANCE;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToYoutube();
  }
}
