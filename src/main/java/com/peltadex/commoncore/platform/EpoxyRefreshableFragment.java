/*
 * Base fragment for a list screen with pull-to-refresh. onCreateView lets BaseFragment build the
 * view, then finds the Epoxy list and the SwipeRefreshLayout by id and registers this fragment as
 * the refresh listener, so a user pull reaches the subclass's onRefresh. The refresh, padding and
 * enable helpers all act on those two cached views and do nothing while a view is null, as it is
 * before onCreateView or when the layout lacks that id.
 */
package com.peltadex.commoncore.platform;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EpoxyRefreshableFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SparseArray<Parcelable> mHierarchyState;
    private EpoxyRecyclerView mList;
    private Parcelable mSavedState;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean shouldRestoreState;

    /**
     * Stops user pulls from starting a refresh; nothing in this class enables it again.
     */
    public final void disableSwipeRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.mSwipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    protected final SparseArray<Parcelable> getMHierarchyState() {
        return this.mHierarchyState;
    }

    protected final EpoxyRecyclerView getMList() {
        return this.mList;
    }

    protected final Parcelable getMSavedState() {
        return this.mSavedState;
    }

    protected final SwipeRefreshLayout getMSwipeRefreshLayout() {
        return this.mSwipeRefreshLayout;
    }

    protected final boolean getShouldRestoreState() {
        return this.shouldRestoreState;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // The parent must return a non-null view; findViewById yields null for an id missing from
        // the layout, so either field may stay null.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.mList = (EpoxyRecyclerView) view.findViewById(com.peltadex.R.id.erv_list);
        this.mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.peltadex.R.id.swipe_refresh_layout);
        SwipeRefreshLayout swipeRefreshLayout = this.mSwipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        return view;
    }

    /**
     * true shows the refresh spinner and false hides it; refreshStarted and refreshEnded pass a
     * fixed value here.
     */
    public final void refreshChanged(boolean refreshing) {
        SwipeRefreshLayout swipeRefreshLayout = this.mSwipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public final void refreshEnded() {
        refreshChanged(false);
    }

    public final void refreshStarted() {
        refreshChanged(true);
    }

    public final void restoreState() {
    }

    protected final void setMHierarchyState(SparseArray<Parcelable> sparseArray) {
        this.mHierarchyState = sparseArray;
    }

    protected final void setMList(EpoxyRecyclerView epoxyRecyclerView) {
        this.mList = epoxyRecyclerView;
    }

    protected final void setMSavedState(Parcelable parcelable) {
        this.mSavedState = parcelable;
    }

    protected final void setMSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.mSwipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Just the bottom edge changes; the left, top and right paddings are read back and reapplied
     * as they are.
     */
    public final void setRecyclerViewBottomPadding(int bottomPadding) {
        EpoxyRecyclerView epoxyRecyclerView = this.mList;
        if (epoxyRecyclerView != null) {
            epoxyRecyclerView.setPadding(epoxyRecyclerView.getPaddingLeft(), epoxyRecyclerView.getPaddingTop(), epoxyRecyclerView.getPaddingRight(), bottomPadding);
        }
    }

    /**
     * Does nothing while the fragment has no Context; getDimensionPixelSize turns the resource
     * into whole pixels, e.g. 16dp at density 2.0 gives 32.
     */
    public final void setRecyclerViewBottomPaddingRes(int dimenRes) {
        Resources resources;
        Context context = getContext();
        if (context == null || (resources = context.getResources()) == null) {
            return;
        }
        setRecyclerViewBottomPadding(resources.getDimensionPixelSize(dimenRes));
    }

    protected final void setShouldRestoreState(boolean shouldRestoreState) {
        this.shouldRestoreState = shouldRestoreState;
    }

    /**
     * SwipeRefreshLayout calls this on a user pull once onCreateView has registered the fragment;
     * its spinner stays visible until refreshEnded or refreshChanged(false) runs.
     */
    @Override
    public abstract void onRefresh();
}
