/*
 * Builds a ViewPager adapter whose pages are fragments created by class name, with optional
 * per-page arguments, titles, icons and section names. Callers set options on the Builder, which
 * hands them all to the private constructor. The constructor reads titles and icons once from
 * array resources, and later lookups by position are bounds-checked. The pager calls getItem(int)
 * to create a page, while the varargs getItem finds a position's fragment through instantiateItem
 * on a given ViewPager.
 */
package com.peltadex.activity.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.peltadex.activity.controller.navigation.ItemAdapter;
import com.peltadex.activity.controller.navigation.SectionAdapter;
import com.peltadex.utils.ViewUtils;

public class ContentFragmentPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter, ItemAdapter<Fragment>, SectionAdapter {

    /**
     * Optional; when null, fragments are instantiated without an arguments Bundle.
     */
    private final ArgsProvider mArgsProvider;
    private final Activity mActivity;

    private final CharSequence[] mTitles;
    private final int[] mIcons;

    private final String[] mClasses;
    private final String[] mSections;

    /**
     * Private, so instances come only from Builder.build. A resource id of 0 for titles or icons
     * means that data is absent, and the matching array stays null.
     */
    private ContentFragmentPagerAdapter(final FragmentActivity activity, final String[] classes, final ArgsProvider provider, final int arrayResTitles, final int arrayResIcons, final String[] sectionsName){
        super(activity.getSupportFragmentManager());
        mClasses = classes;
        mArgsProvider = provider;
        mActivity = activity;

        final Resources res = activity.getResources();
        mTitles = arrayResTitles != 0? res.getTextArray(arrayResTitles) : null;

        int[] icons = null;
        // The typed array is recycled right after its ids are copied, since it must not be read
        // once it has been returned to the resources.
        if (arrayResIcons != 0) {
            TypedArray collapsedIds = res.obtainTypedArray(arrayResIcons);
            icons = ViewUtils.typedArrayIdToIntArray(collapsedIds);
            collapsedIds.recycle();
        }
        mIcons = icons;

        mSections = sectionsName;
    }

    @Override
    public Fragment getItem(final int position, Object... args) {
        // Exactly one argument is accepted, and it must be a ViewPager; an empty call or any other
        // argument throws.
        if(args == null || args.length != 1 || !(args[0] instanceof ViewPager)){
            throw new IllegalArgumentException("getCurrentItem must be provided of one and only one ViewPager argument");
        }
        final ViewPager viewPager = (ViewPager) args[0];
        // FragmentStatePagerAdapter.instantiateItem returns the fragment it already holds for that
        // position, or creates one through getItem(int).
        return (Fragment) instantiateItem(viewPager, position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        // The page count follows the class array alone, so titles, icons and sections may be
        // shorter; out-of-range lookups into them give null or 0.
        return mClasses != null ? mClasses.length : 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Fragment getItem(final int position) {
        // The pager calls this when a page needs a new fragment; both the class name and the
        // arguments are resolved per position.
        return Fragment.instantiate(mActivity, getFragmentClassName(position), getFragmentArgs(position));
    }

    private Bundle getFragmentArgs(final int position){
        return mArgsProvider != null?  mArgsProvider.getFragmentArgs(position) : null;
    }

    /**
     * Override this method as you please. This one just returns the class given to the builder for that position.
     * @param position The position of the ViewPager's page.
     * @return the name of the fragment's class to instantiate.
     */
    protected String getFragmentClassName(final int position){
        return mClasses[position];
    }

    /**
     * @param position The position of the ViewPager's page.
     * @return the section name associated with a ViewPager page position or null if there is not section name associated to
     * that position.
     */
    @Override
    public String getSectionForPosition(final int position) {
        return obtainFrom(mSections, position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getIconResId(int index) {
        // Returns 0 when no icon array was set or the index falls outside it; with three icons,
        // index 3 gives 0.
        return mIcons != null && (index >= 0 && index < mIcons.length)? mIcons[index] : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && (position >= 0 && position < mTitles.length)? mTitles[position] : null;
    }

    private static String obtainFrom(final String[] arr, final int position){
        // A null array, a negative position or a position past the end all give null.
        return arr != null &&  (position >= 0 && position < arr.length)? arr[position] : null;
    }

    /**
     * Collects the adapter's settings through chained calls. using must be called before build,
     * because the constructor calls getSupportFragmentManager and getResources on the activity.
     * forFragments and using reject null, while the other setters accept null or 0 to leave that
     * feature off.
     */
    public static final class Builder{

        private FragmentActivity mActivity;
        private String[] mClasses;
        private int mArrayResTitles;
        private int mArrayResIcons;
        private ArgsProvider mArgsProvider;
        private String[] mSections;

        public final Builder forFragments(final String[] classes){
            if(classes == null){
                throw new IllegalArgumentException("Fragment classes must not be null");
            }
            mClasses = classes;
            return this;
        }

        public final Builder withArgs(final ArgsProvider provider){
            mArgsProvider = provider;
            return this;
        }

        public final Builder withTitles(final int arrayResTitles){
            mArrayResTitles = arrayResTitles;
            return this;
        }

        public final Builder withIcons(final int arrayResIcons){
            mArrayResIcons = arrayResIcons;
            return this;
        }

        public final Builder andSections(final String[] sections){
            mSections = sections;
            return this;
        }

        public final Builder using(final FragmentActivity activity){
            if(activity == null){
                throw new IllegalArgumentException("Activity must not be null");
            }
            mActivity = activity;
            return this;
        }

        public final ContentFragmentPagerAdapter build(){
            return new ContentFragmentPagerAdapter(mActivity, mClasses, mArgsProvider, mArrayResTitles, mArrayResIcons, mSections);
        }
    }
}
