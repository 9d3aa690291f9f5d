package com.peltadex.activity.fragment.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookHelper;
import com.squareup.otto.Subscribe;
import com.peltadex.AppConstants;
import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.activity.Navigation;
import com.peltadex.activity.controller.FlagController;
import com.peltadex.activity.controller.SessionController;
import com.peltadex.activity.controller.navigationimp.factory.PeopleNavigationFactory;
import com.peltadex.activity.fragment.InviteDialog;
import com.peltadex.activity.fragment.ShareOptionsDialog;
import com.peltadex.activity.view.WebViewExtended;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.bean.PlaybackItem;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.ClipboardHelper;
import com.peltadex.utils.FragmentUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.ParseUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.UriUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.Session;

public class FeedWebFragment extends BaseWebFragment
        implements WebClientCallback,
        WebViewExtended.OnScrollListener,
        WebChromeClientCallback {

    /**
     * Prefix that marks a navigation as a message from the page rather than a real page load;
     * onHandleUrl returns false for every URL without it.
     */
    public static final String TELLY_SCHEME = "telly://";
    /**
     * The refresh URL and the load-more and page-finished flags are saved together, and only while
     * a refresh URL is set; the last video id is saved on its own.
     */
    private static final String KEY_REFRESH_URL = "com.peltadex.key.REFRESH_URL";
    private static final String KEY_LOAD_MORE_ENABLED = "com.peltadex.key.LOAD_MORE_ENABLED";
    private static final String KEY_SHARE_URI = "com.peltadex.key.SHARE_URI";
    private static final String KEY_REFRESH_ON_SUCCESSFUL_UPLOAD = "com.peltadex.key.REFRESH_ON_SUCCESSFUL_UPLOAD";
    private static final String KEY_REFRESH_COMPLETE_ON_PAGE_FINISHED = "com.peltadex.key.REFRESH_COMPLETE_ON_PAGE_FINISHED";
    private static final String KEY_LAST_VIDEO_ID = "com.peltadex.key.KEY_LAST_VIDEO_ID";

    private static final boolean LOAD_MORE_ENABLED_DEFAULT = true;
    private static final boolean REFRESH_COMPLETE_ON_PAGE_FINISHED_DEFAULT = false;
    /**
     * Minimum gap in milliseconds between two accepted "play" callbacks; a play that arrives
     * sooner is ignored.
     */
    private static final long MINIMUM_PLAYBACK_THRESHOLD = 1000;

    private boolean mLoadMoreEnabled = LOAD_MORE_ENABLED_DEFAULT;
    /**
     * True from a successful loadMore() call until the page sends did-load-more-items; while set,
     * further load-more requests are skipped.
     */
    private boolean mLoadingMore;
    private RefreshListener mRefreshListener;

    private String mRefreshUrl;
    private Uri mShareUri;

    /**
     * Remembers telly URLs already handled so duplicate navigations are swallowed; pruned on pause
     * and emptied whenever the web callbacks are released.
     */
    private final UrlHandleCache mUrlHandleCache = new UrlHandleCache();
    private boolean mRefreshCompleteOnPageFinished = REFRESH_COMPLETE_ON_PAGE_FINISHED_DEFAULT;

    private PlaybackItem mPlaybackItem;

    /**
     * Set when playback moves to a fullscreen or external player, so onResume closes the video
     * detail once; mLastVideoId names the item to close and survives recreation through saved
     * state.
     */
    private boolean mCloseDetailsOnResume;
    private String mLastVideoId;

    private TellyWebClient mWebClient;
    private TellyWebChrome mWebChrome;
    /**
     * Starting at Long.MIN_VALUE means MIN_VALUE + 1000 is still far below any current time, so
     * the first play always passes the threshold check.
     */
    private long mLastPlayback = Long.MIN_VALUE;
    private FlagController mFlagController;
    /**
     * Zero means no share is pending; otherwise it holds the time in ms when a share started, and
     * share, delete and flag bus events are acted on only when their request token equals it.
     */
    private long mShareTokenId = 0;
    private ShareHelper mShareHelper;

    private final Handler mHandler = new Handler();
    /**
     * Posted by hideFirstLoadCoverLater after an orientation change and removed again when the web
     * view becomes unavailable.
     */
    private final Runnable mHideFirstLoadCover = new Runnable() {
        @Override
        public void run() {
            setFirstLoadCoverVisible(false);
        }
    };

    /**
     * Static nested class, so it keeps no implicit reference to the fragment; its only link is the
     * callback, which releaseWebCallbacks sets back to null.
     */
    private static class TellyWebClient extends WebViewClient {
        private WebClientCallback mCallback;

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // The URL is consumed when the callback handles it; otherwise the default
            // WebViewClient decision applies.
            return handleUrl(url) || super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Null or empty URLs never reach the callback, and with no callback nothing is handled
         * here.
         */
        private boolean handleUrl(final String url) {
            return mCallback != null &&
                    StringUtils.isNotEmpty(url) &&
                    mCallback.onHandleUrl(url);
        }

        public void setCallback(final WebClientCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            // With a callback the error is logged and passed on; without one the default
            // WebViewClient handling runs.
            if (mCallback != null) {
                L.e("telly:BWF", "Error received in WebView: " + "view = [" + view + "], errorCode = [" + errorCode + "], description = [" + description + "], failingUrl = [" + failingUrl + "]");
                mCallback.onReceivedError(errorCode, description, failingUrl);
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            if (mCallback != null) {
                mCallback.onPageFinished(url);
            } else {
                super.onPageFinished(view, url);
            }
        }
    }

    /**
     * Follows the same pattern as TellyWebClient: progress, title and JavaScript dialog callbacks
     * go to the callback while one is set, otherwise to the default WebChromeClient.
     */
    private static class TellyWebChrome extends WebChromeClient {

        private WebChromeClientCallback mCallback;


        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            if (mCallback != null) {
                mCallback.onProgressChanged(newProgress);
            } else {
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(final WebView view, final String title) {
            if (mCallback != null) {
                mCallback.onReceivedTitle(title);
            } else {
                super.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // The returned flag tells the WebView whether the app shows the dialog itself; the
            // callback gets the JsPromptResult it must later confirm or cancel.
            return mCallback != null ? mCallback.onJsPrompt(url, message, defaultValue, result) : super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return mCallback != null ? mCallback.onJsAlert(url, message, result) : super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return mCallback != null ? mCallback.onJsConfirm(url, message, result) : super.onJsConfirm(view, url, message, result);
        }

        public void setCallback(WebChromeClientCallback callback) {
            mCallback = callback;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before saved state is applied; refresh is set not to reload, and
        // onRefresh below picks and loads the URL itself.
        obtainFieldArgs();
        restoreStateFrom(savedInstanceState);
        setRefreshReloads(false);
        setHasOptionsMenu(true);
    }

    private void obtainFieldArgs() {
        // A share URI passed in the arguments turns on the share and copy-link menu items;
        // setShareUri can change it afterwards.
        final Bundle args = getArguments();
        if (args != null) {
            mShareUri = args.getParcelable(KEY_SHARE_URI);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The share menu is inflated only if a share URI is present when the menu is created;
        // onPrepareOptionsMenu then shows or hides its two items on each prepare.
        if (shouldShowShareOptions()) {
            inflater.inflate(R.menu.share_menu, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final boolean showProfileItems = shouldShowShareOptions();
        ViewUtils.setVisible(menu.findItem(R.id.menu_item_share), showProfileItems);
        ViewUtils.setVisible(menu.findItem(R.id.menu_item_copy_link), showProfileItems);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = true;
        // The share check guarantees mShareUri is non-null before toString is called; any other
        // item, or any item when no share URI is set, goes to the base class.
        if (shouldShowShareOptions()) {
            final Uri uri = mShareUri;
            final String uriStr = uri.toString();
            switch (item.getItemId()) {
                case R.id.menu_item_share:
                    getShareHelper().shareUsingChooser(null, null, uriStr);
                    break;
                case R.id.menu_item_copy_link:
                    ClipboardHelper.copy(getActivity(), uriStr, uri);
                    break;
                default:
                    handled = super.onOptionsItemSelected(item);
                    break;
            }
        } else {
            handled =  super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private boolean shouldShowShareOptions() {
        return mShareUri != null;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The last video id is read here rather than in restoreStateFrom; onSaveInstanceState
        // writes it whether or not a refresh URL is set.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAST_VIDEO_ID)) {
            mLastVideoId = savedInstanceState.getString(KEY_LAST_VIDEO_ID);
        }
    }

    private void restoreStateFrom(final Bundle savedInstanceState) {
        // Runs only on recreation; a fresh fragment keeps the field defaults of load-more on and
        // page-finished completion off.
        if (savedInstanceState != null) {
            setRefreshUrlFrom(savedInstanceState);
            setLoadMoreEnabled(savedInstanceState.getBoolean(KEY_LOAD_MORE_ENABLED, LOAD_MORE_ENABLED_DEFAULT));
            setRefreshCompleteOnPageFinished(savedInstanceState.getBoolean(KEY_REFRESH_COMPLETE_ON_PAGE_FINISHED, REFRESH_COMPLETE_ON_PAGE_FINISHED_DEFAULT));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Without a refresh URL none of the three refresh values is saved, so after recreation the
        // defaults apply instead of the current flags.
        if (outState != null && mRefreshUrl != null) {
            outState.putString(KEY_REFRESH_URL, mRefreshUrl);
            outState.putBoolean(KEY_LOAD_MORE_ENABLED, mLoadMoreEnabled);
            outState.putBoolean(KEY_REFRESH_COMPLETE_ON_PAGE_FINISHED, mRefreshCompleteOnPageFinished);
        }
        if (outState != null) {
            outState.putString(KEY_LAST_VIDEO_ID, mLastVideoId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause limits the @Subscribe handlers to the
        // resumed period.
        Events.register(getActivity(), this);

        // Set by handlePlaybackCallback before launching a player; on return the detail is closed
        // and the flags cleared so this happens only once.
        if (mCloseDetailsOnResume) {
            onCloseVideoDetails();
            neverMindToCallOnCloseLater();
        }
    }

    @Override
    protected void onWebViewAvailable() {
        // Each time a web view becomes available it gets fresh clients, listeners and settings.
        super.onWebViewAvailable();
        final WebViewExtended webView = getWebView();
        if (webView != null) {
            onSetupView(webView);
            onSetupSettings(webView.getSettings());
        }
    }

    private void onSetupView(final WebViewExtended webView) {
        // Detaching any previous client pair first means an old client can no longer forward
        // events to this fragment alongside the new one.
        releaseWebCallbacks();

        mWebClient = new TellyWebClient();
        mWebClient.setCallback(this);
        webView.setWebViewClient(mWebClient);

        mWebChrome = new TellyWebChrome();
        mWebChrome.setCallback(this);
        webView.setWebChromeClient(mWebChrome);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The scroll listener drives automatic load-more through onScrollChanged.
        webView.setOnScrollListener(this);
    }

    @Override
    public void onDestroyView() {
        // Callbacks are cleared before the view goes, so late WebView events fall back to default
        // handling instead of reaching a fragment without a view.
        releaseWebCallbacks();
        releaseFlagController();

        mShareHelper = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The page is told to stop videos and that it is hidden before the base pause runs, and
        // expired cache entries are pruned.
        requestStopPlayback();
        requestViewVisibilityChange(false);
        mUrlHandleCache.evictExpired();
        super.onPause();

        Events.unregister(getActivity(), this);
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both visibility paths notify the page; here the hidden flag is inverted into a visible
        // flag.
        requestViewVisibilityChange(!hidden);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        requestViewVisibilityChange(isVisibleToUser);
    }

    /**
     * Calls the page's viewDidAppear() or viewDidDisappear() function through loadJavaScript.
     */
    private void requestViewVisibilityChange(final boolean isVisible) {
        if (isVisible) {
            loadJavaScript("viewDidAppear()");
        } else {
            loadJavaScript("viewDidDisappear()");
        }
    }

    private void requestStopPlayback() {
        loadJavaScript("stopVideos()");
    }

    /**
     * Nulling the callbacks makes both clients fall back to default WebView behaviour; emptying
     * the cache lets URLs handled under the previous setup be handled again.
     */
    private void releaseWebCallbacks() {
        if (mWebClient != null) {
            mWebClient.setCallback(null);
            mWebClient = null;
        }
        if (mWebChrome != null) {
            mWebChrome.setCallback(null);
            mWebChrome = null;
        }

        final WebViewExtended webView = getWebView();
        if (webView != null) {
            webView.setOnScrollListener(null);
        }
        mUrlHandleCache.evictAll();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void onSetupSettings(final WebSettings settings) {
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            settings.setSupportMultipleWindows(false);
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NORMAL);
            // enableSmoothTransition is only called when AppUtils reports Honeycomb or later,
            // matching the TargetApi annotation.
            if (AppUtils.isHoneycombPlus()) {
                settings.enableSmoothTransition();
            }
            settings.setLoadsImagesAutomatically(true);
            settings.setGeolocationEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setSupportZoom(false);
            settings.setSaveFormData(false);
            settings.setSavePassword(false);
            settings.setLightTouchEnabled(false);
            settings.setDatabaseEnabled(true);
            settings.setAllowFileAccess(true);

            // Append app/client name to the useragent sent by the system in all requests
            settings.setUserAgentString(settings.getUserAgentString() + " " + AppConstants.getClientName());
        }
    }

    /**
     * loadMore() is requested only when enabled, not already loading and not refreshing;
     * mLoadingMore is set only if loadJavaScript reports success, so a failed call is retried on
     * the next scroll to the bottom.
     */
    private void onLoadMore() {
        if (mLoadMoreEnabled && !mLoadingMore) {
            if (!isRefreshing() && loadJavaScript("loadMore()")) {
                mLoadingMore = true;
            }
        }
    }

    private void openProfile(final String userVanityUrl, final String title) {
        // Posts a bus event with the vanity URL and title instead of opening the profile directly.
        Events.postEvent(getActivity(), new Events.OpenProfile(null, userVanityUrl, title));
    }

    private void openComments(final String guid, final long totalComments) {
        throw new UnsupportedOperationException("openComments is no longer supported on feed web");
    }

    private void openSingleVideo(final String guid) {
        // Navigation starts a separate single-post screen for the given guid.
        Navigation.startSinglePost(getActivity(), guid);
    }

    @Override
    public boolean onHandleUrl(final String url) {
        boolean handled = false;
        if (url != null && url.startsWith(TELLY_SCHEME)) {
            // Recent duplicates are dropped without acting, except URLs containing "playback",
            // which are always processed; handlePlaybackCallback has its own one-second filter for
            // rapid repeats.
            if (mUrlHandleCache.alreadyHandled(url) && !url.contains("playback")) {
                handled = true;
            } else {
                // The URL is recorded before dispatch, so a repeat of it is swallowed on arrival.
                mUrlHandleCache.handled(url);
                final Uri uri = Uri.parse(url);
                final String action = UriUtils.getPathSegment(uri, 0);
                final String section = uri.getHost();
                if ("subscription".equalsIgnoreCase(section)) {
                    handleSubscription(action, uri);
                    handled = true;
                } else if ("alert".equalsIgnoreCase(section)) {
                    showAlert(action, uri);
                    handled = true;
                } else if ("playback".equalsIgnoreCase(section) || "video".equalsIgnoreCase(section)) {
                    handlePlaybackCallback(action, uri);
                    handled = true;
                } else if ("event".equalsIgnoreCase(section)) {
                    handleTracking(action, uri);
                    handled = true;
                } else if ("friends".equalsIgnoreCase(section)) {
                    // Only the invite action does anything here, but every friends URL is still
                    // reported as handled.
                    if ("invite".equalsIgnoreCase(action)) {
                        openInviteFriends(uri.getQueryParameter("title"),
                                uri.getQueryParameter("message"),
                                uri.getQueryParameter("appURL"));
                    }
                    handled = true;
                } else {
                    // Hosts not matched above come here: the path action is checked first, then
                    // the host separately, so a URL whose host is open-people and whose action
                    // matches nothing posts only the people event.
                    if ("open-external-url".equalsIgnoreCase(action)) {
                        openExternalUrl(uri.getQueryParameter("url"));
                    } else if ("did-refresh".equalsIgnoreCase(action)) {
                        // Refresh is ended first and the listener is told afterwards.
                        refreshComplete();
                        if (mRefreshListener != null) {
                            mRefreshListener.onDidRefreshCallback();
                        }
                    } else if ("did-load-more-items".equalsIgnoreCase(action)) {
                        loadMoreComplete();
                    } else if ("open-comments".equalsIgnoreCase(action)) {
                        openComments(uri.getQueryParameter("guid"), ParseUtils.getLong(uri.getQueryParameter("count"), 0));
                    } else if ("open-entity".equalsIgnoreCase(action) || "open-profile".equalsIgnoreCase(action)) {
                        // vanity_url is preferred; user_vanity_url is used only when the first is
                        // empty.
                        String vanityUrl = uri.getQueryParameter("vanity_url");
                        if (StringUtils.isEmpty(vanityUrl)) {
                            vanityUrl = uri.getQueryParameter("user_vanity_url");
                        }
                        openProfile(vanityUrl, uri.getQueryParameter("title"));
                    } else if ("open-video".equalsIgnoreCase(action)) {
                        openSingleVideo(uri.getQueryParameter("guid"));
                    } else if ("share".equalsIgnoreCase(action)) {
                        // own_video is parsed with false as the fallback value.
                        final boolean ownVideo = ParseUtils.getBoolean(uri.getQueryParameter("own_video"), false);
                        openShare(uri.getQueryParameter("option"), uri.getQueryParameter("title"), uri.getQueryParameter("description"), uri.getQueryParameter("url"), ownVideo);
                    }

                    if ("open-people".equalsIgnoreCase(section)) {
                        final String userId = uri.getQueryParameter("user_id");
                        final String title = uri.getQueryParameter("title");
                        // PeopleNavigationFactory turns the page's tab name into the loader index
                        // carried by the event.
                        final int tab = PeopleNavigationFactory.webToPeopleLoader(uri.getQueryParameter("tab"));
                        Events.postEvent(getActivity(), new Events.OpenPeopleEvent(userId, tab, title));
                    } else if ("open-find-people".equalsIgnoreCase(section)) {
                        Events.postEvent(getActivity(), new Events.OpenFindFriendsEvent());
                    }

                    handled = true;
                }
            }
        }
        return handled;
    }

    private void openInviteFriends(final String title, final String message, final String appURL) {
        // Nothing happens when the fragment is detached; with a session holding Facebook
        // credentials the Facebook request dialog gets only the message, otherwise InviteDialog
        // gets title, message and appURL.
        final Context context = getActivity();
        if (context != null) {
            final SessionController sessionController = new SessionController(context);
            final Session session = sessionController.getSession();
            if (session != null &&
                    session.hasCredentialsFor(Session.AccountType.FACEBOOK)) {
                FacebookHelper.openAppRequestDialog(context, message);
            } else {
                addFragment(InviteDialog.class, InviteDialog.TAG,
                        InviteDialog.buildArgs(title, message, appURL));
            }
        }
    }

    private void openExternalUrl(final String url) {
        // ViewUtils opens the URL outside this WebView, in a browser.
        ViewUtils.openInBrowser(getActivity(), url);
    }

    private void showAlert(final String action, final Uri uri) {
        // The dialog is configured from query parameters, including the name of the page callback
        // it will use; a cancel button appears only for the confirm action.
        final JavaScriptDialogFragment fragment = new JavaScriptDialogFragment();
        fragment.setTitle(uri.getQueryParameter("title"));
        fragment.setMessage(uri.getQueryParameter("message"));
        fragment.setConfirmText(uri.getQueryParameter("confirm_text"));
        fragment.setJsCallback(uri.getQueryParameter("callback"));
        fragment.setDisplayCancel("confirm".equalsIgnoreCase(action));
        final FragmentManager fm = getFragmentManager();
        fm.beginTransaction().add(fragment, JavaScriptDialogFragment.TAG).commit();
        // Pending transactions are run at once so the dialog is added before onHandleUrl returns.
        FragmentUtils.executePendingTransactions(fm);
    }

    /**
     * "track" sends category, action and label, "page-view" sends the page name, both tagged with
     * the activity's section name; any other action is ignored.
     */
    private void handleTracking(final String action, final Uri uri) {
        final Activity activity = getActivity();
        final AnalyticsHelper analyticsHelper = AnalyticsHelper.analytics(activity);
        final String section = getSectionName();
        if ("track".equalsIgnoreCase(action)) {
            analyticsHelper.eventWithValues(uri.getQueryParameter("category"), uri.getQueryParameter("action"), uri.getQueryParameter("label"), section);
        } else if ("page-view".equalsIgnoreCase(action)) {
            analyticsHelper.pageViewWithValues(uri.getQueryParameter("page"), section);
        }
    }

    private String getSectionName() {
        return AnalyticsHelper.getSectionNameFrom(getActivity());
    }

    private void handlePlaybackCallback(final String action, final Uri uri) {
        // Any playback callback first drops a pending close and refills the shared PlaybackItem
        // from the URI; only a "play" action can start playback. Example: a play at 5000 ms is
        // accepted, one at 5800 fails since 5000 + 1000 is not below 5800, and one at 6100 is
        // accepted.
        neverMindToCallOnCloseLater();

        if (mPlaybackItem == null) {
            mPlaybackItem = new PlaybackItem();
        }
        mPlaybackItem.fillFrom(uri);

        final long now = System.currentTimeMillis();
        if (mLastPlayback + MINIMUM_PLAYBACK_THRESHOLD < now && "play".equalsIgnoreCase(action)) {
            mLastPlayback = System.currentTimeMillis();
            AnalyticsHelper.analytics(getActivity()).videoStart(mPlaybackItem.getGuid(),
                    mPlaybackItem.getSource(), getSectionName());

            // Videos in the page are stopped before another player takes over.
            requestStopPlayback();

            final Activity activity = getActivity();
            // Players are tried in order: in-app fullscreen, then a YouTube activity, then a Vimeo
            // activity, else a toast; the close flag is set before each launch and cleared again
            // if the activity could not be shown.
            if (PlaybackItem.canPlayVideoInsideApp(activity, mPlaybackItem.getSource())) {
                prepareToCallOnCloseLater();
                mPlaybackItem.startFullscreen(activity);

            } else if (PlaybackItem.isYouTube(mPlaybackItem.getSource())) {
                prepareToCallOnCloseLater();
                boolean shown = mPlaybackItem.displayYouTubeActivity(getActivity());
                if (!shown) {
                    Toaster.showLong(getActivity(), R.string.error_unable_to_display_youtube);
                    neverMindToCallOnCloseLater();
                }

            } else if (mPlaybackItem.isVimeo()) {
                prepareToCallOnCloseLater();
                boolean shown = mPlaybackItem.displayVimeoActivity(getActivity());
                if (!shown) {
                    Toaster.showLong(getActivity(), R.string.error_unable_to_display_vimeo);
                    neverMindToCallOnCloseLater();
                }

            } else {
                Toast.makeText(getActivity(), R.string.unable_to_play_video, Toast.LENGTH_LONG).show();
            }
        }

    }

    private void handleSubscription(String action, Uri uri) {
        // Each action maps to a bus event or a page call; unknown actions are ignored.
        if ("store-flow".equalsIgnoreCase(action)) {
            final String sku = uri.getQueryParameter("sku");
            Events.postEvent(getActivity(), new Events.StartStoreFlowEvent(sku));
        } else if ("read-phone-number".equalsIgnoreCase(action)) {
            final String phoneNumber = AppUtils.getPhoneNumber(getActivity());
            // The phone number is passed back to the page through its onPhoneNumber function.
            loadJavaScript("onPhoneNumber('" + phoneNumber + "')");
        } else if ("scan-card".equalsIgnoreCase(action)) {
            handleScanCard();
        } else if ("result".equalsIgnoreCase(action)) {
            final int code = ParseUtils.getInt(uri.getQueryParameter("code"), 425);
            final String msg = com.solrinex.api.utils.StringUtils.emptyIfNull(StringUtils.urlDecodeUtf8(uri.getQueryParameter("msg")));
            final int altCode = ParseUtils.getInt(uri.getQueryParameter("code"), -666);
            Events.postEvent(getActivity(), new Events.SubscriptionResultEvent(code, msg, altCode));
        } else if ("store-flow-samsung".equalsIgnoreCase(action)) {
            Events.postEvent(getActivity(), new Events.StartSamsungFlowEvent());
        }
    }

    private void handleScanCard() {
        // Card scanning is always reported to the page as unavailable.
        loadJavaScript("onCardScannerUnavailable()");
    }

    private void neverMindToCallOnCloseLater() {
        // Also clears the saved video id, so onCloseVideoDetails will not call closeVideoDetail.
        mCloseDetailsOnResume = false;
        mLastVideoId = null;
    }

    private void prepareToCallOnCloseLater() {
        // Needs mPlaybackItem to be non-null; it is only called from handlePlaybackCallback after
        // the item is created.
        mCloseDetailsOnResume = true;
        mLastVideoId = mPlaybackItem.getId();
    }

    private void openShare(String option, String title, String description, String url, boolean ownVideo) {
        if (!StringUtils.isEmpty(option)) {
            final int intOption = ParseUtils.getInt(option, 0);
            obtainShareTokenId();

            final String guid = Uri.parse(url == null ? "" : url).getLastPathSegment();
            Session.AccountType type = null;
            // Options 1, 2 and 3 pick an account type and post a ShareEvent with the token
            // straight away; any other value, including an unparseable one read as 0, opens
            // ShareOptionsDialog with the token and share details.
            switch (intOption) {
                case 1:
                    type = Session.AccountType.FACEBOOK;
                    break;

                case 2:
                    type = Session.AccountType.TWITTER;
                    break;

                case 3:
                    type = Session.AccountType.TELLY;
                    break;

                default: {
                    final Bundle args = new Bundle();
                    args.putLong("com.peltadex.arg.TOKEN_ID", mShareTokenId);
                    args.putString("com.peltadex.arg.GUID", guid);
                    args.putBoolean("com.peltadex.ownVideo", ownVideo);
                    args.putString("com.peltadex.title", title);
                    args.putString("com.peltadex.description", description);
                    args.putString("com.peltadex.url", url);

                    addFragment(ShareOptionsDialog.class, ShareOptionsDialog.TAG, args);
                }
                break;
            }
            if (type != null) {
                // The event returns through handleShareVideo, which acts only while the token
                // still matches.
                Events.postEvent(getActivity(), new Events.ShareEvent(guid, mShareTokenId)
                        .setAccountType(type)
                        .setTitle(title)
                        .setDescription(description)
                        .setUrl(url));
            }
        }
    }

    private void obtainShareTokenId() {
        // Current time in ms, so the token is nonzero and differs between shares started at
        // different milliseconds.
        mShareTokenId = System.currentTimeMillis();
    }

    private void releaseShareTokenId() {
        mShareTokenId = 0;
    }

    private boolean isShareTokenInvalid(Events.PostEvent shareEvent) {
        // After releaseShareTokenId the token is 0 and every event is rejected, so one token
        // allows at most one share, delete or flag action.
        return mShareTokenId == 0 || mShareTokenId != shareEvent.getRequestToken();
    }

    @Subscribe
    public void handleShareVideo(Events.ShareEvent shareEvent) {
        // The token is released before handling, so a repeat of the same event is ignored.
        if (!isShareTokenInvalid(shareEvent)) {
            releaseShareTokenId();
            ShareHelper.handleShareEvent(getShareHelper(), shareEvent);
        }
    }

    protected ShareHelper getShareHelper() {
        // Created lazily for the current activity and dropped in onDestroyView, so a later call
        // builds a new one.
        if (mShareHelper == null) {
            mShareHelper = new ShareHelper(getActivity());
        }
        return mShareHelper;
    }

    private void addFragment(Class<? extends Fragment> clazz, String tag, Bundle args) {
        final Fragment fragment = Fragment.instantiate(getActivity(), clazz.getName(), args);

        final FragmentManager fm = getFragmentManager();
        // commitAllowingStateLoss avoids an exception when state has already been saved, at the
        // cost that the dialog can be lost on recreation.
        fm.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
    }

    @Override
    public void onRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
        super.onRefresh();
        if (mRefreshUrl != null) {
            loadUrl(mRefreshUrl);
        } else if (getArguments() != null) {
            loadUrl(getArguments().getString("com.peltadex.key.URL"));
        } else { // Arguments == null
            loadUrl(getDefaultUrl());
        }
    }

    @Override
    protected void onRefreshComplete() {
        super.onRefreshComplete();
        if (mRefreshListener != null) {
            mRefreshListener.onRefreshComplete();
        }
    }

    private void loadMoreComplete() {
        // Clearing the flag lets the next scroll to the bottom request more items.
        mLoadingMore = false;
    }

    @Override
    public void onReceivedError(final int errorCode, final String description, final String failingUrl) {
        showErrorCover();
    }

    @Override
    public void onPageFinished(final String url) {
        // Only when enabled; otherwise refresh ends when the page sends did-refresh.
        if (mRefreshCompleteOnPageFinished) {
            refreshComplete();
        }
    }

    @Override
    public void onScrollChanged(final WebViewExtended webView, final int currentHorizontalScroll, final int currentVerticalScroll, final int oldHorizontalScroll, final int oldVerticalScroll) {
        if (webView != null && mLoadMoreEnabled) {
            // Content height is in CSS pixels, so it is scaled and floored to screen pixels.
            // Example: height 2000 at scale 1.5 gives 3000; with an 800 px view, a scroll of 2200
            // or more counts as the bottom, and onLoadMore filters repeats.
            final double exactContentHeight = Math.floor(webView.getContentHeight() * webView.getScale());
            final int height = webView.getHeight();
            if (currentVerticalScroll >= exactContentHeight - height) {
                //At bottom, load more:
                onLoadMore();
            }
        }
    }

    protected void setLoadMoreEnabled(final boolean loadMoreEnabled) {
        mLoadMoreEnabled = loadMoreEnabled;
    }

    /**
     * Implemented by the host activity: set in onAttach, cleared in onDestroy, and checked for
     * null before every call.
     */
    public static interface RefreshListener {

        public void onRefresh();

        public void onRefreshComplete();

        public void onDidRefreshCallback();

        public void onReceivedTitle(String title);

        public void onProgressChanged(int progress);

    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement the interface, refresh, title and progress events are
        // simply not forwarded.
        if (activity instanceof RefreshListener) {
            mRefreshListener = (RefreshListener) activity;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRefreshListener = null;
    }

    public void setRefreshUrl(final String refreshUrl) {
        mRefreshUrl = refreshUrl;
    }

    private void setRefreshUrlFrom(final Bundle bundle) {
        // An absent key or a null value keeps the current refresh URL.
        if (bundle != null && bundle.containsKey(KEY_REFRESH_URL)) {
            final String refreshUrl = bundle.getString(KEY_REFRESH_URL);
            if (refreshUrl != null) {
                mRefreshUrl = refreshUrl;
            }
        }
    }

    public static Bundle withRefreshOnUpload(final Bundle src) {
        // Writes into the given bundle, or a new one when it is null, and returns it so argument
        // builders can be chained.
        final Bundle bundle = src != null ? src : new Bundle();
        bundle.putBoolean(KEY_REFRESH_ON_SUCCESSFUL_UPLOAD, true);
        return bundle;
    }

    public static Bundle withShareUri(final Bundle src, final Uri shareUri) {
        // Same chaining pattern; obtainFieldArgs reads this key in onCreate.
        final Bundle bundle = src != null ? src : new Bundle();
        bundle.putParcelable(KEY_SHARE_URI, shareUri);
        return bundle;
    }

    public void setShareUri(Uri shareUri) {
        mShareUri = shareUri;
    }

    @Override
    protected void onOrientationChanged(final int oldOrientation, final int newOrientation) {
        super.onOrientationChanged(oldOrientation, newOrientation);

        // While the fragment is visible, the cover is shown over the reflow and hidden 1500 ms
        // later; the page is then told the orientation in its own format via UrlBuilder.
        if (getUserVisibleHint() && !isFirstLoadCoverVisible()) {
            setFirstLoadCoverVisible(true);
            hideFirstLoadCoverLater();
        }

        loadJavaScript("orientationChanged(" + UrlBuilder.toWebOrientation(newOrientation) + ")");
    }

    private void hideFirstLoadCoverLater() {
        // Removing before posting makes repeated rotations restart the 1500 ms delay instead of
        // stacking hides.
        mHandler.removeCallbacks(mHideFirstLoadCover);
        mHandler.postDelayed(mHideFirstLoadCover, 1500);
    }

    @Override
    protected void onWebViewUnavailable() {
        super.onWebViewUnavailable();
        // A pending hide is cancelled so it cannot run once the web view is gone.
        mHandler.removeCallbacks(mHideFirstLoadCover);
    }

    @Override
    public void onReceivedTitle(final String title) {
        if (mRefreshListener != null) {
            mRefreshListener.onReceivedTitle(title);
        }
    }

    @Override
    public void onProgressChanged(final int progress) {
        if (mRefreshListener != null) {
            mRefreshListener.onProgressChanged(progress);
        }
    }

    @Override
    public boolean onJsAlert(String url, String message, JsResult result) {
        return showJsDialog(message, result, false, false, null);
    }

    @Override
    public boolean onJsConfirm(String url, String message, JsResult result) {
        return showJsDialog(message, result, true, false, null);
    }

    @Override
    public boolean onJsPrompt(String url, String message, String defaultValue, JsPromptResult result) {
        return showJsDialog(message, result, true, true, defaultValue);
    }

    /**
     * Returns false when detached, so the WebView falls back to its own handling. Every path ends
     * in confirm or cancel on the result, and the page waits for that answer.
     */
    private boolean showJsDialog(String message, final JsResult result, boolean cancelable, boolean textInput, String defaultValue) {
        final Context context = getActivity();
        boolean shown = false;
        if (context != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            builder.setCancelable(cancelable);
            if (cancelable) {
                // The cancel button and a back-press cancel both call result.cancel, so a
                // cancelable dialog never leaves the page waiting.
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
            }
            if (textInput) {
                final View view = LayoutInflater.from(context).inflate(R.layout.prompt, null);
                builder.setView(view);
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
                final EditText inputEdit = (EditText) view.findViewById(R.id.input_edit);
                inputEdit.setText(defaultValue);
                if (result instanceof JsPromptResult) {
                    final EditText inputView = inputEdit;
                    // Replaces the earlier OK button, so a prompt returns the typed text through
                    // confirm(String) instead of a plain confirm.
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final String inputResult = inputView.getText().toString();
                            ((JsPromptResult) result).confirm(inputResult);
                        }
                    });
                }
            } else {
                builder.setMessage(message);
            }
            builder.create().show();
            shown = true;
        }
        return shown;
    }

    public void setRefreshCompleteOnPageFinished(boolean refreshCompleteOnPageFinished) {
        mRefreshCompleteOnPageFinished = refreshCompleteOnPageFinished;
    }

    private boolean mustRefreshOnSuccessfulUpload() {
        final Bundle args = getArguments();
        return args != null && args.containsKey(KEY_REFRESH_ON_SUCCESSFUL_UPLOAD) ? args.getBoolean(KEY_REFRESH_ON_SUCCESSFUL_UPLOAD, false) : false;
    }

    @Subscribe
    public void doDeleteVideo(Events.DeletePostEvent deletePostEvent) {
        // Accepted only for the pending token; the page then removes the post through its
        // deleteVideo function.
        if (!isShareTokenInvalid(deletePostEvent)) {
            releaseShareTokenId();
            loadJavaScript("deleteVideo('" + deletePostEvent.getGuid() + "')");
        }
    }

    @Subscribe
    public void handleFlagVideo(Events.FlagPostEvent flagPostEvent) {
        // Accepted only for the pending token; the lazily created FlagController sends the flag.
        if (!isShareTokenInvalid(flagPostEvent)) {
            releaseShareTokenId();
            getFlagController().flagPost(flagPostEvent.getGuid());
        }
    }

    private void releaseFlagController() {
        // The controller lets go of its activity before the reference is dropped; called from
        // onDestroyView.
        if (mFlagController != null) {
            mFlagController.releaseActivity();
        }
        mFlagController = null;
    }

    private FlagController getFlagController() {
        if (mFlagController == null) {
            mFlagController = new FlagController(getActivity());
        }
        return mFlagController;
    }

    private void onCloseVideoDetails() {
        // Undoes the paging and pull-to-refresh state around the video detail; closeVideoDetail is
        // sent at most once per saved id, which is then cleared.
        setLoadMoreEnabled(true);
        mPullView.setPullToRefreshEnabled(true);
        if (mLastVideoId != null) {
            loadJavaScript("closeVideoDetail('" + mLastVideoId + "')");
            mLastVideoId = null;
        }
    }

    @Subscribe
    public void onLoadingVisibilityEvent(final Events.LoadingVisibilityEvent event) {
        setFirstLoadCoverVisible(event.mVisible, event.mAnimated);
    }

}
