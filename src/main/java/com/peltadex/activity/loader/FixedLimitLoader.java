/*
 * Fixes the page size of feed loaders at DEFAULT_FIXED_PAGE_SIZE, which is 42. getLimit always
 * returns it and setLimit always throws UnsupportedOperationException; both are final, so
 * subclasses cannot change this.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.SolrinexApi;

public abstract class FixedLimitLoader extends FeedResponseLoader {

    public static final int DEFAULT_FIXED_PAGE_SIZE = 42;

    public FixedLimitLoader(Context context, SolrinexApi api) {
        super(context, api);
    }

    @Override
    public final void setLimit(int limit) {
        throw new UnsupportedOperationException(
                "Ohai, sorry, our backend sucks, so in order to make it happy we have fixed this to be " + DEFAULT_FIXED_PAGE_SIZE);
    }

    @Override
    public final int getLimit() {
        return DEFAULT_FIXED_PAGE_SIZE;
    }
}
