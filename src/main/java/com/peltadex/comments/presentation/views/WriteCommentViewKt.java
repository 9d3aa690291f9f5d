package com.peltadex.comments.presentation.views;

import i.a_2;
import i.c_2;

public final class WriteCommentViewKt {
   /**
    * Created once in the static initializer, from an empty configuration block.
    */
   static final a_2 logger;

   static {
      logger = c_2.a.a(WriteCommentViewKt$logger$1.INSTANCE);
   }
}
