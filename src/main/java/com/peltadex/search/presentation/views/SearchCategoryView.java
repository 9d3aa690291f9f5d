/*
 * Builds a search category row: every constructor funnels into the three-argument one, which
 * inflates the content layout into this view, and setTitle then writes into the tv_title text view
 * found in that layout.
 */
package com.peltadex.search.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryView extends ConstraintLayout
{
    public final void setTitle(final CharSequence title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        // The lookup runs on every call, and the non-null check throws if the inflated layout has
        // no tv_title.
        final TextView tv_title = (TextView)this.findViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(tv_title, "tv_title");
        tv_title.setText(title);
    }

    public SearchCategoryView(final Context context) {
        this(context, null);
    }

    public SearchCategoryView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    public SearchCategoryView(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.search_category_item_content, this);
    }
}
