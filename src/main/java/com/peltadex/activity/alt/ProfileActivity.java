/*
 * Shows one user's profile and keeps it current. The user is looked up in the cache by the
 * intent's id, then by its vanity URL, then matched against the signed-in user; a GetUserInfoTask
 * is queued in every case, and its success callback re-reads the cache to either build the UI the
 * first time or update it. Layout work goes to a delegate chosen once in onCreate: the wide one
 * shows a toggleable profile container over a carousel fragment with a custom action-bar header,
 * and the narrow one adds a feed fragment and supplies a profile card as its list header. mUser is
 * shared by the activity, the delegates and the navigation delegate, and it can be null until the
 * task succeeds; event-bus registration follows onResume and onPause.
 */
package com.peltadex.activity.alt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.BaseActivity;
import com.peltadex.activity.Navigation;
import com.peltadex.activity.controller.FeedController;
import com.peltadex.activity.controller.FollowController;
import com.peltadex.activity.fragment.CarouselFragment;
import com.peltadex.activity.fragment.FeedFragment;
import com.peltadex.activity.view.ActionBarFadeHelper;
import com.peltadex.activity.view.MrFrameLayout;
import com.peltadex.activity.view.ProfileCard;
import com.peltadex.activity.view.ProfileContainer;
import com.peltadex.activity.view.ProfileHeader;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.CallbacksManager;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.GetUserInfoTask;
import com.peltadex.utils.ClipboardHelper;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.User;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, FeedFragment.HeaderProvider {

    /**
     * Intent extra keys read by figureUserOut and findUserFromCache; buildStartIntent writes both,
     * and either may be null.
     */
    public static final String EXTRA_USER_ID = "com.peltadex.extra.USER_ID";

    public static final String EXTRA_USER_VANITY_URL = "com.peltadex.extra.EXTRA_USER_VANITY_URL";

    /**
     * Chosen in onCreate before any other call reaches it and never reassigned afterwards.
     */
    private ProfileDelegate mDelegate;

    /**
     * Null until the cache, the signed-in user or a successful GetUserInfoTask provides it; menu
     * visibility and onClick check it before use.
     */
    private User mUser;

    private CallbacksManager mCallbacksManager;

    private FollowController mFollowController;

    /**
     * Built from the vanity URL in setupUi, so it is null before the user is known; WideDelegate
     * beams it while the profile container is visible.
     */
    private Uri mShareUserUri;

    /**
     * Last beam URI set from outside that differs from the profile URI; WideDelegate beams it
     * again once the profile container hides.
     */
    private Uri mLastTempUri;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Decides both the delegate and whether the action bar overlays the content.
        final boolean isCarousel = Navigation.canHasCarousel(this);

        // Requested the feature before breaking out into super()
        if (!isCarousel) {
            // Only the narrow layout overlays the action bar; the wide layout puts a custom header
            // view in a regular one.
            supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        }

        super.onCreate(savedInstanceState);
        
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        
        // The spinner stays visible until setupUi hides it, which may only happen after the task
        // returns.
        setProgressBarIndeterminateVisibility(true);
        
        // The delegate must exist before figureUserOut runs, because a cache hit leads straight
        // into setupUi and from there into the delegate.
        mDelegate = isCarousel ? new WideDelegate() : new NarrowDelegate();
        mDelegate.setContentView();

        // May fill mUser synchronously; if it does not, the UI is built later in onGetInfoSuccess.
        figureUserOut();
        
        if (mUser != null) {
            setupUi();
        }
        
        mFollowController = new FollowController(this);

    }
    
    /**
     * Tries sources cheapest first: cache by id, cache by vanity URL, then the signed-in user by
     * id and then by vanity URL. The callback manager is created before the task is queued,
     * because the task is bound to it.
     */
    private void figureUserOut() {
        // try to find the user fast
        mCallbacksManager = CallbacksManager.init(null);
        findUserFromCache();
        if (mUser == null) {
            // next fastest we can find the current user by id
            final User userSelf = UsersHelper.obtainCurrent(this);
            final String userId = getIntent().getStringExtra(EXTRA_USER_ID);
            boolean userFound = false;
            // userId is tested for null first, so a missing extra never reaches equals.
            if (userId != null && userId.equals(userSelf.getId())) {
                userFound = true;
                mUser = userSelf;
            }
            
            // last resort, we try to find the user by their vanity URL
            if (!userFound) {
                final String userVanityUrl = getIntent().getStringExtra(EXTRA_USER_VANITY_URL);
                if (userVanityUrl != null && userVanityUrl.equals(userSelf.getVanityUrl())) {
                    mUser = userSelf;
                }
            }
        }
        
        if (mUser != null) {
            // Stores whichever user was found in the User cache.
            CacheUtils.upsave(this, User.class, mUser, false);
        }
        
        // Queued even when a user was already found, so cached data is refreshed. Both extras are
        // passed, and onGetInfoSuccess receives the USER_ID argument back as its parameter.
        Groundy.create(GetUserInfoTask.class)
            .arg("com.peltadex.arg.USER_ID", getIntent().getStringExtra(ProfileActivity.EXTRA_USER_ID))
            .arg("com.peltadex.arg.VANITY_URL", getIntent().getStringExtra(ProfileActivity.EXTRA_USER_VANITY_URL))
            .callbackManager(mCallbacksManager)
            .callback(this)
            .queueUsing(this);
    }
    
    /**
     * Requires a non-null mUser and runs once: from onCreate on a synchronous hit, otherwise from
     * the first onGetInfoSuccess. The share URI is built before the delegate runs because
     * WideDelegate's beam logic reads it.
     */
    private void setupUi() {
        if (mUser == null) {
            throw new NullPointerException("setupUi requires a valid mUser");
        }
        
        setProgressBarIndeterminateVisibility(false);
        
        mShareUserUri = ShareHelper.buildProfileUrl(mUser.getVanityUrl());
        
        mDelegate.setupViews();
        mDelegate.setupActionBar();

        addBeamOnDemand();
    }
    
    @Override
    protected Uri getBeamUri() {
        return mShareUserUri;
    }
    
    @Override
    public void setTempBeamUri(final Uri uri) {
        mDelegate.setTempBeamUri(uri);
    }

    @Override
    public String getSection() {
        // With mUser still null, the result depends on how UsersHelper.isOwn treats null.
        return UsersHelper.isOwn(this, mUser) ? "profile-self"
                : "profile";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the activity, the follow controller and the activity again as this method's
        // third argument; onPause unregisters the same three.
        Events.register(this, mFollowController, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Events.unregister(this, mFollowController, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the callback manager from figureUserOut and the follow controller from
        // onCreate.
        mCallbacksManager.onDestroy();
        mFollowController.onDestroy();
    }

    @Override
    protected NavigationEventsDelegate onCreateNavigationDelegate() {
        return new ProfileNavigationDelegate();
    }

    @Override
    protected boolean handleBackPressed() {
        // The delegate gets the first chance; only an unhandled press falls through to the base
        // handling.
        return mDelegate.onBackPressed() ? true : super.handleBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.share_menu, menu);
        menuInflater.inflate(R.menu.privacy_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Example: for another user's loaded, blocked profile, share, copy link, flag and block
        // are all visible, and block is titled unblock. On one's own profile, flag and block are
        // hidden; before loading, share, copy link, flag and block are all hidden.
        if (menu != null) {
            // Hide the share menu when the user has not been loaded yet.
            final boolean userLoaded = mUser != null;
            ViewUtils.setVisible(menu.findItem(R.id.menu_item_share), userLoaded);
            ViewUtils.setVisible(menu.findItem(R.id.menu_item_copy_link), userLoaded);

            // Only show block/flag when viewing a user that is NOT self.
            final MenuItem blockUnblockItem = menu.findItem(R.id.menu_item_block_unblock);
            final boolean isOtherUser = !UsersHelper.isOwn(this, mUser);
            final boolean showPrivacyMenu = userLoaded && isOtherUser;
            ViewUtils.setVisible(menu.findItem(R.id.menu_item_flag), showPrivacyMenu);
            ViewUtils.setVisible(blockUnblockItem, showPrivacyMenu);

            if (showPrivacyMenu && blockUnblockItem != null) {
                // showPrivacyMenu is true only when mUser is non-null, so this dereference cannot
                // throw.
                final boolean isBlocked = mUser.isBlocked();
                blockUnblockItem.setTitle(isBlocked ? R.string.unblock : R.string.block);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean itemNotNull = item != null;
        if (itemNotNull) {
            final int id = item.getItemId();
            switch (id) {

                case R.id.menu_item_block_unblock:
                    // Requests the opposite of the current blocked state.
                    Events.postEvent(this, new Events.BlockEvent(mUser, !mUser.isBlocked()));
                    return true;

                case R.id.menu_item_flag:
                    Events.postEvent(this, new Events.FlagUserEvent(mUser.getId()));
                    return true;

                case R.id.menu_item_share:
                    ShareHelper.shareProfile(this, mUser.getName(), mUser.getBio(),
                            mUser.getVanityUrl());
                    return true;

                case R.id.menu_item_copy_link:
                    final Uri shareUrl = ShareHelper.buildProfileUrl(mUser.getVanityUrl());
                    ClipboardHelper.copy(this, mUser.getVanityUrl(), shareUrl);
                    return true;

                default:
                    // Ids not matched above go to the delegate (the wide one handles
                    // menu_item_user), then to super if it declines.
                    if (mDelegate.onOptionSelected(id)) {
                        return true;
                    }
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Either argument may be null; figureUserOut then relies on the other one.
     */
    public static void start(Context context, String userId, String userVanityUrl) {
        Intent intent = buildStartIntent(context, userId, userVanityUrl);
        context.startActivity(intent);
    }

    public static Intent buildStartIntent(Context context, String userId, String userVanityUrl) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_USER_VANITY_URL, userVanityUrl);
        return intent;
    }

    @Override
    public void onClick(final View v) {
        // Post 'goto' events instead of calling the event handlers directly...
        if (mUser != null) {
            // All clicks are ignored while mUser is null.
            switch (v.getId()) {
                case R.id.following_button:
                    Events.postEvent(this, new Events.OpenPeopleEvent(mUser.getId(), R.id.following));
                    break;

                case R.id.followers_button:
                    Events.postEvent(this, new Events.OpenPeopleEvent(mUser.getId(), R.id.followers));
                    break;

                case R.id.edit_profile_button:
                    Events.postEvent(this, new Events.OpenEditProfileEvent());
                    break;

                case R.id.unblock_button:
                    // The unblock button always requests unblocking, unlike the menu item, which
                    // toggles.
                    Events.postEvent(this, new Events.BlockEvent(mUser, false));
                    break;
            }
        }
    }

    /**
     * firstLoad is captured before mUser is overwritten. Three outcomes follow: if the cache has
     * no user for userId, the activity finishes; if no user was known before, setupUi builds the
     * UI; otherwise the delegate only refreshes its views.
     */
    @OnSuccess(GetUserInfoTask.class)
    public void onGetInfoSuccess(@Param("com.peltadex.arg.USER_ID") final String userId) {
        final boolean firstLoad = mUser == null;
        mUser = CacheUtils.get(this, User.class, userId);

        if (mUser == null) {
            // TODO what to show to the user in this case?
            finish();
        } else if (firstLoad) {
            setupUi();
        } else {
            mDelegate.updateViews();
        }
    }
    
    /**
     * Looks up the id first; on a miss, scans every cached user for the vanity URL and takes the
     * first match. A null vanity URL skips the scan and leaves mUser null.
     */
    private void findUserFromCache() {
        final CacheService<User> userService = CacheUtils.getCache(this, User.class);
        final String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        mUser = userService.get(userId);
        if (mUser == null) {
            // if we don't find the user by that ID, we try to find them by vanity URL
            final String vanityUrl = getIntent().getStringExtra(EXTRA_USER_VANITY_URL);
            if (vanityUrl != null) {
                for (User user : userService.getAll()) {
                    if (vanityUrl.equals(user.getVanityUrl())) {
                        mUser = user;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onCreateHeaders(final ListView listView, final Bundle fragmentState) {
        // FeedFragment calls these while building or tearing down its list; only the narrow
        // delegate adds anything.
        mDelegate.onCreateHeaders(listView, fragmentState);
    }

    @Override
    public void onDestroyHeaders(final ListView listView, final Bundle fragmentState) {
        mDelegate.onDestroyHeaders(listView, fragmentState);
    }

    /**
     * Layout-specific hooks that the activity forwards to; it also supplies FeedFragment headers.
     */
    private interface ProfileDelegate extends FeedFragment.HeaderProvider {
        void setContentView();

        void setupActionBar();

        void setupViews();

        void updateViews();

        void setTempBeamUri(Uri uri);

        boolean onOptionSelected(int id);

        void onOpenSelf();

        boolean onBackPressed();
    }

    /**
     * No-op defaults so each layout overrides only what it needs; a false result from
     * onOptionSelected or onBackPressed returns control to the activity.
     */
    private abstract class BaseProfileDelegate implements ProfileDelegate {

        @Override
        public void setContentView() {
            // intentionally left blank
        }

        @Override
        public void setupViews() {
            // intentionally left blank
        }

        @Override
        public void setupActionBar() {
            // intentionally left blank
        }

        @Override
        public void updateViews() {
            // intentionally left blank
        }

        @Override
        public void setTempBeamUri(final Uri uri) {
            // Calls BaseActivity's implementation directly: ProfileActivity's own override
            // forwards to the delegate, so calling it here would recurse.
            ProfileActivity.super.setTempBeamUri(uri);
        }

        @Override
        public boolean onOptionSelected(final int id) {
            return false;
        }

        @Override
        public void onOpenSelf() {
            // intentionally left blank
        }

        @Override
        public boolean onBackPressed() {
            return false;
        }

        @Override
        public void onCreateHeaders(final ListView listView, final Bundle fragmentState) {
            // intentionally left blank
        }

        @Override
        public void onDestroyHeaders(final ListView listView, final Bundle fragmentState) {
            // intentionally left blank
        }
    }

    /**
     * Carousel layout: a carousel fragment fills the screen, and a profile container over it is
     * toggled from the action-bar header or the user menu item. The header is hidden while the
     * container is shown.
     */
    private class WideDelegate extends BaseProfileDelegate {

        private ProfileHeader mHeader;

        private ProfileContainer mProfileContainer;

        @Override
        public void setContentView() {
            ProfileActivity.this.setContentView(R.layout.alt_profile_activity);
        }

        @Override
        public void setupActionBar() {
            final ActionBar actionBar = getSupportActionBar();

            // Inflated with the action bar's themed context so it matches the bar's styling;
            // tapping its title toggles the container.
            final ProfileHeader customView = (ProfileHeader) LayoutInflater.from(
                    actionBar.getThemedContext()).inflate(R.layout.profile_header, null);
            customView.setTitleOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    toggleProfileContainer();
                }
            });
            customView.setUserId(mUser.getId());

            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(customView);

            mHeader = customView;
            // setupUi calls setupViews before setupActionBar, so the container exists here and the
            // header starts in the matching state without animation.
            updateHeaderVisibility(false);
        }

        @Override
        public void setTempBeamUri(final Uri uri) {
            // This is a reference comparison: only URIs other than the profile URI object are
            // remembered for when the container hides.
            if (uri != mShareUserUri) {
                mLastTempUri = uri;
            }
            updateBeam();
        }

        @Override
        public void setupViews() {
            mProfileContainer = (ProfileContainer) findViewById(R.id.profile_container);
            mProfileContainer.setUserId(mUser.getId());
            mProfileContainer
                    .setOnVisibilityChangeListener(new MrFrameLayout.OnVisibilityChangeListener() {
                        @Override
                        public void onVisibilityChanged(final int newVisibility,
                                final int oldVisibility) {
                            updateHeaderVisibility(true);
                            updateBeam();
                        }
                    });
            mProfileContainer.setSharedClickListener(ProfileActivity.this);

            final FragmentManager fm = getSupportFragmentManager();
            // Skips adding a carousel when the fragment manager already restored one after
            // recreation.
            if (fm.findFragmentById(R.id.alt_profile_container) == null) {
                final Fragment f = CarouselFragment.newInstance(mUser.getId());
                // setupViews can run from onGetInfoSuccess after state may have been saved;
                // commitAllowingStateLoss does not throw in that case.
                fm.beginTransaction().add(R.id.alt_profile_container, f).commitAllowingStateLoss();
            }
        }

        @Override
        public void updateViews() {
            mProfileContainer.setUserId(mUser.getId());
        }

        @Override
        public void onOpenSelf() {
            mProfileContainer.show();
        }

        @Override
        public boolean onOptionSelected(final int id) {
            boolean selected = false;
            if (id == R.id.menu_item_user) {
                toggleProfileContainer();
                selected = true;
            }
            return selected;
        }

        @Override
        public boolean onBackPressed() {
            // A visible container is hidden and the press is consumed; otherwise the carousel
            // decides, and the press is unhandled if no carousel exists.
            boolean handled = true;
            if (mProfileContainer != null && mProfileContainer.isVisible()) {
                mProfileContainer.hide();
            } else {
                final CarouselFragment carousel = findCarouselFragment();
                handled = carousel != null && carousel.onBackPressed();
            }

            return handled;
        }

        private void updateHeaderVisibility(final boolean animate) {
            if (mProfileContainer != null && mHeader != null) {
                final boolean shouldDisplay = !mProfileContainer.isVisible();
                mHeader.show(shouldDisplay, animate);
            }
        }

        private void updateBeam() {
            if (mProfileContainer != null) {
                // Example: with the container visible, the profile URI is beamed; once it is
                // hidden, mLastTempUri is beamed, which may be null if nothing was set.
                ProfileActivity.super.setTempBeamUri(mProfileContainer.isVisible() ? mShareUserUri : mLastTempUri);
            }
        }
        
        private void toggleProfileContainer() {
            if (mProfileContainer != null) {
                mProfileContainer.toggle();
            }
        }

        private CarouselFragment findCarouselFragment() {
            final FragmentManager fm = getSupportFragmentManager();
            // Same container id that setupViews adds the carousel to.
            return (CarouselFragment) fm.findFragmentById(R.id.alt_profile_container);
        }
    }

    /**
     * Phone layout: no content view is set; a feed fragment goes into android.R.id.content, and
     * the profile card is supplied as that feed's list header.
     */
    private class NarrowDelegate extends BaseProfileDelegate {
        
        private static final String FRAGMENT_TAG = "com.peltadex.fragment.tag.ProfileFragment";

        private final ActionBarFadeHelper mActionBarFadeHelper = new ActionBarFadeHelper();
        
        /**
         * Null until FeedFragment calls onCreateHeaders.
         */
        private ProfileCard mHeader;

        @Override
        public void setupActionBar() {
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle("");
            getSupportActionBar().setTitle(mUser.getName());
        }

        @Override
        public void setupViews() {
            final FragmentManager fm = getSupportFragmentManager();
            // The tag check keeps a restored feed fragment from being added a second time.
            if (fm.findFragmentByTag(FRAGMENT_TAG) == null) {
                // add the feed fragment
                final Bundle args = FeedController.argsUserId(mUser.getId());
                args.putBoolean("com.peltadex.arg.LOADING_RETRY_ALWAYS_INLINE", true);
                final Fragment fragment = new FeedFragment();
                fragment.setArguments(args);
                fm.beginTransaction().add(android.R.id.content, fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            }
        }

        /**
         * Relies on mHeader having been created by onCreateHeaders.
         */
        @Override
        public void updateViews() {
            final String userId = mUser.getId();
            mHeader.setUserId(userId);
        }

        @Override
        public void onCreateHeaders(final ListView listView, final Bundle fragmentState) {
            // Inflated against listView so the list's layout params apply, but not attached;
            // addHeaderView attaches it below.
            mHeader = (ProfileCard) getLayoutInflater().inflate(R.layout.profile_card, listView, false);
            mHeader.setSharedClickListener(ProfileActivity.this);
            // The feed may build its list before the user is known; the card then receives its id
            // from a later updateViews.
            if (mUser != null) {
                updateViews();
            }
            listView.addHeaderView(mHeader);

            // The fade helper takes its threshold from the card and follows the list's scrolling.
            mActionBarFadeHelper.setAlphaThresholdFrom(mHeader);
            mActionBarFadeHelper.bindScrollListenerToList(listView);
        }

        @Override
        public void onDestroyHeaders(final ListView listView, final Bundle fragmentState) {
            listView.removeHeaderView(mHeader);
        }
    }

    /**
     * Routes navigation events, except that opening the profile already on screen goes to the
     * delegate instead of starting a new activity.
     */
    private class ProfileNavigationDelegate extends BaseActivity.DefaultNavigationEventsDelegate {

        private ProfileNavigationDelegate() {
            super(ProfileActivity.this);
        }

        @Override
        @Subscribe
        public void onOpenProfileEvent(final Events.OpenProfile event) {
            // Example: when showing user "a", an OpenProfile event for "a" calls onOpenSelf (wide:
            // show the container; narrow: nothing), while any other id, or a null mUser, goes to
            // the default handler.
            final String myUserId = mUser != null ? mUser.getId() : null;

            if (myUserId != null && myUserId.equals(event.getUserId())) {
                mDelegate.onOpenSelf();
            } else {
                super.onOpenProfileEvent(event);
            }
        }
        
        @Override
        @Subscribe
        public void onOpenFindFriendsEvent(Events.OpenFindFriendsEvent event) {
            super.onOpenFindFriendsEvent(event);
        }
        
        @Override
        @Subscribe
        public void onOpenPeopleEvent(Events.OpenPeopleEvent event) {
            super.onOpenPeopleEvent(event);
        }
        
        @Override
        @Subscribe
        public void onOpenEditProfileEvent(Events.OpenEditProfileEvent event) {
            super.onOpenEditProfileEvent(event);
        }
    }
}
