package com.peltadex.actor.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Phone social-row callback: calls goToBoutiqaat on the fragment passed to the constructor.
 */
final class PhoneBoutiqaatClick extends j_2 implements a_2 {
  PhoneBoutiqaatClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToBoutiqaat", "goToBoutiqaat()V", 0);
  }

  public Object invoke() {
    performClick();
    return u.a;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToBoutiqaat();
  }
}
