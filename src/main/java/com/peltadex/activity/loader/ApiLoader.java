/*
 * Base for loaders that call the Solrinex API off the main thread with skip/limit paging.
 * loadInBackground runs the subclass's doLoadInBackground and turns any Exception into
 * defaultResult, which is null unless overridden.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.peltadex.AsyncLoader;
import com.peltadex.utils.L;
import com.solrinex.api.SolrinexApi;

public abstract class ApiLoader<T> extends AsyncLoader<T> {

    private static final String TAG = "telly:ApiListLoader";
    private SolrinexApi mApi;
    /**
     * Paging defaults are skip 0 and limit 20; both are read while the load runs.
     */
    private int mSkip = 0;
    private int mLimit = 20;

    public ApiLoader(Context context, SolrinexApi api) {
        super(context);
        mApi = api;
    }

    @Override
    public T loadInBackground() {
        T result;
        try {
            result = doLoadInBackground();
        } catch (Exception e) {
            L.d(TAG, "Exception loading in bg", e);
            result = defaultResult();
        }
        return result;
    }

    protected abstract T doLoadInBackground() throws Exception;

    protected T defaultResult() {
        return null;
    }

    protected SolrinexApi getApi() {
        return mApi;
    }

    protected int getSkip() {
        return mSkip;
    }

    public void setSkip(int skip) {
        mSkip = skip;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public int getLimit() {
        return mLimit;
    }
}
