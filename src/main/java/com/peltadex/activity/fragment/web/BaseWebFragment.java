package com.peltadex.activity.fragment.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.peltadex.R;
import com.peltadex.activity.view.WebViewExtended;
import com.peltadex.activity.view.pull.PullToRefreshBase;
import com.peltadex.activity.view.pull.PullToRefreshWebViewExtended;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.ReflectionUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;

/**
 * Base wrapper for WebView with PullToRefresh.
 * <br/>
 * <br/>Arguments are {@link com.peltadex.activity.fragment.web.BaseWebFragment#KEY_URL} and
 * {@link com.peltadex.activity.fragment.web.BaseWebFragment#KEY_ID} that can be created
 * using {@link com.peltadex.activity.fragment.web.BaseWebFragment#buildUrlArgs(String, int)}
 */
public class BaseWebFragment extends Fragment implements PullToRefreshBase.OnRefreshListener {
	/** Tag used in logcat */
	public static final String TAG = "telly:BWF";
	/** Argument key for id - int */
	public static final String KEY_ID = "com.peltadex.key.ID";
	/** Argument key for url - String */
	public static final String KEY_URL = "com.peltadex.key.URL";
	/** Argument key for horizontal scrolling - boolean */
	public static final String KEY_DISABLE_HORIZONTAL_SCROLL = "com.peltadex.key.DISABLE_HOR_SCROLL";
	/** Default url loaded when no url is given */
	private static final String DEFAULT_URL = "about:blank";

	/**
	 * Root viewgroup
	 */
	protected ViewGroup mRoot;

	/**
	 * Reference to pull to refresh web view
	 */
	protected PullToRefreshWebViewExtended mPullView;

	/**
	 * Reference of actual web view
	 */
	private WebViewExtended mWebView;

	/**
	 * Error cover layout
	 */
	private View mErrorCover;

	/**
	 * Loading indicator
	 */
	private View mFirstLoadCover;

	/** Last set url */
	private String mUrl;

	/** Whether a refresh is in progress */
	private boolean mIsRefreshing = false;

	/** Reload the web view when someone refreshes the screen */
	private boolean mRefreshReloads = true;

	/** Is WebView available at the moment */
	private boolean mIsWebViewAvailable;

	/** Last orientation */
	private int mLastKnownOrientation;

	/** {@inheritDoc} */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// drop any web view left over from a previous view
		destroyCurrentWebView();

		final Context context = inflater.getContext();

		mRoot = new FrameLayout(context);
		// -1 is MATCH_PARENT for both width and height.
		mRoot.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));
		mPullView = new PullToRefreshWebViewExtended(context, PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		mPullView.setDisableScrollingWhileRefreshing(false);
		mPullView.setOnRefreshListener(this);
		mWebView = mPullView.getRefreshableView();
		mWebView.setDisableHorizontalScroll(getBooleanArg(KEY_DISABLE_HORIZONTAL_SCROLL, false));
		// The flag is set before the hook so onWebViewAvailable() can already use getWebView() and
		// loadUrl().
		mIsWebViewAvailable = true;
		onWebViewAvailable();
		mRoot.addView(mPullView, new ViewGroup.LayoutParams(-1, -1));

		// The covers are added after the pull view, so they draw over the web view. The error
		// cover is added last and sits on top.
		mFirstLoadCover = inflater.inflate(R.layout.loading_cover, mRoot, false);
		mRoot.addView(mFirstLoadCover);

		mErrorCover = inflater.inflate(R.layout.error_cover, mRoot, false);
		mErrorCover.findViewById(R.id.error_cover_clickable).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the refresh state first lets onRefresh() pass its isRefreshing() guard
				// and reload the page.
				refreshComplete();
				setFirstLoadCoverVisible(true);
				hideErrorCover();
				onRefresh();
			}
		});
		mRoot.addView(mErrorCover);
		hideErrorCover();

		return mRoot;
	}
	/**
	 * Gets a boolean argument for a key, or def if args is null
	 */
	private boolean getBooleanArg(String key, boolean def) {
		Bundle args = getArguments();
		// Falls back to def when there are no arguments or the key is null.
		return args != null && key != null ? args.getBoolean(key, def) : def;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The URL is looked up only when none is set yet, so an instance that already loaded a
		// page loads that page again in its new web view.
		if (StringUtils.isEmpty(mUrl)) {
			findUrl(savedInstanceState);
		} else {
			loadUrl(mUrl);
		}
	}

	/**
	 * Find the applicable URL
	 */
	private void findUrl(Bundle savedInstanceState) {
		// A URL from saved state wins over the arguments. If both are empty, loadUrl(null) loads
		// getDefaultUrl().
		final String savedUrl;
		if (savedInstanceState != null) {
			savedUrl = savedInstanceState.getString(KEY_URL);
		} else {
			savedUrl = null;
		}
		String url = null;
		if (StringUtils.isEmpty(savedUrl)) {
			if (getArguments() != null) {
				url = getArguments().getString(KEY_URL);
			}
		} else {
			url = savedInstanceState.getString(KEY_URL);
		}
		loadUrl(url);
	}

	protected String getDefaultUrl() {
		return DEFAULT_URL;
	}

	/** {@inheritDoc} */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) {
			outState.putString(KEY_URL, mUrl);
		}
	}

	/**
	 * Call back when web view is available
	 */
	protected void onWebViewAvailable() {

	}

	/**
	 * Callback when web view is not available
	 */
	protected void onWebViewUnavailable() {

	}

	/** {@inheritDoc} */
	@Override
	public void onPause() {
		super.onPause();
		if (mWebView != null) {
			// Pauses and resumes the web view reflectively by method name.
			ReflectionUtils.tryInvoke(mWebView, "onPause");
		}
	}

	/** {@inheritDoc} */
	@Override
	public void onResume() {
		super.onResume();
		if (mWebView != null) {
			ReflectionUtils.tryInvoke(mWebView, "onResume");
		}
		// This is the baseline for onConfigurationChanged(), which reports only real orientation
		// changes.
		mLastKnownOrientation = getResources().getConfiguration().orientation;
	}

	/** {@inheritDoc} */
	@Override
	public void onDestroyView() {
		// The web view is marked unavailable but not destroyed here. It is destroyed in
		// onDestroy() or at the start of the next onCreateView().
		mIsWebViewAvailable = false;
		onWebViewUnavailable();
		if (mPullView != null) {
			mPullView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener) null);
			mPullView = null;
		}
		mRoot = null;
		mFirstLoadCover = null;
		if (mErrorCover != null) {
			mErrorCover.setOnClickListener(null);
		}
		mErrorCover = null;
		super.onDestroyView();
	}

	/** {@inheritDoc} */
	@Override
	public void onDestroy() {
		if (mWebView != null) {
		}
		destroyCurrentWebView();
		super.onDestroy();
	}

	/**
	 * Destroys webview after removing it from the current parent
	 */
	protected void destroyCurrentWebView() {
		// Stops loading, blanks the content, detaches the view, then destroys it. Nulling the
		// field makes repeated calls no-ops.
		if (mWebView != null) {
			mIsWebViewAvailable = false;
			mWebView.stopLoading();
			mWebView.loadData("", "text/plain", "utf-8");
			ViewUtils.removeFromParent(mWebView);
			mWebView.destroy();
			mWebView = null;
		}
	}

	/**
	 * Sets if first load cover is visible. Hiding is animated, showing is not
	 *
	 * @see #setFirstLoadCoverVisible(boolean, boolean)
	 */
	protected void setFirstLoadCoverVisible(boolean visible) {
		// Showing is instant and hiding is animated.
		setFirstLoadCoverVisible(visible, !visible);
	}

	/**
	 * Returns if the first load cover is visible
	 */
	protected boolean isFirstLoadCoverVisible() {
		return mFirstLoadCover != null && mFirstLoadCover.getVisibility() == View.VISIBLE;
	}

	/**
	 * Sets if first load cover is visible. If the state changes, it fires invalidate options events
	 */
	protected void setFirstLoadCoverVisible(boolean visible, boolean animated) {
		// Does nothing without a cover or when it is already in the requested state, so the
		// options menu is invalidated only on a real change.
		if (mFirstLoadCover == null || visible == isFirstLoadCoverVisible()) {
			return;
		}
		if (visible) {
			// Restores full opacity so a cover faded out earlier shows fully opaque.
			mFirstLoadCover.setAlpha(1);
		}
		if (animated) {
			ViewUtils.fancyVisible(mFirstLoadCover, visible);
		} else {
			ViewUtils.setVisible(mFirstLoadCover, visible);
		}
		FragmentActivity activity = getActivity();
		if (activity != null) {
			activity.supportInvalidateOptionsMenu();
		}
	}

	/** Get current web view. if it is not available at the moment, null is returned */
	protected WebViewExtended getWebView() {
		// Returns null after onDestroyView(), even though the instance may still hold the view.
		return mIsWebViewAvailable ? mWebView : null;
	}

	/** Sets pull to refresh load complete */
	protected void refreshComplete() {
		displayRefreshing(false, false);
		onRefreshComplete();
		setFirstLoadCoverVisible(false);
	}

	/** Sets if you want the refresh to be displayed, or not. */
	protected void displayRefreshing(boolean refreshing, boolean showFooter) {
		if (mPullView != null) {
			if (refreshing) {
				if (!mPullView.isRefreshing()) {
					mPullView.setRefreshing(showFooter);
				}
			} else {
				if (mPullView.isRefreshing()) {
					mPullView.onRefreshComplete();
				}
			}
		}
	}

	/** Override for custom handling of refresh complete */
	protected void onRefreshComplete() {
		mIsRefreshing = false;
	}

	protected boolean isRefreshing() {
		return mIsRefreshing;
	}

	@Override
	public void onRefresh() {
		// Further refreshes are ignored until onRefreshComplete() clears the flag.
		if (isRefreshing()) {
			return;
		}
		mIsRefreshing = true;
		// With refresh reloads off, only the flag is set and the subclass handles the refresh.
		if (mIsWebViewAvailable && mRefreshReloads) {
			mWebView.reload();
		}
	}

	/** Tells the webview to load a new url */
	public boolean loadUrl(String url) {
		if (mIsWebViewAvailable) {
			mPullView.setRefreshing(true);
			// An empty url loads the default page, but mUrl keeps the value given. Saved state
			// then stays empty, and the arguments are used again on restore.
			mWebView.loadUrl(StringUtils.isEmpty(url) ? getDefaultUrl() : url);
			mUrl = url;
			L.d(TAG, url);
			return true;
		}
		return false;
	}

	/** Tells the webview to execute a new javascript, without setting any url */
	public boolean loadJavaScript(String javascript) {
		if (mIsWebViewAvailable) {
			// Runs the script through a javascript: URL in the current page without touching mUrl.
			mWebView.loadUrl("javascript:" + javascript);
			L.d(TAG, javascript);
			return true;
		}
		return false;
	}

	protected void setRefreshReloads(boolean refreshReloads) {
		this.mRefreshReloads = refreshReloads;
	}

	protected void setPullToRefreshEnabled(boolean enabled){
        if (mIsWebViewAvailable) {
            mPullView.setPullToRefreshEnabled(enabled);
        }
    }


	public boolean isLoading() {
		// Any progress below 100 also counts as loading.
		return mIsRefreshing || (mIsWebViewAvailable && mWebView.getProgress() != 100);
	}

	/** Hides the error cover - convenience method of {@link #setErrorCoverVisibility(int)}*/
	protected void hideErrorCover() {
		setErrorCoverVisibility(View.GONE);
	}

	/** Shows the error cover - convenience method of {@link #setErrorCoverVisibility(int)}*/
	protected void showErrorCover() {
		setErrorCoverVisibility(View.VISIBLE);
	}

	/** Makes the error cover visible or not*/
	private void setErrorCoverVisibility(int visibility) {
		if (mErrorCover != null) {
			mErrorCover.setVisibility(visibility);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Fires only when the orientation differs from the one recorded in onResume() or at the
		// last change.
		if (newConfig != null && mLastKnownOrientation != newConfig.orientation) {
			int old = mLastKnownOrientation;
			mLastKnownOrientation = newConfig.orientation;
			onOrientationChanged(old, newConfig.orientation);
		}
	}

	/** Override for custom handling of orientation changes */
	protected void onOrientationChanged(int oldOrientation, int newOrientation) {

	}

	/** Gets current url or null */
	public String getUrl() {
		// Unlike getWebView(), this reads the view even after it is marked unavailable, until it
		// is destroyed.
		return mWebView == null ? null : mWebView.getUrl();
	}

	/** Handles back pressed, depending on the content */
	public boolean handleBackPressed() {
		if (mIsWebViewAvailable && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return false;
	}

	/** Builds the arguments this fragment needs */
	public static Bundle buildUrlArgs(String url) {
		return buildUrlArgs(url, 0);
	}

	/** Builds the arguments this fragment needs */
	public static Bundle buildUrlArgs(String url, int id) {
		return buildUrlArgs(url, id, false);
	}

	/** Builds the arguments this fragment needs */
	public static Bundle buildUrlArgs(String url, int id, boolean disableHorizontalScroll) {
		Bundle args = new Bundle(1);
		args.putString(KEY_URL, url);
		// An id of 0 or less is left out of the bundle, so a missing KEY_ID means no id.
		boolean validId = id > 0;
		if (validId) {
			args.putInt(KEY_ID, id);
		}
		args.putBoolean(KEY_DISABLE_HORIZONTAL_SCROLL, disableHorizontalScroll);
		return args;
	}

	/** Callback used for capturing javascript result */
	public static class JavaScriptResultCallback {
		/** Method that is invoked from javascript */
		@JavascriptInterface
		public void onResult(String json) {

		}
	}

	/** Similar to {@link android.webkit.WebView#addJavascriptInterface(Object, String)} but checks to make sure the webview is valid */
	public void addJavaScriptInterface(String name, JavaScriptResultCallback callback) {
		if (mIsWebViewAvailable && StringUtils.isNotEmpty(name) && callback != null) {
			mWebView.addJavascriptInterface(callback, name);
		}
	}

	/** Similar to {@link android.webkit.WebView#removeJavascriptInterface(String)} but checks to make sure the webview & args are valid */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void removeJavaScriptInterface(String interfaceName) {
		// removeJavascriptInterface only exists from Honeycomb on, so older devices skip the call.
		if (mIsWebViewAvailable && StringUtils.isNotEmpty(interfaceName) && AppUtils.isHoneycombPlus()) {
			mWebView.removeJavascriptInterface(interfaceName);
		}
	}
}
