/*
 * Hosts the main screen, built around a navigation drawer whose list is one sectioned adapter.
 * That adapter starts with a fixed two-entry navigation section and gains a categories section
 * once a background task returns category ids. Choosing a navigation entry swaps a tagged fragment
 * into R.id.content and adjusts the action bar. Choosing a category posts a bus event. The newest
 * instance is kept in a static field so that static helpers can show dialogs on its UI thread, and
 * a static counter follows how many instances are between onStart and onStop.
 */
package com.peltadex.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.appsee.Appsee;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ooyala.android.OoyalaPlayer;
import com.peltadex.R;
import com.peltadex.RegistrationIntentService;
import com.peltadex.activity.adapter.MainNagivationDrawerAdapter;
import com.peltadex.activity.adapter.NavigationCategoriesAdapter;
import com.peltadex.activity.adapter.VariableItemSectionedAdapter;
import com.peltadex.activity.controller.FeedController;
import com.peltadex.activity.fragment.FeedFragment;
import com.peltadex.activity.fragment.TvAndMoviesFragment;
import com.peltadex.api.bus.Events;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.PremiumCategoriesTask;
import com.peltadex.utils.AsyncTaskUtils;
import com.peltadex.utils.CollectionUtils;
import com.solrinex.api.bean.premium.PremiumCategory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MainBaseActivity implements MainNagivationDrawerAdapter.MainNavigationListener,
		NavigationCategoriesAdapter.OnCategoryListener {
	
	/**
	 * One dialog for notification messages, shared by all instances, so a new message replaces one
	 * that is still on screen.
	 */
	static AlertDialog alertDialogNotification;

	/**
	 * Filled by the constructor in TV_AND_MOVIES, SOCIAL_FEED order, so a drawer position is also
	 * an index into this list.
	 */
	List<MainNavigationItem> mNavItems = new ArrayList<>();

	/**
	 * Entries of the main navigation section; each one carries the title and icon resource used
	 * for its drawer row.
	 */
	public enum MainNavigationItem{
		TV_AND_MOVIES("TV & Movies", R.drawable.ic_action_tv_inset),
		SOCIAL_FEED("Social", R.drawable.ic_action_home_inset);
		
		public String mTitle;
		public int mIcon;
		MainNavigationItem(String title, int icon){
			mTitle = title;
			mIcon = icon;
		}
	}

	/**
	 * Set in onCreate to the latest instance and not cleared in this class; the static dialog
	 * helpers use it as their Context and UI thread.
	 */
	public static MainActivity mainActivity;

	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	
	/**
	 * Root drawer adapter: it holds the main navigation section from setupDrawer and, after a
	 * successful category fetch, a categories section appended behind it.
	 */
	private VariableItemSectionedAdapter mAdapter;
	private ListView mDrawerList;
    private NavigationCategoriesAdapter mCategoriesAdapter;
    private MainNagivationDrawerAdapter mMainNavAdapter;

    // keep track of currently executing task
    private TaskHandler mTaskHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		mainActivity = this;
		// setupDrawer creates mMainNavAdapter, so it must run before setSelectedPos below; without
		// a drawer_layout in the layout, that adapter stays null and the call throws.
		setupDrawer();
		setupActionBar();
        
		Appsee.start("YOUR_APPSEE_API_KEY");

		// Selects position 0 (TV_AND_MOVIES) so the highlighted entry matches the fragment loaded
		// on the next line.
		mMainNavAdapter.setSelectedPos(0);
		loadTvAndMoviesFragment();
		fetchCategories();

        OoyalaPlayer.enableHLS = true;
        OoyalaPlayer.enableCustomHLSPlayer = true;

        // The registration service is started only when Play Services reports SUCCESS.
        if(checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }

        int PERMISSION_ALL = 1;
        String[] PERMISSIONS = {
            "android.permission.INTERNET",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACCESS_WIFI_STATE"
        };

        // All four permissions are requested in one call, and only if at least one is missing;
        // below API level M, hasPermissions returns true, so no request is made.
        if(!hasPermissions(this, PERMISSIONS)){
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
	}



    /**
     * Returns true only for ConnectionResult.SUCCESS; any other result gives false, whether or not
     * the user could resolve it.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if(googleAPI.isUserResolvableError(result)) {
            }
            return false;
        }
        return true;
    }

	/**
	 * Static and never reset in this class, so showPremium shows its dialog at most once per
	 * process.
	 */
	static boolean isShown;

	/**
	 * Returns silently when no instance has been created yet. On the UI thread it first stores
	 * showNotification as false, so onStart does not show the same message again, and then cancels
	 * any notification dialog still showing before building the new one.
	 */
	public static void showNotificationMessage(final String message){
	    if(mainActivity == null)
	        return;

	    mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences settings = mainActivity.getApplicationContext().getSharedPreferences("pushToken", 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("showNotification", false);
                editor.commit();

                if(alertDialogNotification != null && alertDialogNotification.isShowing()){
                    alertDialogNotification.cancel();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.setMessage(message)
                       .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {
                               dialog.cancel();
                               NotificationManager mNotificationManager = (NotificationManager) mainActivity.getSystemService(
                                   Context.NOTIFICATION_SERVICE);
                               // Closing the dialog also clears every status-bar notification this
                               // app has posted.
                               mNotificationManager.cancelAll();
                           }
                       });

                alertDialogNotification = builder.create();
                alertDialogNotification.show();
            }
        });
    }

    /**
     * Unlike showNotificationMessage, this does not check mainActivity for null, so it may only be
     * called after an instance has been created.
     */
    public static void showPremium(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!isShown) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    builder.setMessage("Get 1 Year of Telly for Free! Sign up to get free access to 1000's of Movies and TV Shows.")
                        .setPositiveButton("Sign Up", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                LoginActivity.loginUsing(mainActivity);
                            }
                        });

                    isShown = true;
                    builder.create().show();
                }
            }
        });
    }

    /**
     * Stops at the first permission that is not granted and returns false; below API level M, or
     * with a null context or array, it returns true without checking. Example: with four
     * permissions and the second one denied, the loop returns false on its second pass.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // results are empty when the request was cancelled
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
        }
    }

    /**
     * Reaches android.os.SystemProperties through reflection because that class is not in the
     * public SDK. Returns "unknown" when the property is unset, and null if any reflective step
     * throws.
     */
    public static String getSamsungSerialNumber() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            serial = (String) (get.invoke(c, "ril.serialnumber", "unknown"));
        }
        catch (Exception e) {
        }
        return serial;
    }

	/**
	 * Back first closes an open drawer and reports the press as consumed; only with the drawer
	 * closed does the base class decide.
	 */
	@Override
	protected boolean handleBackPressed(){
		boolean result;
		if(mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mDrawerList)){
			mDrawerLayout.closeDrawer(mDrawerList);
			result = true;
		}
		else{
			result = super.handleBackPressed();
		}
		return result;
	}

	private void setupActionBar(){
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(getResources().getDrawable(R.drawable.logo));
	}
	
	
    /**
     * Builds the drawer only when the layout has drawer_layout; otherwise mDrawerToggle stays
     * null, and onPostCreate, onConfigurationChanged and onOptionsItemSelected dereference it.
     */
    protected void setupDrawer(){
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (mDrawerLayout != null) {
			mDrawerList = (ListView) findViewById(R.id.left_drawer);

            mMainNavAdapter= new MainNagivationDrawerAdapter(this);
            mMainNavAdapter.setItems(mNavItems);
            mMainNavAdapter.setMainNavListener(this);
            // Main section with no header view holder; the categories section added in
            // onCategoriesList passes a header holder, 2 and a padding in these places instead.
            VariableItemSectionedAdapter.Section mainSection = new VariableItemSectionedAdapter
                    .Section("mainnav", mMainNavAdapter, null, 1, 0);

            mAdapter = new VariableItemSectionedAdapter(this);
            mAdapter.addSection(mainSection);

            mDrawerList.setAdapter(mAdapter);
            mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name,
					R.string.app_name) {
				public void onDrawerClosed(View view) {
					super.onDrawerClosed(view);
				}
				public void onDrawerOpened(View drawerView) {
					super.onDrawerOpened(drawerView);
				}
			};
			mDrawerLayout.setDrawerListener(mDrawerToggle);
		}
	}
    @Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate so the toggle's indicator matches the drawer state restored from the
		// saved bundle.
		mDrawerToggle.syncState();
    }

    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the home button first, so that press opens or closes the drawer instead
        // of reaching the base class.
        return mDrawerToggle.onOptionsItemSelected(item)
                ? true
                : super.onOptionsItemSelected(item);
	}

	/**
	 * Looks the fragment up by tag and reattaches it if it is detached, so repeated selection
	 * never stacks duplicates. commitAllowingStateLoss lets the swap run even after state has been
	 * saved, but the change is lost if the activity is then recreated.
	 */
	private void loadTvAndMoviesFragment() {
		FragmentManager fm = getSupportFragmentManager();
		TvAndMoviesFragment miaf = (TvAndMoviesFragment) fm.findFragmentByTag("TvAndMoviesFragment");
		if (miaf == null) {
			miaf = new TvAndMoviesFragment();
			fm.beginTransaction().replace(R.id.content, miaf, "TvAndMoviesFragment").commitAllowingStateLoss();
		} else if(miaf.isDetached()) {
			fm.beginTransaction().attach(miaf).commitAllowingStateLoss();
		}
	}

	private void loadPopularFeedFragment() {
		FragmentManager fm = getSupportFragmentManager();
		String tag = "FeedFragment:popular";
		FeedFragment ff = (FeedFragment) fm.findFragmentByTag(tag);
		if (ff == null) {
			ff = new FeedFragment();
			// Uses the trending loader id, where the social feed uses the my-feed loader id.
			ff.setArguments(FeedController.args(R.id.loader_trending));
			fm.beginTransaction().replace(R.id.content, ff, tag).commitAllowingStateLoss();
		} else if(ff.isDetached()) {
			fm.beginTransaction().attach(ff).commitAllowingStateLoss();
		}
	}



	private void loadSocialFeedFragment() {
		FragmentManager fm = getSupportFragmentManager();

		// A tag separate from the popular feed, so each feed keeps its own fragment instance.
		String tag = "FeedFragment:social";
		FeedFragment ff = (FeedFragment) fm.findFragmentByTag(tag);

		if (ff == null) {
			ff = new FeedFragment();
			// Wraps the my-feed loader arguments with the signed-out demo option.
			ff.setArguments(FeedController.withSignedOutDemo(FeedController.args(R.id.loader_my_telly)));
			fm.beginTransaction().replace(R.id.content, ff, tag).commitAllowingStateLoss();
		} else if(ff.isDetached()) {
			fm.beginTransaction().attach(ff).commitAllowingStateLoss();
		}
	}

	private void fetchCategories(){
		execute(Groundy.create(PremiumCategoriesTask.class));
	}
	
	/**
	 * Cancels the previously tracked task before starting this one, so tasks started here never
	 * overlap.
	 */
	private void execute(Groundy task) {
		AsyncTaskUtils.cancelTask(this, mTaskHandler, true);
		mTaskHandler = task.callback(this).executeUsing(this);
	}

    @OnSuccess(PremiumCategoriesTask.class)
    public void onCategoriesList(@Param("com.peltadex.param.CATEGORIES") List<String> categoryIds,
                                 @Param("com.peltadex.param.CACHED") boolean cached){
        // Resolves the returned ids against the cache and drops null entries before building the
        // categories section. If nothing resolves and the result was not cached, it is handled as
        // a failure; an empty cached result is ignored.
        List<PremiumCategory> categories = CacheUtils.getAll(this, PremiumCategory.class, categoryIds);
        if(!CollectionUtils.empty(categories)){
            CollectionUtils.removeNull(categories);
            mCategoriesAdapter = new NavigationCategoriesAdapter(this);
            mCategoriesAdapter.setItems(categories);
            mCategoriesAdapter.setOnCategoryListener(this);
            NavigationCategoriesAdapter.CategoriesHeaderViewHolder holder = new NavigationCategoriesAdapter.CategoriesHeaderViewHolder(this);
            VariableItemSectionedAdapter.Section categoriesSection = new VariableItemSectionedAdapter
                    .Section("categories", mCategoriesAdapter, holder, 2, getResources().getDimensionPixelOffset(R.dimen.nav_left_right_padding));
            mAdapter.addSection(categoriesSection);
        }else{
            if(!cached){
                onCategoriesListFailed();
            }
        }
    }

    @OnFailure(PremiumCategoriesTask.class)
    public void onCategoriesListFailed(){

    }

    @Override
    public void onCategorySelected(PremiumCategory category){
    	// Opening the category is left to the event's receiver; this method only posts the event
    	// and closes the drawer.
    	Events.postEvent(this, new Events.OpenCategoryEvent(category.getId(), category.getTitle()));
        mDrawerLayout.closeDrawer(mDrawerList);
    }

	@Override
	public void onMainNavigationItemSelected(int position) {
		ActionBar actionBar = getSupportActionBar();

		MainNavigationItem item = mNavItems.get(position);
		switch(item){
			case SOCIAL_FEED:
				loadSocialFeedFragment();
				actionBar.setDisplayShowTitleEnabled(true);
				setTitle(MainNavigationItem.SOCIAL_FEED.mTitle);
				actionBar.setDisplayShowHomeEnabled(false);
				break;
			case TV_AND_MOVIES:
				loadTvAndMoviesFragment();
				actionBar.setDisplayShowTitleEnabled(false);
				actionBar.setDisplayShowHomeEnabled(true);
				actionBar.setIcon(getResources().getDrawable(R.drawable.logo));
				break;
		}

		mMainNavAdapter.setSelectedPos(position);
		mAdapter.notifyDataSetInvalidated();

		mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * Entries are added at construction, before onCreate, so setupDrawer already sees the full
     * list.
     */
    public MainActivity(){
		mNavItems.add(MainNavigationItem.TV_AND_MOVIES);
		mNavItems.add(MainNavigationItem.SOCIAL_FEED);
    }

	/**
	 * Incremented in each onStart and decremented in onStop, but never below zero.
	 */
	public static int sessionDepth = 0 ;

	@Override
	protected void onStart() {
		super.onStart();
		sessionDepth++;

		SharedPreferences settings = getApplicationContext().getSharedPreferences("pushToken", 0);
		// A message left in the pushToken preferences with showNotification true is shown when the
		// activity starts; an empty message is skipped.
		if(settings.getBoolean("showNotification", false)){
			String message = settings.getString("notificationMessage", "");
			if(message.length() > 0){
				showNotificationMessage(message);
			}
		}

		settings = getSharedPreferences("Verify", 0);
		if(settings.getBoolean("isVerified", false)){
			startVerifyActivity();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		if(sessionDepth > 0) {
			sessionDepth--;
		}

		if(sessionDepth == 0){
		}
	}

	public static void startVerifyActivity(){
	}
}
