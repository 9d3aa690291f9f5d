/*
 * Records when this fragment's data was last fetched and decides from that time whether the data
 * is stale. It also keeps at most one running task handler. The timestamp lives in a Long cache
 * obtained in onAttach, so successfulFetch and notFresh work only after attach. execute cancels
 * any previous task before starting a new one, and onDestroyView cancels the current one.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;

import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.utils.AsyncTaskUtils;

/**
 * Base Fragment for caching if the request has been fetched or not
 * 
 */
public class BaseFragment extends OrientationFragment {

    private CacheService<Long> mLastUpdateCache;

    protected TaskHandler mTaskHandler;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        mLastUpdateCache = CacheUtils.getCache(activity, Long.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelTaskHandler();
    }

    void cancelTaskHandler() {
        AsyncTaskUtils.cancelTask(getActivity(), mTaskHandler, true);
    }

    void successfulFetch() {
        mLastUpdateCache.save(lastFetchKey(), Long.valueOf(System.currentTimeMillis()));
    }

    boolean notFresh() {
        Long lastFetch = mLastUpdateCache.get(lastFetchKey());
        if (lastFetch == null) {
            lastFetch = 0L;
        }
        final long diff = System.currentTimeMillis() - lastFetch;
        // A negative diff, such as after the clock moves back, counts as stale. With no record,
        // lastFetch is 0, so the data is stale. Example: a fetch 30 minutes ago gives 1,800,000 <
        // 3,600,000, so the data is still fresh.
        return diff < 0 || diff >= expiresIn();
    }

    /**
     * The amount of time for this fragment's data to continue to be fresh
     * 
     * @return the timeout in millis
     */
    long expiresIn() {
        // One hour in milliseconds.
        return 3600000L;
    }

    boolean shouldFetch() {
        return notFresh();
    }

    String lastFetchKey() {
        // Keyed by class, so all instances of one class share a single timestamp.
        return getClass().getName();
    }

    void execute(final Groundy task) {
        cancelTaskHandler();
        mTaskHandler = task.callback(this).executeUsing(getActivity());
    }
}
