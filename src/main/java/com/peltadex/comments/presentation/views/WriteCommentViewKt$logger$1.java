/*
 * A single shared no-argument function object whose invoke runs an empty body and returns
 * Unit.INSTANCE; it is passed to KotlinLogging when the logger is created.
 */
package com.peltadex.comments.presentation.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class WriteCommentViewKt$logger$1 extends Lambda implements Function0 {
   public static final WriteCommentViewKt$logger$1 INSTANCE = new WriteCommentViewKt$logger$1();

   WriteCommentViewKt$logger$1() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }

   // Empty logger configuration block
   public final void invoke_2() {
   }
}
