/*
 * Shows one premium category as swipeable pages, one page per group, with a media-type filter in
 * the action bar. onCreate finishes when the launch intent has no extras. Otherwise it shows a
 * loading indicator, builds the pager adapter and starts GetPremiumCategoryTask with those extras.
 * onPostCreate then renders whatever is already cached through onCategoryFetched(true), and the
 * task's success callback runs the same method again. Filter changes are kept in
 * mCurrentMediaType, posted on the event bus and re-supplied by the producer to later subscribers.
 * Each page selection shows the filter only when that group mixes content types.
 */
package com.peltadex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.Window;

import com.squareup.otto.Produce;
import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.activity.adapter.ArgsProvider;
import com.peltadex.activity.adapter.CategoriesFragmentAdapter;
import com.peltadex.activity.adapter.DynamicFragmentPagerAdapter;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.controller.navigationimp.SlidingTabsNavController;
import com.peltadex.activity.view.MoviesFilter;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.GetPremiumCategoryTask;
import com.peltadex.utils.AsyncTaskUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.premium.PremiumCategory;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.List;

public class CategoryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	/**
	 * Created in onCreate and handed to the nav controller, so it must exist before
	 * onCreateNavigationController runs.
	 */
	private CategoriesFragmentAdapter mAdapter;
	private SlidingTabsNavController<DynamicFragmentPagerAdapter> mNavController;
	private MoviesFilter mSpinners;
	private MoviesFilter.MediaType mCurrentMediaType = MoviesFilter.MediaType.TV_AND_MOVIES;
	/**
	 * Set only when a fetched category has at least one group; until then groupHasSeveralTypes
	 * returns false.
	 */
	private List<PremiumGroup> mCategoryGroups;
	private View mLoadingIndicator;
	private PremiumCategory mPremiumCategory;
	/**
	 * Handle of the category fetch, kept so onDestroy can cancel it.
	 */
	private TaskHandler mTaskHandler;

	/**
	 * Builds each page's arguments from the group at that position, so pages must only be created
	 * after mPremiumCategory holds the groups the adapter was given.
	 */
	private final ArgsProvider mArgsProvider = new ArgsProvider() {
		@Override
		public Bundle getFragmentArgs(int pos) {
			Bundle fragmentArgs = new Bundle();
			List<PremiumGroup> items = mPremiumCategory.getGroups();
			fragmentArgs.putString("com.peltadex.args.PREMIUM_GROUP_ID", items.get(pos).getId());
			return fragmentArgs;
		}
	};

	private final MoviesFilter.OnChangeListener mOnFilterChangeListener = new MoviesFilter.OnChangeListener() {
		@Override
		public void onMediaTypeChanged(MoviesFilter.MediaType type) {
			mCurrentMediaType = type;
			Events.postEvent(CategoryActivity.this, new Events.OnMediaTypeFilterChange(type));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is set, so this precedes
		// super.onCreate and setContentView.
		supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		Bundle extras = IntentUtils.getExtrasOrEmpty(getIntent());
		// With no extras there is nothing to fetch; onPostCreate checks isFinishing to skip
		// rendering in this case.
		if (extras.isEmpty()) {
			finish();
		} else {
			getWindow().setBackgroundDrawableResource(R.color.main_background_cards);
			setContentView(R.layout.categories_activity_fixed_content);
			setupActionBar();
			mLoadingIndicator = findViewById(R.id.loading_indicator);
			ViewUtils.setVisible(mLoadingIndicator, true);
			mAdapter = new CategoriesFragmentAdapter(this, mArgsProvider);
			AnalyticsHelper.analytics(this).pageViewWithValues(getSection(),
					IntentUtils.stringExtraOr(getIntent(), "com.peltadex.arg.CATEGORY_ID", null));
			mTaskHandler = Groundy.create(GetPremiumCategoryTask.class).args(extras).callback(this).executeUsing(this);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (!isFinishing()) {
			// Renders any cached copy at once, passing true so the loading indicator stays up
			// until the task reports a fresh result.
			onCategoryFetched(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AsyncTaskUtils.cancelTask(this, mTaskHandler, true);
	}

	@Override
	protected String getSection() {
		return "plus-category";
	}

	@Override
	protected NavigationController onCreateNavigationController() {
		// The nav bar starts hidden and is shown by onCategoryFetched once groups are available.
		mNavController = new SlidingTabsNavController<DynamicFragmentPagerAdapter>(this, mAdapter, 0, false);
		mNavController.offScreen(2);
		mNavController.setOnPageChangeListener(this);
		mNavController.setShowNavBar(false);
		return mNavController;
	}

	@OnSuccess(GetPremiumCategoryTask.class)
	public void onCategoryFetched(@Param("com.peltadex.param.CACHED") boolean cached) {
		// Only a non-cached result hides the indicator: the early call from onPostCreate passes
		// true and leaves it visible.
		if (!cached) {
			ViewUtils.setVisible(mLoadingIndicator, false);
		}
		// Reads the category from the cache by its id instead of taking it from the callback, so
		// the early render and the task success share one source.
		mPremiumCategory = CacheUtils.get(this, PremiumCategory.class, getIntent().getStringExtra("com.peltadex.arg.CATEGORY_ID"));
		// A missing category or one with no groups leaves the pager and filter as they were.
		if (mPremiumCategory != null && !CollectionUtils.empty(mPremiumCategory.getGroups())) {
			mCategoryGroups = mPremiumCategory.getGroups();
			mNavController.setShowNavBar(mCategoryGroups != null && !mCategoryGroups.isEmpty());
			mAdapter.updateItems(mCategoryGroups);
			mNavController.notifyDataSetChanged();
			// Evaluates filter visibility for the first page directly after the data is replaced.
			onPageSelected(0);
		}
	}

	@OnFailure(GetPremiumCategoryTask.class)
	public void onCategoryFailed() {
		// The indicator is hidden even if a cached copy was already shown; the toast reports the
		// failure either way.
		ViewUtils.setVisible(mLoadingIndicator, false);
		Toaster.showLong(CategoryActivity.this, R.string.cannot_load_category);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		//do nothing
	}

	@Override
	public void onPageSelected(int position) {
		ViewUtils.setVisible(mSpinners, groupHasSeveralTypes(position));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		//do nothing
	}

	private void setupActionBar() {
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
		actionBar.setElevation(0);
		mSpinners = new MoviesFilter(this);
		mSpinners.setOnChangeListener(mOnFilterChangeListener);
		mSpinners.withActionBar(actionBar);
		ViewUtils.setVisible(mSpinners, false);
	}

	/**
	 * Otto calls this producer when a subscriber registers, so new subscribers receive the current
	 * media type at once rather than waiting for the next change.
	 */
	@Produce
	public Events.OnMediaTypeFilterChange currentTypeFilter() {
		return new Events.OnMediaTypeFilterChange(mCurrentMediaType);
	}

	/**
	 * Puts the category id and title in the intent; onCreate needs non-empty extras, and the title
	 * becomes the action bar title.
	 */
	public static void start(Context context, String categoryId, String title) {
		Intent intent = new Intent(context, CategoryActivity.class);
		intent.putExtra("com.peltadex.arg.CATEGORY_ID", categoryId);
		intent.putExtra(Intent.EXTRA_TITLE, title);
		context.startActivity(intent);
		AnalyticsHelper.analytics(context).event("plus", "category_open", categoryId, 0);
	}

	@SuppressWarnings("ConstantConditions")
	private boolean groupHasSeveralTypes(int groupPos) {
		// Returns false for no groups, an out-of-range position or a single group. With one group
		// the filter is never shown, whatever that group contains.
		if (CollectionUtils.empty(mCategoryGroups) || groupPos < 0 || groupPos >= mCategoryGroups.size() || mCategoryGroups.size() == 1) {
			return false;
		}
		final PremiumGroup group = mCategoryGroups.get(groupPos);
		if (group == null) {
			return false;
		}
		final List<PremiumContent> premiumContents = group.getPremiumContents();
		if (CollectionUtils.empty(premiumContents)) {
			return false;
		}
		// Returns true on the first type that differs, ignoring case, from the first content's
		// type. For example, the types "movie", "MOVIE", "tv" give true at "tv", and "movie",
		// "Movie" give false.
		String prevType = null;
		for (PremiumContent content : premiumContents) {
			final String currentType = content.getContentType();
			if (prevType == null) {
				prevType = currentType;
				continue;
			}
			if (!prevType.equalsIgnoreCase(currentType)) {
				return true;
			}
		}
		return false;
	}
}
