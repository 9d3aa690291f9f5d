/*
 * Zero-argument callback bound to one ActorFragment for the phone social row's Snapchat button;
 * invoking it calls goToSnapChat and returns Unit.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class PhoneSnapChatClick extends FunctionReferenceImpl implements Function0 {
  PhoneSnapChatClick(ActorFragment actorFragment) {
    super(0, actorFragment, ActorFragment.class, "goToSnapChat", "goToSnapChat()V", 0);
  }

  public Object invoke() {
    performClick();
    return Unit.INSTANCE;
  }

  public final void performClick() {
    ((ActorFragment)this.receiver).goToSnapChat();
  }
}
