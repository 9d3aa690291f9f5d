package com.peltadex.actor.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Phone social-row callback: calls goToWeb on the fragment given to the constructor.
 */
final class PhoneWebClick extends j_2 implements a_2 {
  PhoneWebClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToWeb", "goToWeb()V", 0);
  }

  public Object invoke() {
    performClick();
    return u.a;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToWeb();
  }
}
