/*
 * Zero-argument click callback bound to one ActorFragment. setupForTablet gives it to the social
 * row, and invoking it calls goToBoutiqaat and returns Unit.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class TabletBoutiqaatClick extends FunctionReferenceImpl implements Function0 {
  TabletBoutiqaatClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToBoutiqaat", "goToBoutiqaat()V", 0);
  }

  public Object invoke() {
    performClick();
    return Unit.INSTANCE;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToBoutiqaat();
  }
}
