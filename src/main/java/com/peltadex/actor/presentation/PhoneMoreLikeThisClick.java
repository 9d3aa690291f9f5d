/*
 * One-argument callback bound to an ActorFragment. The phone poster grid calls it with the tapped
 * title id, which is cast to String and passed to openMoreLikeThis.
 */
package com.peltadex.actor.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class PhoneMoreLikeThisClick extends FunctionReferenceImpl implements Function1 {
  PhoneMoreLikeThisClick(ActorFragment actorFragment) {
    super(1, actorFragment, ActorFragment.class, "openMoreLikeThis", "openMoreLikeThis(Ljava/lang/String;)V", 0);
  }

  public Object invoke(Object object) {
    invoke((String)object);
    return Unit.INSTANCE;
  }

  public final void invoke(String p1) {
    ((ActorFragment)this.receiver).openMoreLikeThis(p1);
  }
}
