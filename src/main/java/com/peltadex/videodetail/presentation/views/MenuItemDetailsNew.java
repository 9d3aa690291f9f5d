/*
 * A constraint-layout row whose children come from an inflated content layout, with a single title
 * setter that its Epoxy model calls on bind.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemDetailsNew extends ConstraintLayout {

    public MenuItemDetailsNew(Context context) {
        // Both short constructors end in the three-argument one, which does all setup.
        this(context, null);
    }

    public MenuItemDetailsNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemDetailsNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this as root makes menu_title a descendant, which setTitle relies on.
        LayoutInflater.from(context).inflate(R.layout.menu_item_details_new_content, this);
        // setNestedScrollingEnabled exists on View only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            setNestedScrollingEnabled(false);
        }
    }

    public final void setTitle(CharSequence title) {
        // Looked up on each call; throws if menu_title is absent.
        TextView menu_title = (TextView) findViewById(R.id.menu_title);
        Intrinsics.checkExpressionValueIsNotNull(menu_title, "menu_title");
        menu_title.setText(title);
    }
}
