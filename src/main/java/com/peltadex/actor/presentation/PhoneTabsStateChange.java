/*
 * One-argument callback that the phone tab switcher calls with its state string. The value is cast
 * to String and passed to setTabsState, which picks titles or extras and rebuilds.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class PhoneTabsStateChange extends FunctionReferenceImpl implements Function1 {
  PhoneTabsStateChange(ActorFragment actorFragment) {
    super(1, actorFragment, ActorFragment.class, "setTabsState", "setTabsState(Ljava/lang/String;)V", 0);
  }

  public Object invoke(Object object) {
    invoke((String)object);
    return Unit.INSTANCE;
  }

  public final void invoke(String p1) {
    ((ActorFragment)this.receiver).setTabsState(p1);
  }
}
