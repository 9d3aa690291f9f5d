package com.peltadex.commoncore.view

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest to the centre to the start of the list.
 */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View) = intArrayOf(
        if (layoutManager.canScrollHorizontally()) layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft else 0,
        if (layoutManager.canScrollVertically()) layoutManager.getDecoratedTop(targetView) - layoutManager.paddingTop else 0
    )
}
