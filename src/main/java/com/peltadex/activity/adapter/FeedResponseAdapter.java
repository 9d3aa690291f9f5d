/*
 * Declares what a feed list adapter offers: invalidating or removing a post by id, appending a
 * FeedResponse, clearing, scroll-hint control, count, emptiness and change notification.
 */
package com.peltadex.activity.adapter;

import com.solrinex.api.bean.feed.simple.FeedResponse;

public interface FeedResponseAdapter {
    public void invalidatePost(final String postId);
    public void removePost(final String postId);
    public void addItems(final FeedResponse mFeedResponse);
    public void clear();
    public void ignoreScrollHint(final boolean ignore);
    public void notifyDataSetChanged();
    public boolean isEmpty();
    public void setScrollHint(final int scrollHint);
    public int getCount();
}
