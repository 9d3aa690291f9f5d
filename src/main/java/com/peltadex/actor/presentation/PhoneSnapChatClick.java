package com.peltadex.actor.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Phone social-row callback: calls goToSnapChat on the fragment passed to the constructor.
 */
final class PhoneSnapChatClick extends j_2 implements a_2 {
  PhoneSnapChatClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToSnapChat", "goToSnapChat()V", 0);
  }

  public Object invoke() {
    performClick();
    return u.a;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToSnapChat();
  }
}
