/*
 * Computes per-item offsets for a RecyclerView grid from the item's adapter position, its column
 * (position modulo spanCount) and whether it sits in the first row. The horizontal insets are
 * split so that the right inset of one column plus the left inset of the next add up to exactly
 * spacing.
 */
package com.peltadex.commoncore.layoutmanagers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item decoration that spreads {@code spacing} evenly between grid items,
 * optionally also along the outer edges when {@code includeEdge} is set.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right insets of 30/10, 20/20
            // and 10/30, so the outer edges and the inner gaps are all 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges gives 0/20, 10/10 and 20/0, leaving the outer edges flush
            // and each inner gap 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top inset, so vertical gaps fall between rows and
            // not above the first row.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
