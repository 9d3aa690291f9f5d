package com.peltadex.comments.presentation.views;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class WriteCommentViewKt$logger$1 extends m implements a_2 {
   public static final WriteCommentViewKt$logger$1 INSTANCE = new WriteCommentViewKt$logger$1();

   WriteCommentViewKt$logger$1() {
      super(0);
   }

   @Override
   public Object invoke() {
      // Runs the empty block and returns u.a, so this lambda configures nothing.
      this.invoke_2();
      return u.a;
   }

   // Empty logger configuration block
   public final void invoke_2() {
   }
}
