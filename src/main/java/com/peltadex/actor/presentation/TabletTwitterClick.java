package com.peltadex.actor.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Tablet social-row callback: calls goToTwitter on the fragment passed to the constructor.
 */
final class TabletTwitterClick extends j_2 implements a_2 {
  TabletTwitterClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToTwitter", "goToTwitter()V", 0);
  }

  public Object invoke() {
    performClick();
    return u.a;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToTwitter();
  }
}
