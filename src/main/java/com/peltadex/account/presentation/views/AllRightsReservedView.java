/*
 * Constraint-layout view that inflates the all_rights_reserved_item_content layout into itself and
 * shows a version text in its tv_title TextView.
 */
package com.peltadex.account.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;

import kotlin.jvm.internal.Intrinsics;

public final class AllRightsReservedView extends ConstraintLayout {

    public AllRightsReservedView(Context context) {
        this(context, null);
    }

    public AllRightsReservedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors end up here with null attrs and style 0; inflating with this as the
     * root attaches the layout's children directly to this view.
     */
    public AllRightsReservedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.all_rights_reserved_item_content, this);
    }

    /**
     * Looks up tv_title again on every call; a null version, or a layout without tv_title, throws
     * before any text is set.
     */
    public final void setVersion(CharSequence version) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        TextView textView = findViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_title");
        textView.setText(version);
    }
}
