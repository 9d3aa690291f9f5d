/*
 * Sets the page gap and its divider drawable on the activity's ViewPager with id fragment_pager,
 * which must already be in the content view because findViewById locates it.
 */
package com.peltadex.activity.adapter.row.decorator;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;

import com.peltadex.R;

public class PagerMarginDecorator {

    public static void decorate(Activity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.fragment_pager);
        Resources resources = activity.getResources();
        pager.setPageMargin(resources.getDimensionPixelSize(R.dimen.pager_margin));
        pager.setPageMarginDrawable(R.drawable.pager_margin);
    }
}
