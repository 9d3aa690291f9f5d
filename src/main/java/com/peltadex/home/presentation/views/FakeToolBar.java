/*
 * A ConstraintLayout that fills itself from the fake_toolbar_item_content layout when constructed
 * and offers two setters, one wiring a click callback onto the back icon and one setting the title
 * text.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FakeToolBar extends ConstraintLayout {
   public FakeToolBar(Context context) {
      this(context, null);
   }

   public FakeToolBar(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public FakeToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflating with this view as root attaches the content directly, so the findViewById calls
      // in both setters can find tv_back and tv_title; they depend on this having run.
      LayoutInflater.from(context).inflate(R.layout.fake_toolbar_item_content, this);
   }

   public final void setBackClicked(Function0<? extends Object> onBackClicked) {
      ImageView backView = (ImageView)this.findViewById(R.id.tv_back);
      // Throws, naming tv_back, if the inflated layout has no such view; the icon is looked up
      // again on every call.
      Intrinsics.checkExpressionValueIsNotNull(backView, "tv_back");
      ViewKt.onClick(backView, onBackClicked);
   }

   public final void setTitle(CharSequence title) {
      TextView titleView = (TextView)this.findViewById(R.id.tv_title);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "tv_title");
      titleView.setText(title);
   }
}
