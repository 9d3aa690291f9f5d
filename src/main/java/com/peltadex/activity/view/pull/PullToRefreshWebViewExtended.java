/*
 * Wraps a WebViewExtended in the pull-to-refresh base so that pulling reloads the page, and the
 * refresh ends when the page reports full load progress. Each constructor installs the same
 * refresh listener and chrome client after super returns, because both rely on mRefreshableView.
 * Pull-down is allowed at the top of the scroll; pull-up is allowed at the scaled bottom of the
 * content.
 */
package com.peltadex.activity.view.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.peltadex.R;
import com.peltadex.activity.view.WebViewExtended;

public class PullToRefreshWebViewExtended extends PullToRefreshBase<WebViewExtended> {

    private final OnRefreshListener defaultOnRefreshListener = new OnRefreshListener() {

        public void onRefresh() {
            mRefreshableView.reload();
        }

    };

    private final WebChromeClient defaultWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 means the reload started by the listener has finished, so the
            // refreshing state ends here.
            if (newProgress == 100) {
                onRefreshComplete();
            }
        }
    };

    public PullToRefreshWebViewExtended(Context context) {
        super(context);
        setOnRefreshListener(defaultOnRefreshListener);
        mRefreshableView.setWebChromeClient(defaultWebChromeClient);
    }

    public PullToRefreshWebViewExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(defaultOnRefreshListener);
        mRefreshableView.setWebChromeClient(defaultWebChromeClient);
    }

    public PullToRefreshWebViewExtended(Context context, Mode mode) {
        super(context, mode);
        setOnRefreshListener(defaultOnRefreshListener);
        mRefreshableView.setWebChromeClient(defaultWebChromeClient);
    }

    @Override
    protected WebViewExtended createRefreshableView(Context context, AttributeSet attrs) {
        WebViewExtended webView = new WebViewExtended(context, attrs);
        webView.setId(R.id.webview);
        return webView;
    }

    @Override
    protected boolean isReadyForPullDown() {
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullUp() {
        float contentHeight = mRefreshableView.getContentHeight();
        // Content height is scaled to screen pixels and floored. For example, content 1000 at
        // scale 1.5 gives 1500, so with a view height of 800, pull-up is ready once scrollY
        // reaches 700.
        double exactContentHeight = Math.floor(mRefreshableView.getScale() * contentHeight);
        return mRefreshableView.getScrollY() >= exactContentHeight - mRefreshableView.getHeight();
    }

}
