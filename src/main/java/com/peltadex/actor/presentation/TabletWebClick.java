/*
 * Zero-argument callback bound to an ActorFragment for the tablet social row's website button; it
 * calls goToWeb, which opens the stored address as given.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class TabletWebClick extends FunctionReferenceImpl implements Function0 {
  TabletWebClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToWeb", "goToWeb()V", 0);
  }

  public Object invoke() {
    performClick();
    return Unit.INSTANCE;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToWeb();
  }
}
