package com.peltadex.account.presentation;

import kotlin.Unit;
import kotlin.e.a.ZeroArgFunction;
import kotlin.e.b.ArityLambda;

/**
 * A single shared, stateless zero-argument function that does nothing and returns Unit.
 */
final class NoOpAction extends ArityLambda implements ZeroArgFunction {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public final void invokeAction() {
   }
}
