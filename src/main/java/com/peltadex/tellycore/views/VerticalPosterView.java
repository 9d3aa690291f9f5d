/*
 * A layout that inflates a poster list and forwards the posters, title, title visibility and click
 * callback to the VerticalPosterRecyclerView with id vertical_poster_recycler. The constructor
 * inflates the layout, so every setter depends on that child being there. Each setter looks the
 * child up by id again and keeps no reference to it.
 */
package com.peltadex.tellycore.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * View wrapping a {@link VerticalPosterRecyclerView}.
 */
public final class VerticalPosterView extends ConstraintLayout {

    public VerticalPosterView(final Context context) {
        this(context, null);
    }

    public VerticalPosterView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalPosterView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Passing this as the root makes the inflated views children of this layout, which is how
        // the setters' findViewById calls reach the recycler.
        LayoutInflater.from(context)
                .inflate(R.layout.vertical_poster_item_content, this);
    }

    public final void setPosters(final List<VerticalPosterRecyclerView.PosterModel> posters) {
        Intrinsics.checkNotNullParameter(posters, "posters");
        ((VerticalPosterRecyclerView) findViewById(R.id.vertical_poster_recycler))
                .setPosterList(posters);
    }

    public final void setTitle(final CharSequence text) {
        ((VerticalPosterRecyclerView) findViewById(R.id.vertical_poster_recycler))
                .setTitle(text);
    }

    public final void setIsHiddenTitle(final boolean isHidden) {
        ((VerticalPosterRecyclerView) findViewById(R.id.vertical_poster_recycler))
                .setIsHiddenTitle(isHidden);
    }

    /**
     * The listener is wrapped so that the recycler's per-poster callback is reduced to the poster
     * id; passing null installs a handler that ignores clicks.
     */
    public final void onPosterClicked(final kotlin.jvm.functions.Function1<? super String, Unit> listener) {
        ((VerticalPosterRecyclerView) findViewById(R.id.vertical_poster_recycler))
                .setOnClickListener(new PosterClickHandler(listener));
    }
}
