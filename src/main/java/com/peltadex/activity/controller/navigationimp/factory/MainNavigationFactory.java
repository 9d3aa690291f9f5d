/*
 * Builds the navigation controllers for the main screen's two sections: a feed at position 0 and a
 * TV-and-movies page at position 1, which starts selected. Both slidingTabs and spinner read one
 * MainNavArgs bundle of icon, title, section and class arrays, so those arrays must keep the same
 * length and index order. slidingTabs feeds them to a ContentFragmentPagerAdapter builder, with
 * MainArgsProvider supplying arguments only for the feed. spinner wraps them in
 * MainSpinnerAdapter, which makes the feed a CarouselFragment and any other position from its
 * class name. MainSlidingTabs passes each section change on to the activity when it listens.
 */
package com.peltadex.activity.controller.navigationimp.factory;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

import com.peltadex.R;
import com.peltadex.activity.CarouselActivity;
import com.peltadex.activity.MainActivity;
import com.peltadex.activity.adapter.ArgsProvider;
import com.peltadex.activity.adapter.ContentFragmentPagerAdapter;
import com.peltadex.activity.adapter.ContentSpinnerAdapter;
import com.peltadex.activity.controller.FeedController;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.controller.navigationimp.SlidingTabsNavController;
import com.peltadex.activity.controller.navigationimp.SpinnerNavigationController;
import com.peltadex.activity.fragment.CarouselFragment;
import com.peltadex.activity.fragment.FeedFragment;
import com.peltadex.activity.fragment.TvAndMoviesFragment;
import com.peltadex.utils.FragmentUtils;

public class MainNavigationFactory {

    /**
     * Public so callers can hand it to setSelected to jump to the TV-and-movies section.
     */
    public static final int TV_AND_MOVIES_POSITION = 1;
    /**
     * Spinner fragment tag for the feed; other spinner positions are tagged with their class name
     * instead.
     */
    private static final String MY_FEED_TAG = "com.peltadex.fragment.MY_FEED";

    private static final String TV_AND_MOVIES_FRAGMENT = TvAndMoviesFragment.class.getName();
    private static final String FEED_FRAGMENT = FeedFragment.class.getName();

    private static final int MY_FEED_POSITION = 0;

    /**
     * Index is the section position: 0 is the feed class and 1 is TvAndMoviesFragment, matching
     * SECTIONS and the title and icon arrays.
     */
    private static final String[] CLASSES = new String[]{FEED_FRAGMENT, TV_AND_MOVIES_FRAGMENT};
    private static final String[] SECTIONS = new String[]{"videofeed", "plus"};

    /**
     * Plain holder of fixed values; each factory call builds a fresh one and reads its fields.
     */
    static class MainNavArgs {
        final int icons = R.array.sections_icons;
        final int titles = R.array.sections;
        final String[] sections = SECTIONS;
        final String[] classes = CLASSES;
        final int defaultPosition = TV_AND_MOVIES_POSITION;

    }

    private static class MainArgsProvider implements ArgsProvider {

        @Override
        public Bundle getFragmentArgs(int position) {
            // Only the feed position gets a Bundle, built from the loader_my_telly loader id and
            // then passed through withSignedOutDemo; position 1 gets null, so no arguments come
            // from here.
            return position == MY_FEED_POSITION ? FeedController.withSignedOutDemo(FeedController.args(R.id.loader_my_telly)) : null;
        }
    }

    public static NavigationController slidingTabs(MainActivity activity) {
        MainNavArgs args = new MainNavArgs();

        ContentFragmentPagerAdapter.Builder builder = new ContentFragmentPagerAdapter.Builder()
                .forFragments(args.classes)
                .withArgs(new MainArgsProvider())
                .withIcons(args.icons)
                .withTitles(args.titles)
                .andSections(args.sections)
                .using(activity);

        // The tabs open at defaultPosition, 1, so the TV-and-movies section shows first.
        return new MainSlidingTabs(activity, builder.build(), args.defaultPosition);
    }


    public static NavigationController spinner(CarouselActivity activity) {
        MainNavArgs args = new MainNavArgs();

        MainSpinnerAdapter adapter = new MainSpinnerAdapter(activity, args);
        FragmentManager fm = activity.getSupportFragmentManager();
        // The ensurer and the controller share one adapter, so the fragment tags and creation
        // rules they use agree.
        FragmentUtils.FragmentEnsurer fragmentEnsurer = new FragmentUtils.FragmentEnsurer(fm, adapter);

        return new SpinnerNavigationController(adapter, fragmentEnsurer, args.defaultPosition);
    }


    /**
     * Does nothing for any other controller, including the spinner one, since only MainSlidingTabs
     * exposes setCurrentPosition.
     */
    public static void setSelected(NavigationController controller, int position) {
        if (controller instanceof MainSlidingTabs) {
            ((MainSlidingTabs) controller).setCurrentPosition(position);
        }
    }

    /**
     * Implemented by an activity that wants the section name after each tab change.
     */
    public interface OnSectionChangeListener {
        void onSectionChanged(String s);
    }

    private static class MainSlidingTabs extends SlidingTabsNavController {

        protected MainSlidingTabs(MainActivity mainActivity, ContentFragmentPagerAdapter adapter, int startingPosition) {
            super(mainActivity, adapter, startingPosition);
        }

        @Override
        protected void syncViews(int oldPosition, int newPosition) {
            // The base sync runs before the listener is told, so the listener hears of the change
            // last.
            super.syncViews(oldPosition, newPosition);
            Activity activity = getActivity();
            if (activity instanceof OnSectionChangeListener) {
                String sectionName = getSectionName();
                ((OnSectionChangeListener) activity).onSectionChanged(sectionName);
            }
        }

    }

    static class MainSpinnerAdapter extends ContentSpinnerAdapter {
        private final Activity mActivity;
        private final String[] mClasses;

        public MainSpinnerAdapter(CarouselActivity activity, MainNavArgs args) {
            // Rows inflate from the action bar's themed context; the activity must already have a
            // support action bar, or this call throws a NullPointerException.
            super(activity, LayoutInflater.from(activity.getSupportActionBar().getThemedContext()),
                    R.id.carousel_container, args.sections, args.titles, args.icons);
            this.mActivity = activity;
            this.mClasses = args.classes;
        }

        @Override
        public String getTag(int position) {
            // Position 0 gives MY_FEED_TAG, position 1 gives the TvAndMoviesFragment class name,
            // and any position of 2 or more throws, as mClasses has two entries.
            switch (position) {
                case MY_FEED_POSITION:
                    return MY_FEED_TAG;
                default:
                    return mClasses[position];
            }
        }

        @Override
        public Fragment onCreate(int position) {
            Fragment fragment;
            switch (position) {
                case MY_FEED_POSITION:
                    // In spinner mode the feed is a CarouselFragment for the loader_my_telly
                    // loader, not the FeedFragment named in CLASSES.
                    fragment = CarouselFragment.newInstance(R.id.loader_my_telly, true);
                    break;
                default:
                    // Built by class name with no argument Bundle, unlike the sliding tabs path,
                    // which can attach provider arguments.
                    fragment = Fragment.instantiate(mActivity, mClasses[position]);
            }

            return fragment;
        }
    }
}
