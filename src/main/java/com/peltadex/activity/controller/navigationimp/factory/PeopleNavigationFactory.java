/*
 * Builds navigation controllers for a user's people lists (following, followers and suggested
 * celebrities) as fixed tabs or sliding tabs, optionally without the celebrities tab. Positions
 * line up across TAGS, SECTIONS, LOADERS and CLASSES, so a position picks a loader id from
 * LOADERS, and every tab is a PeopleListFragment given that loader id and the user id. Callers
 * pick the opening tab by loader id, which loaderToPosition turns into a position;
 * webToPeopleLoader turns a web section name into such a loader id. Title and icon array resources
 * depend on whether celebrities are excluded and, for icons, whether the inset set is wanted.
 */
package com.peltadex.activity.controller.navigationimp.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.peltadex.R;
import com.peltadex.activity.adapter.ArgsProvider;
import com.peltadex.activity.adapter.ContentFixedTabsAdapter;
import com.peltadex.activity.adapter.ContentFragmentPagerAdapter;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.controller.navigationimp.FixedTabsNavController;
import com.peltadex.activity.controller.navigationimp.SlidingTabsNavController;
import com.peltadex.activity.fragment.PeopleListFragment;
import com.peltadex.utils.FragmentUtils;

public class PeopleNavigationFactory {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Loader id of position 0, the following list.
     */
    public static final int DEFAULT_LOADER_ID = R.id.following;
    private static final String CELEBRITIES_TAG = "com.peltadex.fragment.Celebrities";
    private static final String FOLLOWERS_TAG = "com.peltadex.fragment.Followers";
    private static final String FOLLOWING_TAG = "com.peltadex.fragment.Following";
    /**
     * Order is following, followers, celebrities, the same order as SECTIONS and LOADERS.
     */
    private static final String[] TAGS = new String[]
            {FOLLOWING_TAG, FOLLOWERS_TAG, CELEBRITIES_TAG};
    private static final String[] SECTIONS = new String[]
            {"following", "followers", "suggested"};
    private static final int[] LOADERS = new int[]
            {R.id.following, R.id.followers, R.id.celebrities};
    private static final String SAY_MY_NAME = PeopleListFragment.class.getName();
    /**
     * Every tab uses the same fragment class; tabs differ only by the loader id in their
     * arguments.
     */
    private static final String[] CLASSES = new String[]{SAY_MY_NAME, SAY_MY_NAME, SAY_MY_NAME};
    private static final String[] CLASSES_NO_CELEBRITIES = new String[]{SAY_MY_NAME, SAY_MY_NAME};

    private static String getSectionAt(int position) {
        // Out-of-range positions give null rather than throwing; for example, 3 or -1 both return
        // null.
        return position < 0 || position >= SECTIONS.length ? null : SECTIONS[position];
    }

    private static int loaderToPosition(int currentLoader, boolean excludeCelebs) {
        // Without the celebrities tab, its loader would map to position 2, which is absent, so it
        // falls back to position 0.
        if (excludeCelebs && currentLoader == R.id.celebrities) {
            return 0;
        }

        for (int i = 0; i < LOADERS.length; i++) {
            if (LOADERS[i] == currentLoader) {
                return i;
            }
        }

        // An unknown loader id also opens the following tab at position 0.
        return 0;
    }

    private static int positionToLoaderId(int position) {
        // Out-of-range positions fall back to the following loader; for example, position 5 yields
        // R.id.following.
        return (position >= 0 && position < LOADERS.length) ? LOADERS[position] : R.id.following;
    }

    private static int getTitleArrayResId(boolean excludeCelebrities) {
        return excludeCelebrities
                ? R.array.people_titles_no_celebrities : R.array.people_titles;
    }

    private static int getIconArrayResId(boolean excludeCelebrities, boolean inset) {
        // Sliding tabs ask for the inset icon sets and fixed tabs for the plain ones.
        if (inset) {
            return excludeCelebrities
                    ? R.array.people_icons_no_celebrities_inset : R.array.people_icons_inset;
        } else {
            return excludeCelebrities
                    ? R.array.people_icons_no_celebrities : R.array.people_icons;
        }
    }

    @SuppressWarnings("unchecked")
    public static NavigationController fixedTabs(final FragmentActivity fragmentActivity, String userId,
                                                 int currentLoader, boolean excludeCelebrities) {

        PeopleFixedTabsAdapter peopleFixedTabsAdapter = new PeopleFixedTabsAdapter(fragmentActivity,
                getTitleArrayResId(excludeCelebrities), getIconArrayResId(excludeCelebrities, false),
                userId);
        // Example: R.id.followers gives position 1; R.id.celebrities gives 2, or 0 when
        // celebrities are excluded.
        int startingPosition = loaderToPosition(currentLoader, excludeCelebrities);
        return new PeopleFixedTabs(fragmentActivity.getSupportFragmentManager(),
                peopleFixedTabsAdapter, startingPosition);
    }


    //Returns loader id
    public static int webToPeopleLoader(String section) {
        // Matching ignores case, so "Followers" gives R.id.followers and "SUGGESTED" gives
        // R.id.celebrities; null, empty or any other text gives R.id.following, since
        // equalsIgnoreCase returns false for null.
        return "followers".equalsIgnoreCase(section)
                ? R.id.followers : "suggested".equalsIgnoreCase(section)
                ? R.id.celebrities : R.id.following; //Following is default
    }

    public static NavigationController slidingTabs(FragmentActivity fragmentActivity, String userId,
                                                   int currentLoader, boolean excludeCelebrities) {

        ContentFragmentPagerAdapter.Builder builder = new ContentFragmentPagerAdapter.Builder()
                .forFragments(excludeCelebrities ? CLASSES_NO_CELEBRITIES : CLASSES)
                .withArgs(new PeopleArgsProvider(userId))
                .withIcons(getIconArrayResId(excludeCelebrities, true))
                .withTitles(getTitleArrayResId(excludeCelebrities))
                .andSections(SECTIONS)
                .using(fragmentActivity);

        // Resolved the same way as in fixedTabs, so both styles open on the same tab for the same
        // loader id.
        int position = loaderToPosition(currentLoader, excludeCelebrities);

        // Uses the base sliding tabs controller directly, with no section-change hook as in the
        // main screen.
        return new SlidingTabsNavController<>(fragmentActivity, builder.build(), position);
    }

    private static class PeopleFixedTabs extends FixedTabsNavController {
        protected PeopleFixedTabs(FragmentManager fm, PeopleFixedTabsAdapter adapter, int startingPosition) {
            // The ensurer is built from the same adapter, so it tags and creates fragments through
            // that adapter's getTag and onCreate.
            super(adapter, new FragmentUtils.FragmentEnsurer(fm, adapter), startingPosition);
        }
    }

    private static class PeopleFixedTabsAdapter extends ContentFixedTabsAdapter {

        private final String mUserId;

        private PeopleFixedTabsAdapter(FragmentActivity fragmentActivity,
                                       int stringArrayResId, int iconArrayResId, String userId) {
            // Tab fragments are placed in people_fragment_container.
            super(fragmentActivity, R.id.people_fragment_container, stringArrayResId, iconArrayResId);
            mUserId = userId;
        }

        @Override
        public String getSectionForPosition(int position) {
            // Section names come from the full SECTIONS array even when the celebrities tab is
            // excluded.
            return getSectionAt(position);
        }

        @Override
        public String getTag(int position) {
            // Indexes TAGS directly, so a position outside 0 to 2 throws.
            return TAGS[position];
        }

        @Override
        public Fragment onCreate(int position) {
            // Each fragment gets its position's loader id and the user id, for example position 1
            // yields the followers list for mUserId.
            return PeopleListFragment.newInstance(positionToLoaderId(position), mUserId);
        }
    }

    private static class PeopleArgsProvider implements ArgsProvider {
        private final String mUserId;

        private PeopleArgsProvider(String userId) {
            mUserId = userId;
        }

        @Override
        public Bundle getFragmentArgs(int position) {
            // Sliding tabs get the same loader-and-user arguments that fixed tabs pass to
            // newInstance.
            return PeopleListFragment.args(positionToLoaderId(position), mUserId);
        }
    }

}
