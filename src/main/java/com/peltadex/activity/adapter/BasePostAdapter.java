/*
 * Base for feed-post list adapters that keep all their data in a FeedResponseController. Counts,
 * items, adding, clearing, removing and invalidating posts all go through the controller. The
 * adapter only calls notifyDataSetChanged afterwards, or after the controller reports a change.
 * getView is final: it inflates the subclass layout only when no recycled view is given, then
 * hands binding to setupView. Scroll state from the list arrives through setScrollHint, which
 * records in mFlinging whether a fling is in progress, for subclasses to read.
 */
package com.peltadex.activity.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.peltadex.R;
import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.wasp.BitmapHelper;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public abstract class BasePostAdapter extends BaseAdapter implements FeedResponseAdapter {

    protected final BitmapHelper mBitmapHelper = BitmapHelper.getInstance();
    protected final Drawable mDefaultDrawable;
    protected boolean mFlinging;
    protected boolean mIgnoreScrollHint;

    private final LayoutInflater mInflater;
    private final FeedResponseController mController;

    /**
     * getFeedController is called here before any subclass constructor body runs, so an
     * implementation must not rely on subclass fields being set yet.
     */
    public BasePostAdapter(Activity activity, boolean ignoreStories, String trackPageName) {
        mController = getFeedController(activity, ignoreStories, trackPageName);
        mInflater = LayoutInflater.from(activity);
        Resources res = activity.getResources();
        mDefaultDrawable = res.getDrawable(R.drawable.default_thumb_background);
    }


    @Override
    public int getCount() {
        return mController.getCount();
    }

    @Override
    public FeedResponseController.Item getItem(int position) {
        return mController.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            int layoutId = getLayoutResource();
            view = mInflater.inflate(layoutId, viewGroup, false);
        }
        return setupView(position, view, viewGroup);
    }

    protected abstract View setupView(int position, View itemView, ViewGroup parent);

    protected abstract int getLayoutResource();

    protected abstract FeedResponseController getFeedController(Activity activity, boolean ignoreStories, String trackPageName);

    @Override
    public void addItems(FeedResponse response) {
        mController.addItems(response);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mController.clear();
        notifyDataSetChanged();
    }

    @Override
    public void removePost(String id) {
        // Notifies only when the controller reports that a post was actually removed, which avoids
        // a needless rebind.
        if (mController.removePost(id)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void invalidatePost(String id) {
        if (mController.invalidatePost(id)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setScrollHint(int scrollState) {
        if (!mIgnoreScrollHint) {
            boolean wasFlinging = mFlinging;
            mFlinging = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
            // When a fling ends directly in idle, the visible rows are rebound. A fling followed
            // by a touch scroll clears mFlinging without a rebind. While ignoreScrollHint(true) is
            // in effect, the state is not tracked at all.
            if (wasFlinging && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void ignoreScrollHint(boolean ignore) {
        mIgnoreScrollHint = ignore;
    }
}
