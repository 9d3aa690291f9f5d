/*
 * Base for screens that host a FeedWebFragment from a layout. It turns the fragment's refresh,
 * progress and JavaScript callbacks into a progress bar state and forwards URL, share and script
 * calls to the fragment. Subclasses pick the layout with getContentLayoutId; the layout must
 * provide feed_web_fragment, while web_progress is optional.
 */
package com.peltadex.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.peltadex.R;
import com.peltadex.activity.fragment.web.FeedWebFragment;
import com.peltadex.activity.fragment.web.OnJavaScriptCallbackListener;
import com.peltadex.utils.ViewUtils;

public abstract class BaseFeedWebActivity extends BaseActivity implements FeedWebFragment.RefreshListener,
    OnJavaScriptCallbackListener {
    /**
     * Progress runs 0 to 100; exactly 100 means loading finished and hides the bar.
     */
    private static final int MAX_PROGRESS = 100;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getContentLayoutId());
        mProgressBar = (ProgressBar) findViewById(R.id.web_progress);
        if (mProgressBar != null) {
            mProgressBar.setMax(MAX_PROGRESS);
        }
    }

    protected int getContentLayoutId() {
        return R.layout.base_web_activity;
    }

    @Override
    protected boolean handleBackPressed() {
        final FeedWebFragment fragment = this.findFeedWebFragment();
        // The fragment gets the first chance at back, before the base rules; this assumes the
        // fragment is present in the layout.
        return fragment.handleBackPressed() || super.handleBackPressed();
    }

    protected FeedWebFragment findFeedWebFragment() {
        return (FeedWebFragment) this.getSupportFragmentManager().findFragmentById(R.id.feed_web_fragment);
    }

    @Override
    public void onRefresh() {
        progressVisibility(true);
    }

    @Override
    public void onRefreshComplete() {
        progressVisibility(false);
    }

    @Override
    public void onReceivedTitle(String title) {
    }

    @Override
    public void onDidRefreshCallback() {
        progressVisibility(false);
    }

    @Override
    public void onProgressChanged(int newProgress) {
        if (mProgressBar != null) {
            // For example 40 shows a determinate bar at 40, while 100 hides it.
            boolean visible = newProgress != MAX_PROGRESS;

            progressVisibility(visible);

            if (visible) {
                // progressVisibility may just have made the bar indeterminate; this switches it
                // back so real progress is shown.
                mProgressBar.setIndeterminate(false);
                mProgressBar.setProgress(newProgress);
            }
        }
    }

    private void progressVisibility(boolean visible) {
        boolean visibilityChanged = ViewUtils.setVisible(mProgressBar, visible);
        // A bar that has just become visible starts indeterminate until a progress value arrives.
        if (visible && visibilityChanged) {
            if (mProgressBar != null) {
                mProgressBar.setIndeterminate(true);
            }
        }
    }

    protected void setFirstLoadUrl(String url) {
        final FeedWebFragment fragment = this.findFeedWebFragment();
        if (fragment != null) {
            // Setting the refresh URL first makes later refreshes reload this same URL.
            fragment.setRefreshUrl(url);
            fragment.loadUrl(url);
        }
    }

    protected void setShareUri(Uri uri) {
        final FeedWebFragment fragment = this.findFeedWebFragment();
        if (fragment != null) {
            fragment.setShareUri(uri);
        }
    }

    protected boolean loadJavaScript(String javaScript) {
        final FeedWebFragment fragment = this.findFeedWebFragment();
        return fragment != null && fragment.loadJavaScript(javaScript);
    }

    protected String getUrl() {
        FeedWebFragment fragment = findFeedWebFragment();
        return fragment == null ? null : fragment.getUrl();
    }


    @Override
    public void onJavaScriptCallback(String jsCallback) {
        // Scripts sent back by the page are run in the fragment; whether loading succeeded is
        // ignored.
        loadJavaScript(jsCallback);
    }
}
