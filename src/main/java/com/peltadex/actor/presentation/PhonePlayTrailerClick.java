package com.peltadex.actor.presentation;

import kotlin.e.a.l_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Phone trailer callback: passes the trailer id to playTrailers on the fragment given here.
 */
final class PhonePlayTrailerClick extends j_2 implements l_2 {
  PhonePlayTrailerClick(ActorFragment actorFragment) {
    super(1, actorFragment, ActorFragment.class, "playTrailers", "playTrailers(Ljava/lang/String;)V", 0);
  }

  public Object invoke(Object object) {
    invoke((String)object);
    return u.a;
  }

  public final void invoke(String p1) {
    ((ActorFragment)this.receiver).playTrailers(p1);
  }
}
