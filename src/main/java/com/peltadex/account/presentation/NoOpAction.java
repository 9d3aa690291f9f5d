/*
 * An empty zero-argument Kotlin function, kept as one shared instance, that does nothing and
 * returns Unit.
 */
package com.peltadex.account.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
   /**
    * Used as the function argument when the logger is created.
    */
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
