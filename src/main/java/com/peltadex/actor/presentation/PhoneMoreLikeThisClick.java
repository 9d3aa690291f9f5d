package com.peltadex.actor.presentation;

import kotlin.e.a.l_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Phone poster callback: passes the clicked id to openMoreLikeThis on the fragment given.
 */
final class PhoneMoreLikeThisClick extends j_2 implements l_2 {
  PhoneMoreLikeThisClick(ActorFragment actorFragment) {
    super(1, actorFragment, ActorFragment.class, "openMoreLikeThis", "openMoreLikeThis(Ljava/lang/String;)V", 0);
  }

  public Object invoke(Object object) {
    invoke((String)object);
    return u.a;
  }

  public final void invoke(String p1) {
    ((ActorFragment)this.receiver).openMoreLikeThis(p1);
  }
}
