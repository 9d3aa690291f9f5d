/*
 * Zero-argument callback bound to one ActorFragment for the phone social row's Facebook button;
 * invoking it calls goToFacebook, which opens the actor's page.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class PhoneFacebookClick extends FunctionReferenceImpl implements Function0 {
  PhoneFacebookClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToFacebook", "goToFacebook()V", 0);
  }

  public Object invoke() {
    performClick();
    return Unit.INSTANCE;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToFacebook();
  }
}
