/*
 * Zero-argument callback bound to one ActorFragment for the tablet social row's Twitter button;
 * invoking it calls goToTwitter and returns Unit.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class TabletTwitterClick extends FunctionReferenceImpl implements Function0 {
  TabletTwitterClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToTwitter", "goToTwitter()V", 0);
  }

  public Object invoke() {
    performClick();
    return Unit.INSTANCE;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToTwitter();
  }
}
