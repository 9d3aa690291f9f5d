/*
 * A GridLayoutManager whose column count comes from the screen width and two dimension resources.
 * The count is computed once, when the manager is constructed. The static calculateSpanCount
 * forwards to the Companion, so other code can get the same count without building a manager.
 */
package com.peltadex.commoncore.layoutmanagers;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoColumnsGridLayoutManager extends GridLayoutManager {
    public static final Companion Companion = new Companion(null);
    public static int calculateSpanCount(Context context, int columnWidthRes, int spacingRes) { return Companion.calculateSpanCount(context, columnWidthRes, spacingRes); }

    public AutoColumnsGridLayoutManager(Context context, int columnWidthRes, int spacingRes) {
        // The span count is fixed here, and nothing in this class updates it if the screen width
        // later changes.
        super(context, Companion.calculateSpanCount(context, columnWidthRes, spacingRes));
    }

    public static final class Companion {

        private Companion() {
        }

        // Number of columns (item width plus spacing on both sides) that fit the screen width.
        public final int calculateSpanCount(Context context, int columnWidthRes, int spacingRes) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(columnWidthRes);
            int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(spacingRes);
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            // Each column takes its width plus spacing on both sides, and integer division drops
            // the remainder: 1080 px wide with 300 px columns and 15 px spacing gives 1080 / 330 =
            // 3.
            return resources.getDisplayMetrics().widthPixels / (dimensionPixelSize + (dimensionPixelSize2 * 2));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
