/*
 * Lists premium categories, each with a background image and a title, and reports taps to an
 * optional OnCategoryListener. It also supplies a header view holder for a sectioned list, which
 * inflates the category header layout from a weakly held context.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.utils.ImageCdn;
import com.peltadex.wasp.BitmapHelper;
import com.solrinex.api.bean.premium.PremiumCategory;

import java.lang.ref.WeakReference;

public class NavigationCategoriesAdapter extends BaseListAdapter<PremiumCategory> {


    public interface OnCategoryListener {
        public void onCategorySelected(final PremiumCategory category);
    }

    public static class CategoriesHeaderViewHolder extends VariableItemSectionedAdapter.HeaderViewHolder {

        /**
         * Held weakly so the holder does not keep the context alive; once the context has been
         * collected, getHeaderView returns null.
         */
        WeakReference<Context> mContextReference;

        public CategoriesHeaderViewHolder(final Context context){
            mContextReference = new WeakReference<Context>(context);
        }

        @Override
        public View getHeaderView() {
            View view = null;
            if(mContextReference.get() != null){
                final Context c = mContextReference.get();
                view = LayoutInflater.from(c).inflate(R.layout.list_item_category_header, null, false);
            }
            return view;
        }
    }

    private OnCategoryListener mListener;

    public NavigationCategoriesAdapter(Context context) {
        super(context);
    }

    public void setOnCategoryListener(final OnCategoryListener listener){
        mListener = listener;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // A recycled view without a ViewHolder tag, such as a header view, is not reused, and a
        // fresh row is inflated instead.
        if(convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {


            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.list_item_nav_category, viewGroup, false);

            holder.mImage = (ImageView) convertView.findViewById(R.id.image);
            holder.mLabel = (TextView) convertView.findViewById(R.id.category_label);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PremiumCategory item = getItem(pos);
        holder.mLabel.setText(item.getTitle());

        // No placeholder drawable is passed, so the image has none while it loads.
        BitmapHelper.getInstance().into(holder.mImage, ImageCdn.ensureUrl(item.getBackgroundUrl()),null);

        convertView.setClickable(true);
        // A new listener is set on every bind so it captures this position's category. mListener
        // is read at click time, so a listener set later still receives taps.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCategorySelected(item);
                }
            }
        });

        return convertView;
    }

    private static class ViewHolder{
        ImageView mImage;
        TextView mLabel;
    }
}
