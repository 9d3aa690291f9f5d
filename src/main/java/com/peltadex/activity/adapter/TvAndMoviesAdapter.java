/*
 * Shows a list of PremiumGroup rows using two view kinds. A group that TvAndMoviesTask marks as
 * featured gets the featured_item layout, bound by a ViewHolder to its first content's background
 * and title. Any other group gets a CategoryCardsView. setGroups replaces the whole list and
 * refreshes it.
 */
package com.peltadex.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.CategoriesActivity;
import com.peltadex.activity.view.CategoryCardsView;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.task.TvAndMoviesTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ImageCdn;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.peltadex.wasp.BitmapHelper;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for {@link PremiumGroup} elements.
 */
public class TvAndMoviesAdapter extends BaseAdapter {

    private static final int VIEW_FEATURED = 0;
    private static final int VIEW_REGULAR = 1;
    private static final int VIEW_TYPES = 2;
    private final Activity mActivity;

    private final List<PremiumGroup> mGroups = new ArrayList<>();

    public TvAndMoviesAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mGroups.size();
    }

    @Override
    public PremiumGroup getItem(int position) {
        // An out-of-range position returns null, and getItemViewType and getView pass that null on
        // to isFeatured.
        return position >= 0 && position < getCount() ? mGroups.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES;
    }

    @Override
    public int getItemViewType(int position) {
        final PremiumGroup group = getItem(position);
        // This must match the layout choice in getView, so the list only recycles a view into a
        // position of the same kind. The two values match getViewTypeCount.
        return TvAndMoviesTask.isFeatured(group) ? VIEW_FEATURED : VIEW_REGULAR;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PremiumGroup group = getItem(position);
        final boolean featuredDay = TvAndMoviesTask.isFeatured(group);

        if (convertView == null) {
            if (featuredDay) {
                convertView = mActivity.getLayoutInflater().inflate(R.layout.featured_item, parent, false);
            } else {
                convertView = new CategoryCardsView(mActivity);
            }
        }

        // The binding path follows the view's actual class rather than the group, so reuse stays
        // correct only while the view types above agree.
        if (convertView instanceof CategoryCardsView) {
            CategoryCardsView cardsView = (CategoryCardsView) convertView;
            cardsView.setPremiumGroup(group);
        } else {
            ViewHolder.from(convertView).bind(group, BitmapHelper.getInstance());
        }

        return convertView;
    }

    public void setGroups(List<PremiumGroup> groups) {
        // Clearing first means null or empty input leaves the list empty. The elements are copied
        // into mGroups rather than keeping the caller's list.
        mGroups.clear();

        if (!CollectionUtils.empty(groups)) {
            mGroups.addAll(groups);
        }

        notifyDataSetChanged();
    }

    private static class ViewHolder implements View.OnClickListener {

        private PremiumContent mLastContent;

        private final TextView mTitle;
        private final ImageView mThumb;
        private final View mBrowse;

        private ViewHolder(View view) {
            mTitle = (TextView) view.findViewById(R.id.featured_caption);
            mThumb = (ImageView) view.findViewById(R.id.featured_thumbnail);
            mBrowse = view.findViewById(R.id.browse_by_category);

            // The container and the browse link are both wired to onClick, which switches on their
            // ids.
            ViewUtils.clickListener(view, this, R.id.featured_container, R.id.browse_by_category);
        }

        public static ViewHolder from(View view) {
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                tag = (ViewHolder) tag;
            } else {
                final ViewHolder viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
                tag = viewHolder;
            }

            return (ViewHolder) tag;
        }

        public void bind(PremiumGroup group, BitmapHelper bitmapHelper) {
            // The browse link is hidden on every bind.
            ViewUtils.setVisible(mBrowse, false);

            // A featured group must have at least one content, and only the first is shown.
            final PremiumContent item = group.getPremiumContents().get(0);
            // A reference comparison skips reloading the image and the title when the same content
            // object is bound again.
            if (item != mLastContent) {
                mLastContent = item;

                bitmapHelper.into(mThumb, ImageCdn.background(item), null);
                final CharSequence title = StringUtils.joinWithPoints(item.getTitle(), item.getTagline());
                mTitle.setText(title);
            }
        }

        @Override
        public void onClick(View v) {
            final Context context = v.getContext();
            switch (v.getId()) {
                case R.id.featured_container:
                    // Opens the content from the last bind.
                    Events.postEvent(context, new Events.OpenPremiumContent(mLastContent, null));
                    break;

                case R.id.browse_by_category:
                    CategoriesActivity.start(context);
                    // An analytics event is logged after the categories screen is started.
                    AnalyticsHelper.analytics(context).event("plus", "browse_categories", null, 0L);
                    break;
            }
        }
    }
}
