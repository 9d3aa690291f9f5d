package com.peltadex.actor.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Tablet social-row callback: calls goToYoutube on the fragment passed to the constructor.
 */
final class TabletYoutubeClick extends j_2 implements a_2 {
  TabletYoutubeClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToYoutube", "goToYoutube()V", 0);
  }

  public Object invoke() {
    performClick();
    return u.a;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToYoutube();
  }
}
