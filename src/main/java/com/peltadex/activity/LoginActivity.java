/*
 * Hosts a login flow whose mode is chosen in onCreate from the launching Intent's action and its
 * EXTRA_LOGIN_TARGET code: quick connect (needs a valid session and a connectable target),
 * Facebook token refresh, or plain login (needs no valid session). Once those checks pass,
 * onCreate builds a centred container view and creates LoginCallbacks with the connect and refresh
 * flags. It then passes the chosen code to resolveDisplay, which adds the matching fragment
 * through a FragmentEnsurer. While the activity is resumed, bus events drive further
 * resolveDisplay and resolveRemove calls, and fragments report success through onValidAccount,
 * which either returns RESULT_LOGIN_OK to the caller or starts the next activity. finish() only
 * hands over to the animation delegate, whose end runnable performs the real finish.
 */
package com.peltadex.activity;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.fragment.LoadingFragment;
import com.peltadex.activity.fragment.auth.AuthFragment;
import com.peltadex.activity.fragment.auth.FacebookLoginFragment;
import com.peltadex.activity.fragment.auth.GoogleLoginFragment;
import com.peltadex.activity.fragment.auth.LoginTellyFragment;
import com.peltadex.activity.fragment.auth.LoginTwitterFragment;
import com.peltadex.activity.fragment.auth.NativeLandingFragment;
import com.peltadex.activity.fragment.auth.OnValidAccountListener;
import com.peltadex.activity.view.RoundedCornersFrameLayout;
import com.peltadex.activity.view.delegate.AnimationDelegate;
import com.peltadex.activity.view.delegate.ReboundAnimationDelegate;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.task.DisplayPremiumTask;
import com.peltadex.task.UpdateFacebookPermsTask;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.FragmentUtils;
import com.peltadex.utils.IntentUtils;
import com.solrinex.api.bean.Session;

/**
 * This is the activity were a login UI is being displayed. Its behavior will change depending on what {@link Intent}
 * action and extras are passed on creation:
 * <ul>
 * <li>
 * An activity with {@link #EXTRA_LOGIN_TARGET} extra and {@link #ACTION_QUICK_LOGIN} action will try to connect
 * to the described service. It requires a valid session and a connectable target, otherwise it is cancelled.
 * </li>
 * <li>
 * An activity with an Action of {@link #ACTION_FB_WRITE_PERMISSIONS} will refresh the token through a
 * {@link FacebookLoginFragment}.
 * </li>
 * <li>
 * An activity with an Action of {@link #ACTION_FB_TOKEN_MIGRATION} will refresh the token through a
 * {@link FacebookLoginFragment}.
 * </li>
 * <li>
 * Otherwise the UI described by {@link #EXTRA_LOGIN_TARGET} is displayed, or a {@link NativeLandingFragment} UI when
 * the extra is missing.
 * </li>
 * </ul>
 * {@link #finish()} plays the exit animation before actually finishing the activity.
 */
public class LoginActivity extends BaseActivity implements OnValidAccountListener {
    /**
     * Sentinel for a missing EXTRA_LOGIN_TARGET. onCreate turns it into REQUEST_LANDING, while
     * requestToAccountType rejects it with an exception.
     */
    private static final int REQUEST_INVALID = -1;

    // Available request codes to load a particular UI
    private static final int REQUEST_LANDING = 111;
    /**
     * These codes serve as EXTRA_LOGIN_TARGET values and as ids for FragmentEnsurer lookups and
     * bus events. Each must stay distinct, because LoginCallbacks switches on them to pick the
     * fragment class and tag.
     */
    public static final int REQUEST_TELLY_LOGIN = 555;
    public static final int REQUEST_FACEBOOK_LOGIN = 648;
    public static final int REQUEST_TWITTER_LOGIN = 733;
    public static final int REQUEST_GOOGLE_LOGIN = 813;
    /**
     * Request code for startActivityForResult in loginUsing, not a display code; passing it to
     * resolveDisplay would throw.
     */
    public static final int REQUEST_LOGIN = 2108;
    public static final int REQUEST_LOADING = 1010;

    /**
     * View id given to the container built in ensureFragmentContainer. getContainerId returns it
     * for every request, so all fragments land in that one view.
     */
    public static final int LOGIN_FRAGMENT_CONTAINER = R.id.login_content;

    public static final String ACTION_FB_WRITE_PERMISSIONS = "com.peltadex.ACTION_FB_WRITE_PERMISSIONS";
    public static final String ACTION_REGULAR_LOGIN = "com.peltadex.REGULAR_LOGIN";

    /**
     * Set this {@link Intent} action with an {@link android.app.Activity#startActivityForResult(android.content.Intent,
     * int)} call to force the
     * LoginActivity to display the connect UI
     */
    public static final String ACTION_QUICK_LOGIN = "com.peltadex.QUICK_LOGIN";
    public static final String ACTION_FB_TOKEN_MIGRATION = "com.peltadex.FB_TOKEN_MIGRATION";
    public static final String EXTRA_LOGIN_TARGET = "com.peltadex.LOGIN_TARGET";
    public static final int RESULT_LOGIN_OK = 432;
    public static final String TAG = "telly:Login";

    private LoginCallbacks mCallbacks;
    private FragmentUtils.FragmentEnsurer mFragmentEnsurer;
    private DisplayLoginDelegate mDisplayLoginDelegate = new DisplayLoginDelegate();
    /**
     * This runnable is the only path to super.finish(), since the overridden finish() just calls
     * end() on the delegate. When it runs, it also stores isVerified as true in the "Verify"
     * preferences and calls MainActivity.startVerifyActivity, whether the result set beforehand
     * was OK or cancelled.
     */
    private AnimationDelegate mAnimationDelegate = new ReboundAnimationDelegate(new Runnable() {
        @Override
        public void run() {
            LoginActivity.super.finish();
            SharedPreferences settings = getSharedPreferences("Verify",MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("isVerified",true).commit();
            MainActivity.startVerifyActivity();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final Session session = getSession();
        // The mode flags are read once here. Later checks such as onValidAccount reread
        // getIntent(), which onNewIntent may have replaced.
        final boolean validSession = session.isValid();
        final boolean connect = isQuickLogin(intent);
        final boolean refreshToken = isRefreshToken(intent);
        final int request = IntentUtils.intExtraOr(intent, EXTRA_LOGIN_TARGET, REQUEST_INVALID);

        // Connecting needs a valid session, while a plain login must not have one; otherwise cancel
        final boolean checkToken = refreshToken;
        // Refresh wins over connect: validateConnection and removeSession are both false only in
        // refresh mode. Example: QUICK_LOGIN with target 555 and a valid session fails
        // isConnectable and is cancelled. Any non-quick, non-refresh launch that finds a valid
        // session is cancelled by the removeSession branch.
        final boolean validateConnection = !checkToken && connect;
        final boolean removeSession = !checkToken && !validateConnection;

        if (validateConnection) {
            if (!validSession) {
                ErrorUtils.report("Attempt to connect with invalid session " + session);
                // Returning right after doCancel means a cancelled launch builds no view, queues
                // no task and creates no fragment.
                doCancel();
                return;
            }
            if (!isConnectable(request)) {
                ErrorUtils.report("Attempt to connect " + request);
                doCancel();
                return;
            }
        } else if (removeSession) {
            if (validSession) {
                ErrorUtils.report("Got a valid session on LoginActivity not trying to connect, refresh or capture email "
                        + session);
                doCancel();
                return;
            }
        }

        // Queued before any UI is built. The premium task is skipped for connect and refresh
        // launches.
        queueUpdateTasks(connect, refreshToken);
        // The container must exist before resolveDisplay runs, because every fragment is placed in
        // LOGIN_FRAGMENT_CONTAINER.
        ensureFragmentContainer();

        // mCallbacks keeps this launch's connect and refresh flags. ensureUi, resolveRemove and
        // the fragment arguments all read the flags from here.
        mCallbacks = new LoginCallbacks(connect, refreshToken);
        mFragmentEnsurer = new FragmentUtils.FragmentEnsurer(getSupportFragmentManager(), mCallbacks);

        int eventCode = request;

        // Either Facebook refresh action forces the Facebook fragment, whatever the target extra
        // says. With no extra (REQUEST_INVALID), the landing UI is shown.
        if (isFacebookRequest(intent)) {
            eventCode = REQUEST_FACEBOOK_LOGIN;
        } else if (eventCode == REQUEST_INVALID) {
            eventCode = REQUEST_LANDING;
        }

        resolveDisplay(eventCode);
        mAnimationDelegate.intro();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAnimationDelegate.destroy();
    }

    /**
     * doCancel, onValidAccount and proceedNextActivity all land here, which only starts the
     * delegate's end sequence. The activity closes when the delegate's runnable calls
     * super.finish().
     */
    @Override
    public void finish() {
        mAnimationDelegate.end();
    }

    private void ensureFragmentContainer() {
        FrameLayout rootView = new FrameLayout(this);
        // The root view takes no part in view-state saving; the container is rebuilt in each
        // onCreate anyway.
        rootView.setSaveEnabled(false);
        // The container wraps its content and is centred in the root, so the visible card's size
        // follows the current fragment's layout.
        FrameLayout container = new RoundedCornersFrameLayout(this).setRadiusDp(2);
        container.setBackgroundResource(R.color.main_background);
        container.setId(LOGIN_FRAGMENT_CONTAINER);
        rootView.addView(container,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));

        LayoutTransition transition = new LayoutTransition();
        // CHANGING transitions can only be enabled from Jelly Bean on, so older devices keep just
        // the LayoutTransition defaults.
        if (AppUtils.isJellyBeanPlus()) {
            transition.enableTransitionType(LayoutTransition.CHANGING);
        }
        rootView.setLayoutTransition(transition);
        setContentView(rootView);
        mAnimationDelegate.animate(container);
    }

    /**
     * Called from onCreate and from bus DisplayEvents. Any code outside the six handled ones
     * throws, for example REQUEST_LOGIN or REQUEST_INVALID. The landing branch also records an
     * auth impression carrying the GUID extra, or "NONE" when that extra is missing.
     */
    private void resolveDisplay(int code) {
        switch (code) {
            case REQUEST_LANDING:
                ensureLandingFragment();
                final Intent landingIntent = getIntent();
                final String guid = IntentUtils.stringExtraOr(landingIntent, "com.peltadex.extra.GUID", "NONE");
                AnalyticsHelper.analytics(this).eventWithValues("auth", "impression", guid, null);
                break;
            case REQUEST_FACEBOOK_LOGIN:
                onFacebookLoginRequest();
                break;
            case REQUEST_TWITTER_LOGIN:
                onTwitterLoginRequest();
                break;
            case REQUEST_TELLY_LOGIN:
                onTellyLoginRequest();
                break;
            case REQUEST_GOOGLE_LOGIN:
                onGoogleLoginRequest();
                break;
            case REQUEST_LOADING:
                ensureUi(REQUEST_LOADING);
                break;
            default:
                throw new IllegalStateException("Unresolved request code " + code);
        }
    }

    /**
     * Only the loading fragment can be removed, and the call does nothing if that fragment is not
     * found. Removal pops the top back-stack entry rather than removing by tag, so it relies on
     * the loading fragment being that entry.
     */
    private void resolveRemove(int closeRequest) {
        switch (closeRequest) {
            case REQUEST_LOADING:
                LoadingFragment loadingFragment = (LoadingFragment) mFragmentEnsurer.findFragment(REQUEST_LOADING);
                FragmentManager fm = getSupportFragmentManager();
                if (loadingFragment == null || fm == null) {
                    return;
                }
                // ensureUi and addToBackStack both withhold back-stack entries when connecting, so
                // here the pop finds nothing and returns false, and the quick login is then
                // cancelled.
                boolean poped = fm.popBackStackImmediate();
                if (!poped && mCallbacks.isConnecting()) {
                    cancelIfQuickLogin();
                }
                break;
            default:
                throw new IllegalStateException("Unresolved request code " + closeRequest);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bus delivery is tied to the resumed state, so display and remove events reach this
        // activity only between onResume and onPause.
        Events.register(this, mDisplayLoginDelegate);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Events.unregister(this, mDisplayLoginDelegate);
    }

    private void ensureLandingFragment() {
        mFragmentEnsurer.ensureFragmentReplacing(REQUEST_LANDING, false);
    }

    private void onFacebookLoginRequest() {
        // Facebook login runs as a fragment with no UI and no back-stack entry. In refresh mode it
        // refreshes the token and tracks no "start" event.
        FacebookLoginFragment frag = ensureHeadless(REQUEST_FACEBOOK_LOGIN);
        if (mCallbacks.isRefreshing()) {
            frag.onRefreshRequest();
        } else {
            frag.onLoginRequest();
            trackEvent("start", Session.AccountType.FACEBOOK);
        }
    }

    private void onGoogleLoginRequest() {
        // Google login is also a fragment with no UI, and it always issues a fresh login request.
        GoogleLoginFragment frag = ensureHeadless(REQUEST_GOOGLE_LOGIN);

        frag.onLoginRequest();
        trackEvent("start", Session.AccountType.GOOGLE);
    }

    private void onTwitterLoginRequest() {
        // Twitter and Telly show a visible fragment. In plain login mode that fragment gets a
        // back-stack entry, so Back returns to the previous screen.
        ensureUi(REQUEST_TWITTER_LOGIN);
        trackEvent("start", Session.AccountType.TWITTER);
    }

    private void onTellyLoginRequest() {
        ensureUi(REQUEST_TELLY_LOGIN);
        trackEvent("start", Session.AccountType.TELLY);
    }

    @Override
    public void onValidAccount() {
        Intent intent = getIntent();
        final boolean connect = isQuickLogin(intent);
        final boolean refreshToken = isRefreshToken(intent);
        final boolean regularLogin = isRegularLogin(intent);

        if (connect || refreshToken || regularLogin) {
            if (connect) { // Track quick login
                // onCreate checked the target with isConnectable, so requestToAccountType finds a
                // type here unless a new Intent has since replaced the original.
                trackEvent("complete", getQuickLoginType(intent));
            }
            setResult(RESULT_LOGIN_OK);
            finish();
        } else {
            proceedNextActivity();
        }
    }

    /**
     * A REDIRECT action keeps the launching Intent, extras included, and only retargets it to
     * GatewayActivity. Any other action gets a fresh Intent for the class from Navigation, which
     * drops the extras. With no Intent at all, an empty one is created and takes the second
     * branch.
     */
    private void proceedNextActivity() {
        Intent intent = getIntent();
        final String action;

        if (intent == null) {
            action = null;
            intent = new Intent();
        } else {
            action = intent.getAction();
        }

        if ("com.peltadex.action.REDIRECT".equals(action)) {
            intent.setClass(this, GatewayActivity.class);
        } else {
            final Class<? extends Activity> nextActivity = Navigation.getMainActivityClass(this);
            intent = new Intent(this, nextActivity);
        }

        // CLEAR_TOP removes activities above an existing instance of the target. The finish() that
        // follows closes this activity through the animation delegate.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Facebook errors are always reported, but only a quick login closes with RESULT_CANCELED;
     * other modes stay open.
     */
    public void onFacebookError(Exception e) {
        ErrorUtils.report(e);
        cancelIfQuickLogin();
    }

    @Override
    public void trackEvent(String event, Session.AccountType accountType) {
        boolean quickly = isQuickLogin(getIntent());
        AnalyticsHelper.analytics(this).eventWithValues(
                quickly ? "connect" : "auth",
                event,
                String.valueOf(accountType), null);
    }

    @Override
    protected boolean isSearchDisabled() {
        return true;
    }

    private void queueUpdateTasks(boolean connect, boolean refreshToken) {
        Groundy.create(UpdateFacebookPermsTask.class)
                .queueUsing(this);
        if (!connect && !refreshToken) {
            Groundy.create(DisplayPremiumTask.class)
                    .queueUsing(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent() calls see the new launch, which matters because
        // loginUsing sets SINGLE_TOP. mCallbacks and the existing fragments keep the flags from
        // onCreate.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    public static boolean isQuickLogin(Intent i) {
        return i != null && ACTION_QUICK_LOGIN.equals(i.getAction());
    }

    public static boolean isRegularLogin(Intent i) {
        return i != null && ACTION_REGULAR_LOGIN.equals(i.getAction());
    }

    private static boolean isRefreshToken(Intent i) {
        // isRefreshToken and isFacebookRequest test the same two actions, so every refresh launch
        // is shown through the Facebook fragment.
        return isFacebookTokenMigration(i) || isFacebookWriteRequest(i);
    }

    private static boolean isFacebookRequest(Intent i) {
        return isFacebookTokenMigration(i) || isFacebookWriteRequest(i);
    }

    private static boolean isFacebookWriteRequest(Intent i) {
        return i != null && ACTION_FB_WRITE_PERMISSIONS.equals(i.getAction());
    }

    private static boolean isFacebookTokenMigration(Intent i) {
        return i != null && ACTION_FB_TOKEN_MIGRATION.equals(i.getAction());
    }

    private static Session.AccountType getQuickLoginType(Intent i) {
        // A missing target falls back to REQUEST_INVALID, which makes requestToAccountType throw.
        return i == null ? null : requestToAccountType(i.getIntExtra(EXTRA_LOGIN_TARGET, REQUEST_INVALID));
    }

    /**
     * Only the four login codes map to a type. Landing, loading, -1 and any other code throw
     * IllegalArgumentException.
     */
    public static Session.AccountType requestToAccountType(int code) {
        Session.AccountType type;
        switch (code) {
            case REQUEST_FACEBOOK_LOGIN:
                type = Session.AccountType.FACEBOOK;
                break;
            case REQUEST_GOOGLE_LOGIN:
                type = Session.AccountType.GOOGLE;
                break;
            case REQUEST_TWITTER_LOGIN:
                type = Session.AccountType.TWITTER;
                break;
            case REQUEST_TELLY_LOGIN:
                type = Session.AccountType.TELLY;
                break;
            default:
                throw new IllegalArgumentException("Unknown code " + code);
        }
        return type;
    }

    /**
     * Only Facebook, Google and Twitter can be connected. Telly, landing or any other code makes
     * onCreate cancel a quick login.
     */
    private static boolean isConnectable(int request) {
        boolean result;
        switch (request) {
            case REQUEST_FACEBOOK_LOGIN:
            case REQUEST_GOOGLE_LOGIN:
            case REQUEST_TWITTER_LOGIN:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Ensures a Fragment for a certain request is added to the FragmentManager
     *
     * @param request to fetch {@link android.support.v4.app.Fragment} from
     * @return in {@code <F extends Fragment>} an unknown result
     */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F ensureHeadless(int request) {
        // The unchecked cast means the caller's expected type must match the class
        // LoginCallbacks.onCreate makes for that code, or the assignment throws
        // ClassCastException.
        final boolean ui = false;
        final boolean backStack = false;
        return (F) mFragmentEnsurer.findFragmentEnsuring(request, ui, backStack);
    }

    /**
     * Ensures a Fragment for a certain request is added to the FragmentManager using given add animations
     *
     * @param request       to fetch {@link android.support.v4.app.Fragment} from
     * @return in {@code <F extends Fragment>} an unknown result
     */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F ensureUi(int request) {
        final boolean ui = true;
        // Back-stack entries are allowed only in plain login mode, matching
        // LoginCallbacks.addToBackStack.
        final boolean backStack = !mCallbacks.isConnecting() && !mCallbacks.isRefreshing();
        return (F) mFragmentEnsurer.findFragmentEnsuring(request, ui, backStack);
    }

    private void cancelIfQuickLogin() {
        // Other modes ignore the request, so only quick-login launches are cancelled here.
        final boolean cancel = isQuickLogin(getIntent());
        if (cancel) {
            doCancel();
        }
    }

    private void doCancel() {
        // The result is set before finish, so the caller receives it when the delegate's runnable
        // ends the activity.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private Session getSession() {
        return SessionHelper.newInstance(this).getSession();
    }

    /**
     * Both flags are stored under fixed keys, and only AuthFragment instances receive this bundle.
     */
    private static Bundle buildArgs(boolean connect, boolean refreshToken) {
        Bundle args = new Bundle();
        args.putBoolean("com.peltadex.arg.CONNECT", connect);
        args.putBoolean("com.peltadex.arg.REFRESH_TOKEN", refreshToken);
        return args;
    }

    public static void loginUsing(Activity activity) {
        // The default entry uses REGULAR_LOGIN with the landing target, so a success returns
        // RESULT_LOGIN_OK instead of starting the next activity.
        loginUsing(activity, REQUEST_LANDING, ACTION_REGULAR_LOGIN);
    }

    public static void loginUsing(Activity activity, int request, String action) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_LOGIN_TARGET, request);
        // With SINGLE_TOP, a repeat launch goes to onNewIntent when this activity is already on
        // top. overridePendingTransition(0,0) turns off the system transition, leaving the entry
        // animation to the delegate's intro.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        activity.overridePendingTransition(0,0);
    }

    /**
     * Gives the FragmentEnsurer the fragment, tag, container, back-stack choice and animations for
     * each request code. Its connect and refresh flags are fixed at construction.
     */
    private static class LoginCallbacks implements FragmentUtils.FragmentEnsurerCallbacks {

        private final boolean mConnecting;
        private final boolean mRefreshing;

        public LoginCallbacks(boolean connecting, boolean refreshing) {
            mConnecting = connecting;
            mRefreshing = refreshing;
        }

        private boolean isConnecting() {
            return mConnecting;
        }

        private boolean isRefreshing() {
            return mRefreshing;
        }

        @Override
        public Fragment onCreate(int ensureRequestId) {
            Fragment result;
            switch (ensureRequestId) {
                case REQUEST_FACEBOOK_LOGIN:
                    result = new FacebookLoginFragment();
                    break;
                case REQUEST_GOOGLE_LOGIN:
                    result = new GoogleLoginFragment();
                    break;
                case REQUEST_TELLY_LOGIN:
                    result = new LoginTellyFragment();
                    break;
                case REQUEST_TWITTER_LOGIN:
                    result = new LoginTwitterFragment();
                    break;
                case REQUEST_LANDING:
                    result = new NativeLandingFragment();
                    break;
                case REQUEST_LOADING:
                    result = new LoadingFragment();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown create Fragment request " + ensureRequestId);
            }
            if (result instanceof AuthFragment) {
                Bundle args = buildArgs(mConnecting, mRefreshing);
                result.setArguments(args);
            }
            return result;
        }

        @Override
        public String getTag(int ensureRequestId) {
            String tag;
            switch (ensureRequestId) {
                case REQUEST_FACEBOOK_LOGIN:
                    tag = "com.peltadex.tag.LOGIN_FACEBOOK_FRAGMENT";
                    break;
                case REQUEST_GOOGLE_LOGIN:
                    tag = "com.peltadex.tag.LOGIN_GOOGLE_FRAGMENT";
                    break;
                case REQUEST_TELLY_LOGIN:
                    tag = "com.peltadex.tag.LOGIN_TELLY_FRAGMENT";
                    break;
                case REQUEST_TWITTER_LOGIN:
                    tag = "com.peltadex.tag.LOGIN_TWITTER_FRAGMENT";
                    break;
                case REQUEST_LANDING:
                    tag = "com.peltadex.tag.LANDING_FRAGMENT";
                    break;
                case REQUEST_LOADING:
                    tag = "com.peltadex.tag.LOADING_FRAGMENT";
                    break;
                default:
                    throw new IllegalArgumentException("Unknown tag request " + ensureRequestId);
            }
            return tag;
        }

        @Override
        public boolean addToBackStack(int ensureRequestId) {
            boolean addToStack = false;
            if (!mConnecting && !mRefreshing) {
                switch (ensureRequestId) {
                    case REQUEST_LOADING:
                    case REQUEST_TWITTER_LOGIN:
                    case REQUEST_TELLY_LOGIN:
                        addToStack = true;
                        break;
                    default:
                        break;
                }
            }
            return addToStack;
        }

        @Override
        public int getContainerId(int ensureRequestId) {
            return LOGIN_FRAGMENT_CONTAINER;
        }

        @Override
        public int getEnterAnimation(int ensureRequestId) {
            // Every request uses the same animations: adding slides left and popping slides right.
            return R.anim.fragment_slide_left_enter;
        }

        @Override
        public int getExitAnimation(int ensureRequestId) {
            return R.anim.fragment_slide_left_exit;
        }

        @Override
        public int getPopEnterAnimation(int ensureRequestId) {
            return R.anim.fragment_slide_right_enter;
        }

        @Override
        public int getPopExitAnimation(int ensureRequestId) {
            return R.anim.fragment_slide_right_exit;
        }
    }

    private class DisplayLoginDelegate {
        /**
         * This subscriber object is what onResume registers on the bus. Its handlers forward event
         * codes to resolveDisplay and resolveRemove, which throw on codes they do not handle.
         */
        @Subscribe
        public void onDisplayLoginEvent(Events.DisplayEvent event) {
            resolveDisplay(event.getCode());
        }

        @Subscribe
        public void onRemoveLoginEvent(Events.RemoveEvent event) {
            resolveRemove(event.getCode());
        }
    }
}
