package com.peltadex.actor.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Tablet social-row callback: calls goToInstagram on the fragment passed to the constructor.
 */
final class TabletInstagramClick extends j_2 implements a_2 {
  TabletInstagramClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToInstagram", "goToInstagram()V", 0);
  }

  public Object invoke() {
    performClick();
    return u.a;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToInstagram();
  }
}
