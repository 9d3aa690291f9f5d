/*
 * Feeds premium groups to a fragment pager. There is one page per group, titled with the group's
 * title, and every page uses the CategoryFragment class. The ArgsProvider is handed to the parent
 * class. updateItems replaces the whole group list and then notifies the pager.
 */
package com.peltadex.activity.adapter;

import android.support.v4.app.FragmentActivity;

import com.peltadex.activity.fragment.CategoryFragment;
import com.peltadex.utils.CollectionUtils;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragmentAdapter extends DynamicFragmentPagerAdapter {

    private final List<PremiumGroup> mGroups = new ArrayList<PremiumGroup>();

    public CategoriesFragmentAdapter(FragmentActivity activity, ArgsProvider argsProvider) {
        super(activity, argsProvider);
    }

    @Override
    public String getTitle(int position) {
        return mGroups.get(position).getTitle();
    }

    @Override
    public String getFragmentClassName(int position) {
        return CategoryFragment.class.getName();
    }

    @Override
    public int getCount() {
        return mGroups.size();
    }

    public void updateItems(List<PremiumGroup> items) {
        mGroups.clear();
        // A null or empty list leaves the pages cleared, but the pager is still notified.
        if (!CollectionUtils.empty(items)) {
            CollectionUtils.removeNull(items);
            mGroups.addAll(items);
        }
        notifyDataSetChanged();
    }
}
