package com.peltadex.actor.presentation;

import kotlin.e.a.l_2;
import kotlin.e.b.j_2;
import kotlin.u;

/**
 * Phone tabs callback: passes the tab state string to setTabsState on the given fragment.
 */
final class PhoneTabsStateChange extends j_2 implements l_2 {
  PhoneTabsStateChange(ActorFragment actorFragment) {
    super(1, actorFragment, ActorFragment.class, "setTabsState", "setTabsState(Ljava/lang/String;)V", 0);
  }

  public Object invoke(Object object) {
    invoke((String)object);
    return u.a;
  }

  public final void invoke(String p1) {
    ((ActorFragment)this.receiver).setTabsState(p1);
  }
}
