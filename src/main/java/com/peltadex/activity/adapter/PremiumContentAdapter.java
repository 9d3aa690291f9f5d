/*
 * Lists premium content items as a poster with a title, and tapping a row posts
 * OpenPremiumContent. setPoster is static, so PostItemAdapter's premium block uses the same ratio
 * choice and image loading. Row views are cached in a ViewHolder kept as the view's tag.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.view.OverlayImageView;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.ImageCdn;
import com.solrinex.api.bean.premium.PremiumContent;

public class PremiumContentAdapter extends BaseListAdapter<PremiumContent> {

    private final LayoutInflater mInflater;

    /**
     * resolvePosterRatio chooses between these ratios based on the content's poster orientation.
     */
    private static final float LANDSCAPE_RATIO = 1.7777F;
    private static final float PORTRAIT_RATIO = 0.6875F;


    public PremiumContentAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // The view is inflated without a parent, and later calls reuse the recycled view.
            view = mInflater.inflate(R.layout.legacy_category_item, null);
        }

        final ViewHolder holder = ViewHolder.from(view);
        PremiumContent item = getItem(position);
        holder.bind(item);
        return view;
    }

    static float resolvePosterRatio(PremiumContent content) {
        return content.isPosterLandscape() ? LANDSCAPE_RATIO : PORTRAIT_RATIO;
    }

    public static void setPoster(OverlayImageView posterView, PremiumContent content,
            Drawable placeholder) {
        final float keepRatio = resolvePosterRatio(content);
        // setKeepRatio reports whether the ratio differs from the view's previous one, and that
        // flag is passed on to intoUsing with the poster URL.
        final boolean ratioChanged = posterView.setKeepRatio(keepRatio);
        posterView.intoUsing(ImageCdn.poster(content), placeholder, ratioChanged);
    }

    public static class ViewHolder implements View.OnClickListener {

        private final View mView;
        private final OverlayImageView mThumb;
        private final TextView mTitle;

        private PremiumContent mPremiumContent;

        private ViewHolder(View view) {
            mView = view;
            mView.setOnClickListener(this);

            mThumb = (OverlayImageView) view.findViewById(R.id.thumbnail);
            mTitle = (TextView) view.findViewById(R.id.title);
        }

        /**
         * Reuses a ViewHolder tag. Any other tag, or none, is replaced by a new holder.
         */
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

        /**
         * Null content makes the row INVISIBLE, so it keeps its space, and clicks become no-ops.
         * The poster and title are not cleared.
         */
        public void bind(PremiumContent content) {
            mPremiumContent = content;
            if (content != null) {
                PremiumContentAdapter.setPoster(mThumb, content, null);
                mTitle.setText(content.getTitle());
            }

            mView.setVisibility(content == null ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            if (mPremiumContent != null) {
                Events.postEvent(v.getContext(), new Events.OpenPremiumContent(mPremiumContent, null));
            }
        }
    }
}
