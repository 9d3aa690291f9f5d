/*
 * Builds the navigation controllers for search; the only tab defined here is premium search at
 * position 0, shown by a CategoryFragment. Both factories first run ResolvedArgs, which settles
 * the opening position from the activity's preferred position and strips a leading at marker from
 * the query, forcing position 0. The resolved query goes into SearchArgsProvider, which gives
 * every position the same CategoryFragment search arguments. fixedTabs pairs
 * SearchFixedTabsAdapter with a FragmentEnsurer, while slidingTabs uses the pager builder and
 * hides the navigation bar.
 */
package com.peltadex.activity.controller.navigationimp.factory;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.peltadex.R;
import com.peltadex.activity.adapter.ArgsProvider;
import com.peltadex.activity.adapter.ContentFixedTabsAdapter;
import com.peltadex.activity.adapter.ContentFragmentPagerAdapter;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.controller.navigationimp.FixedTabsNavController;
import com.peltadex.activity.controller.navigationimp.SlidingTabsNavController;
import com.peltadex.activity.fragment.CategoryFragment;
import com.peltadex.activity.fragment.PeopleListFragment;
import com.peltadex.utils.FragmentUtils;
import com.peltadex.utils.StringUtils;

public class SearchNavigationFactory {

    public static final int PREMIUM_POSITION = 0;
    public static final String EXTRA_PREFERRED_POSITION = "com.peltadex.extra.PREFERRED_POSITION";
    private static final String PREMIUM_SEARCH_FRAGMENT = CategoryFragment.class.getName();
    private static final String USERS_SEARCH_FRAGMENT = PeopleListFragment.class.getName();
    private static final String SEARCH_PREMIUM_TAG = "com.peltadex.fragment.PremiumSearch";
    /**
     * Single-entry arrays aligned by position, so position 0 is the only valid index into
     * SECTIONS, CLASSES and TAGS.
     */
    private static final String[] SECTIONS = new String[]{"search_premium"};
    private static final String[] CLASSES = new String[]{PREMIUM_SEARCH_FRAGMENT};
    private static final String[] TAGS = new String[]{SEARCH_PREMIUM_TAG};

    /**
     * Holds the opening position and the query after both have been adjusted; both factories build
     * one before anything else.
     */
    static class ResolvedArgs {
        final int defaultPosition;
        final String query;

        ResolvedArgs(Activity activity, String givenQuery) {
            int givenPosition = PREMIUM_POSITION;
            // An activity implementing PreferredPositionProvider may request a starting tab; -1
            // means it has no preference.
            if (activity instanceof NavigationController.PreferredPositionProvider) {
                int preferredPosition = ((NavigationController.PreferredPositionProvider) activity).getPreferredPosition();
                if (preferredPosition != -1) {
                    // A preferred position passes only if checkValid accepts it; otherwise the
                    // premium position is kept.
                    givenPosition = checkValid(preferredPosition, givenPosition);
                }
            }

            // Runs after the preferred position is applied, so a query starting with an at sign
            // always overrides it and reopens position 0; TextUtils.isEmpty skips null and empty
            // queries.
            if (!TextUtils.isEmpty(givenQuery) && StringUtils.startsWithAt(givenQuery)) {
                givenQuery = StringUtils.removeFistAt(givenQuery);
                givenPosition = PREMIUM_POSITION;
            }
            // Both final fields are set once, from the fully adjusted local values.
            defaultPosition = givenPosition;
            query = givenQuery;
        }

        /**
         * Only PREMIUM_POSITION is accepted; any other value, for example 2, returns
         * defaultPosition instead.
         */
        static int checkValid(int possiblePosition, int defaultPosition) {
            switch (possiblePosition) {
                case PREMIUM_POSITION:
                    return possiblePosition;
                default:
                    return defaultPosition;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static NavigationController fixedTabs(FragmentActivity fragmentActivity, String givenQuery) {
        ResolvedArgs args = new ResolvedArgs(fragmentActivity, givenQuery);

        // The provider gets the resolved query, with any leading at marker already removed.
        SearchFixedTabsAdapter adapter = new SearchFixedTabsAdapter(fragmentActivity, new SearchArgsProvider(args.query));
        return new FixedTabsNavController(adapter,
                new FragmentUtils.FragmentEnsurer(fragmentActivity.getSupportFragmentManager(), adapter),
                args.defaultPosition);
    }

    /**
     * @param fragmentActivity The activity
     * @param givenQuery       The initial query
     * @return A navigation controller.
     * May change the default selection according to the preferred position given
     */
    public static NavigationController slidingTabs(FragmentActivity fragmentActivity, String givenQuery) {
        ResolvedArgs args = new ResolvedArgs(fragmentActivity, givenQuery);

        ContentFragmentPagerAdapter.Builder builder = new ContentFragmentPagerAdapter.Builder()
                .forFragments(CLASSES)
                .withArgs(new SearchArgsProvider(args.query))
                .withTitles(R.array.search_titles)
                .withIcons(R.array.search_icons_inset)
                .andSections(SECTIONS)
                .using(fragmentActivity);

        SlidingTabsNavController controller = new SlidingTabsNavController<>(fragmentActivity,
                builder.build(), args.defaultPosition);
        // Sliding-tab search hides the navigation bar, which the fixed-tab path leaves unchanged.
        controller.setShowNavBar(false);
        return controller;
    }

    private static class SearchFixedTabsAdapter extends ContentFixedTabsAdapter {
        private final FragmentActivity mActivity;
        private final SearchArgsProvider mSearchArgsProvider;

        public SearchFixedTabsAdapter(FragmentActivity fragmentActivity, SearchArgsProvider searchArgsProvider) {
            // Fixed tabs use the plain search icons, whereas sliding tabs use the inset set.
            super(fragmentActivity, R.id.search_fragment_container, R.array.search_titles, R.array.search_icons);
            mActivity = fragmentActivity;
            mSearchArgsProvider = searchArgsProvider;
        }

        @Override
        public String getSectionForPosition(int position) {
            // Fixed search tabs report no section name for any position.
            return null;
        }

        @Override
        public String getTag(int position) {
            // Indexes TAGS directly, so only position 0 is valid; others throw.
            return TAGS[position];
        }

        @Override
        public Fragment onCreate(int position) {
            String fragmentClass = CLASSES[position];
            // Creates the class named at this position by name, passing the same search Bundle the
            // sliding tabs receive.
            return Fragment.instantiate(mActivity, fragmentClass, mSearchArgsProvider.getFragmentArgs(position));
        }
    }

    private static class SearchArgsProvider implements ArgsProvider {
        private final String mQuery;

        public SearchArgsProvider(String query) {
            mQuery = query;
        }

        @Override
        public Bundle getFragmentArgs(int position) {
            // The position is ignored, so every tab receives arguments built from the one query.
            return CategoryFragment.argsSearch(mQuery);
        }
    }

}
