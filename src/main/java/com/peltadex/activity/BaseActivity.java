/*
 * Base activity for the app's screens. It ties window setup, an optional navigation controller, a
 * per-activity Otto bus, event subscribers and login-dependent event replay to the activity
 * lifecycle. Subclasses override hooks such as onCreateNavigationController, getSection,
 * getBeamUri and onOrientationChanged, which return null or do nothing by default. The navigation
 * delegate and the activity are passed to Events.register in onResume and to Events.unregister in
 * onPause. A separate finalizer is registered on the application context from onCreate until
 * finish or onDestroy, so logout events still reach it while the activity is paused. Events that
 * need a session are held by postAfterLogin and reposted from onPostResume once a valid session
 * exists.
 */
package com.peltadex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;
import com.peltadex.R;
import com.peltadex.activity.alt.FindFriendsActivity;
import com.peltadex.activity.alt.PeopleActivity;
import com.peltadex.activity.analytics.TrackActionBarActivity;
import com.peltadex.activity.controller.ActivityWatchController;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.view.SearchActionView;
import com.peltadex.api.bus.BusProvider;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AndroidBeamHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.ErrorUtils;

@SuppressWarnings("FieldCanBeLocal")
public abstract class BaseActivity extends TrackActionBarActivity implements
        AndroidBeamHelper.TempBeamUriCallback, BusProvider {

    private NavigationEventsDelegate mNavigationEventsDelegate;
    private ActivityFinalizer mActivityFinalizer;
    private NavigationController mNavigationController;
    private MenuItem mCollapseMeOnPause;
    private AndroidBeamHelper mBeamHelper;
    private Events.SessionRequiredEvent mPostLoginEvent;
    /**
     * getBeamUri is called while this field is initialised, which is before any subclass
     * constructor or subclass field initialiser has run, so overrides must not rely on instance
     * state here; addBeamOnDemand and setTempBeamUri set the URI again later.
     */
    private final AndroidBeamHelper.BasicUriBeamCallback mBeamCallback
            = new AndroidBeamHelper.BasicUriBeamCallback(getBeamUri());
    
    /**
     * Set in onPause; checkForLoginHint posts a LoginHintEvent when it was true and a session
     * exists by the next onPostResume, for example after returning from login.
     */
    private boolean mHadNoSession;

    /**
     * Refreshed on every onResume so onConfigurationChanged compares against the orientation as of
     * the latest resume.
     */
    private int mLastKnownOrientation;

    /**
     * ThreadEnforcer.MAIN makes Otto reject registration and posting off the main thread; exposed
     * through getBus for BusProvider.
     */
    private Bus mBus = new Bus(ThreadEnforcer.MAIN, BaseActivity.class.getSimpleName());
    private ActivityWatchController mWatchController = new ActivityWatchController();


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();

        window.setFormat(PixelFormat.RGBA_8888);
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        // On Lollipop and later the window draws the system bar backgrounds itself.
        if (AppUtils.isLollipopPlus()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and any content is set.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        // The delegate is created once per activity; onResume and onPause register and unregister
        // that same instance.
        mNavigationEventsDelegate = onCreateNavigationDelegate();
        // The finalizer lives from here until finish or onDestroy, not just while resumed.
        registerFinalizer();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Below Jelly Bean the indeterminate progress requested in onCreate is explicitly hidden
        // once content exists.
        if (!AppUtils.isJellyBeanPlus()) {
            setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Created in onPostCreate, after subclasses have set content, so the controller can
        // configure the support action bar; it receives the saved state that onSaveInstanceState
        // writes through onSaveState.
        mNavigationController = onCreateNavigationController();
        if (mNavigationController != null) {
            mNavigationController.onActivityCreated(this, savedInstanceState);
            mNavigationController.onConfigureNavigation(getSupportActionBar());
        }
    }

    /**
     * A non-null section name from the controller wins; otherwise getSection, which is null unless
     * overridden.
     */
    @Override
    public final String getSectionName() {
        if (this.mNavigationController != null) {
            final String sectionName = this.mNavigationController.getSectionName();
            if (sectionName != null) {
                return sectionName;
            }
        }

        return getSection();
    }

    protected String getSection() {
        return null;
    }

    private boolean handleBackByNavigationController() {
        // True only when a controller exists and it consumed the back press.
        return this.mNavigationController != null
                && this.mNavigationController.onBackPressed();
    }

    protected NavigationController onCreateNavigationController() {
        return null;
    }

    protected NavigationController getNavigationController() {
        return this.mNavigationController;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (this.mNavigationController != null) {
            this.mNavigationController.onSaveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Also called from finish; the method nulls the field first, so the second call does
        // nothing.
        ensureUnregistered();
        if (mNavigationController != null) {
            mNavigationController.onActivityDestroyed();
        }
        // Cleared so back handling and getSectionName fall through to the defaults after
        // destruction.
        mNavigationController = null;
        super.onDestroy();
    }

    @Override
    public void finish() {
        ensureUnregistered();
        super.finish();
    }

    protected NavigationEventsDelegate onCreateNavigationDelegate() {
        return new DefaultNavigationEventsDelegate(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            int itemId = item.getItemId();
            switch (itemId) {
                case android.R.id.home:
                    // Up acts like back when this is not the task root and the action bar shows
                    // home-as-up; otherwise onHomeClick restarts the main activity's task.
                    // getSupportActionBar is assumed non-null here.
                    if (!isTaskRoot()
                            && (getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                        onBackPressed();
                    } else {
                        onHomeClick();
                    }
                    return true;
                case R.id.menu_item_search:
                    // Remembered so onPause can collapse the expanded search view; returning false
                    // leaves the item unconsumed here.
                    this.mCollapseMeOnPause = item;
                    return false;
                case R.id.menu_item_people:
                    Navigation.startPeopleActivity(this);
                    return true;
                case R.id.menu_item_settings:
                    Events.postEvent(this, new Events.OpenSettings());
                    return true;
                case R.id.menu_item_find_friends:
                    Events.postEvent(this, new Events.OpenFindFriendsEvent());
                    return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the Events.register call in onResume.
        Events.unregister(this, this.mNavigationEventsDelegate, this);

        if (this.mCollapseMeOnPause != null) {
            this.mCollapseMeOnPause.collapseActionView();
        }

        mWatchController.onPause();
        // Snapshot of the session state used by checkForLoginHint after the next resume.
        mHadNoSession = SessionHelper.noSession(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Events.register(this, this.mNavigationEventsDelegate, this);

        mWatchController.onResume(this);

        mLastKnownOrientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void setTempBeamUri(Uri uri) {
        // Null restores the subclass's default URI instead of clearing it.
        this.mBeamCallback.setUri(uri == null ? getBeamUri() : uri);
    }

    protected void onHomeClick() {
        internalOnHomeClick(null);
    }

    @Override
    public boolean onSearchRequested() {
        // Returns false without starting search whenever isSearchDisabled is true.
        return !isSearchDisabled() && SearchActionView.startSearchActivity(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig != null) {
            int newOrientation = newConfig.orientation;
            // For example, last known portrait and new landscape: the field is updated first, then
            // onOrientationChanged(PORTRAIT, LANDSCAPE) runs; an unchanged orientation triggers
            // nothing.
            if(mLastKnownOrientation != newOrientation) {
                final int oldOrientation = mLastKnownOrientation;
                mLastKnownOrientation = newOrientation;
                onOrientationChanged(oldOrientation, newOrientation);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Subclass and navigation handling run first; the default back behaviour runs only if they
        // decline.
        if (!handleBackPressed()) {
            try {
                super.onBackPressed();
            } catch (IllegalStateException ex) {
                ErrorUtils.report(ex);
                finish();
            }
        }
    }

    @SuppressWarnings("UnusedParameters")
    protected void onOrientationChanged(int oldOrientation, int newOrientation) {
        // override if needed
    }

    protected int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    protected boolean isLandscape() {
        return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    protected boolean isPortrait() {
        return getOrientation() == Configuration.ORIENTATION_PORTRAIT;
    }

    protected boolean isSearchDisabled() {
        // Search is off whenever Navigation.canHasCarousel returns true.
        return Navigation.canHasCarousel(this);
    }

    /**
     * The helper is attached at most once; if AndroidBeamHelper.from returns null the field stays
     * null and a later call tries again.
     */
    protected void addBeamOnDemand() {
        if (mBeamHelper == null) {
            mBeamHelper = AndroidBeamHelper.from(this);
            if (mBeamHelper != null) {
                mBeamCallback.setUri(getBeamUri());
                mBeamHelper.setBeamCallback(mBeamCallback);
            }
        }
    }

    protected Uri getBeamUri() {
        return null;
    }

    /**
     * Order: navigation controller; then, for a task root that is neither the main activity nor
     * LoginActivity, open the main activity so back does not leave the app; otherwise go to a
     * declared parent activity if one exists. False means BaseActivity.onBackPressed falls back to
     * the default.
     */
    protected boolean handleBackPressed() {
        boolean navigationHandled = handleBackByNavigationController();
        if (!navigationHandled) {
            if (isTaskRoot()
                    && !Navigation.getMainActivityClass(this).isInstance(this)
                    && !(this instanceof LoginActivity)) {
                onHomeClick();
                return true;
            } else {
                Intent parentIntent = NavUtils.getParentActivityIntent(this);
                if (parentIntent != null) {
                    internalOnHomeClick(parentIntent);
                    return true;
                }
            }
        }
        return navigationHandled;
    }

    /**
     * Does nothing when this is already the main activity. Otherwise the given intent, or one for
     * the main activity, gets CLEAR_TASK and NEW_TASK and is started together with its declared
     * parent stack.
     */
    private void internalOnHomeClick(Intent launchMainActivity) {
        final Class<? extends Activity> mainActivityClass = Navigation.getMainActivityClass(this);
        if (!mainActivityClass.isInstance(this)) {

            if (launchMainActivity == null) {
                launchMainActivity = new Intent(this, mainActivityClass);
            }

            // The flags are added to the caller's intent object itself.
            launchMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            TaskStackBuilder.create(this).addNextIntentWithParentStack(launchMainActivity)
                    .startActivities();
        }
    }

    @Override
    public Bus getBus() {
        return mBus;
    }

    private void registerFinalizer() {
        // Guarantees at most one finalizer is registered for this activity.
        ensureUnregistered();

        mActivityFinalizer = new ActivityFinalizer(this);
        Events.register(getApplicationContext(), mActivityFinalizer);
    }

    private void ensureUnregistered() {
        // The field is cleared before unregistering; clearActivity drops the activity reference so
        // the finalizer cannot finish it afterwards.
        final ActivityFinalizer finalizer = mActivityFinalizer;
        mActivityFinalizer = null;
        if (finalizer != null) {
            Events.unregister(getApplicationContext(), finalizer);
            finalizer.clearActivity();
        }
    }

    /**
     * Ignored for a null event or a finishing activity. Without a session only one event is kept,
     * replaced by any later call, and login starts; with a session the call is reported and the
     * event posted at once.
     */
    public void postAfterLogin(Events.SessionRequiredEvent event) {
        if (event != null && !isFinishing()) {
            if (SessionHelper.noSession(this)) {
                mPostLoginEvent = event; // todo: if it's already registered, should we override? or ignore?
                LoginActivity.loginUsing(this);
            } else {
                ErrorUtils.report("postAfterLogin called but already has Session.");
                Events.postEvent(this, event);
            }
        }
    }

    /**
     * The pending event is taken and cleared before the check, so it is dropped, not retried, if
     * the session is still invalid when resumed after login.
     */
    private void checkForPendingEvent() {
        Events.SessionRequiredEvent event = mPostLoginEvent;
        mPostLoginEvent = null;
        if (event != null && SessionHelper.newInstance(this).getSession().isValid()) {
            Events.postEvent(this, event);
        }
    }

    private void checkForLoginHint() {
        if (mHadNoSession && !SessionHelper.noSession(this)) {
            mHadNoSession = false;
            Events.postEvent(this, new Events.LoginHintEvent());
        }
    }

    /**
     * Runs after onResume has registered subscribers, so events posted here can reach them.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        checkForPendingEvent();
        checkForLoginHint();
    }

    /**
     * Subscriber registered on the application context that finishes its activity on logout or
     * conditional-finish events.
     */
    private static class ActivityFinalizer {
        private Activity mActivity;

        public ActivityFinalizer(Activity activity) {
            this.mActivity = activity;
        }

        public void clearActivity() {
            this.mActivity = null;
        }

        @Subscribe
        public void onLogoutEvent(Events.LogoutEvent ignored) {
            final Activity activity = mActivity;
            if (canFinish(activity)) {
                activity.finish();
            }
        }

        /**
         * Only an activity that is not already finishing and has no window focus is finished, so
         * the focused foreground activity is left open.
         */
        private boolean canFinish(Activity activity) {
            return activity != null && !activity.isFinishing() && 
                    !activity.hasWindowFocus();
        }

        @Subscribe
        public void onConditionalFinish(Events.ConditionalFinish event) {
            final Activity activity = mActivity;
            // Both the general rule and the event's own canFinish test must allow it.
            if (canFinish(activity) && event.canFinish(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * Subscriber methods for navigation events; the instance from onCreateNavigationDelegate is
     * what onResume registers.
     */
    public static interface NavigationEventsDelegate {
        void onOpenProfileEvent(Events.OpenProfile event);

        void onOpenFindFriendsEvent(Events.OpenFindFriendsEvent event);

        void onOpenPeopleEvent(Events.OpenPeopleEvent event);

        void onOpenEditProfileEvent(Events.OpenEditProfileEvent event);

        void onOpenCategoryEvent(Events.OpenCategoryEvent event);

        void onOpenSettings(Events.OpenSettings event);
    }

    /**
     * Default handler: each event opens the matching screen from the owning activity using the
     * event's fields.
     */
    public static class DefaultNavigationEventsDelegate implements NavigationEventsDelegate {
        private BaseActivity mActivity;

        public DefaultNavigationEventsDelegate(final BaseActivity activity) {
            this.mActivity = activity;
        }

        @Subscribe
        @Override
        public void onOpenProfileEvent(Events.OpenProfile event) {
            Navigation.startProfile(this.mActivity, event);
        }

        @Subscribe
        @Override
        public void onOpenFindFriendsEvent(Events.OpenFindFriendsEvent event) {
            FindFriendsActivity.start(this.mActivity);
        }

        @Subscribe
        @Override
        public void onOpenPeopleEvent(Events.OpenPeopleEvent event) {
            PeopleActivity.start(this.mActivity, event.getUserId(), event.getLoaderId(), event.getTitle());
        }

        @Subscribe
        @Override
        public void onOpenEditProfileEvent(Events.OpenEditProfileEvent event) {
            EditProfileActivity.start(this.mActivity);
        }

        @Subscribe
        @Override
        public void onOpenCategoryEvent(Events.OpenCategoryEvent event) {
            CategoryActivity.start(this.mActivity, event.getCategoryId(), event.getTitle());
        }

        @Subscribe
        @Override
        public void onOpenSettings(Events.OpenSettings event) {
            SettingsActivity.start(this.mActivity);
        }
    }

}
