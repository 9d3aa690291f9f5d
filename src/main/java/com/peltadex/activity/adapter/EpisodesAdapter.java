/*
 * Lists the episodes of a premium content item as media rows and picks the episode that needs the
 * user's attention. setData is the only way to load items, so the premium content used for
 * thumbnails always arrives together with the episodes; the inherited setItems and addItems throw.
 * Each row binds through a ViewHolder kept in the row's tag, which fills the episode number,
 * title, time metadata, progress bar and thumbnail.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.view.InfoHeaderView;
import com.peltadex.utils.ImageCdn;
import com.peltadex.utils.StringUtils;
import com.peltadex.wasp.BitmapHelper;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;

import java.util.Collection;

public class EpisodesAdapter extends BaseListAdapter<Post> {

    private static final int DEFAULT_ITEM_INDEX = 0;

    private final LayoutInflater mInflater;
    /**
     * Loaded once and shared by all rows as the placeholder while a thumbnail loads.
     */
    private final Drawable mDefaultThumb;

    private PremiumContent mPremiumContent;

    public EpisodesAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mDefaultThumb = context.getResources().getDrawable(R.drawable.default_thumb_background);
    }

    public void setData(final PremiumContent premiumContent, Collection<Post> episodes){
        mPremiumContent = premiumContent;
        // Calls the parent's setItems directly, because this class's own override throws.
        super.setItems(episodes);
    }

    @Override
    @Deprecated
    public final void setItems(Collection<Post> items) {
        throw new IllegalAccessError("Use setData");
    }

    @Override
    @Deprecated
    public final void addItems(Collection<Post> items) {
        throw new IllegalAccessError("Use setData");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.media_row, null);
        }

        final ViewHolder vh = ViewHolder.obtain(convertView);
        final Post episode = getItem(position);
        vh.populate(episode, mPremiumContent, mDefaultThumb, false);
        return convertView;
    }

    // Calculate the item that require the user's attention
    public Post getFurtherItem(){
        // Scans from the last episode back to the first, so later episodes win. The first
        // resumable episode found is returned; otherwise a watched episode whose next episode
        // exists and is unwatched yields that next one. With episodes 1 and 2 watched and 3
        // unwatched, index 2 matches neither rule, then index 1 is watched and index 2 is not, so
        // episode 3 is returned. If nothing matches, the first item is returned.
        final int size = getCount();
        // Zero or one item skips the scan and returns item 0 at once.
        if(size <= 1 ) {
            return getItem(DEFAULT_ITEM_INDEX);
        }

        // From the last episode to the first
        for(int i = size -1; i >= 0; i--) {
            final Post item = getItem(i);
            if (item != null) {
                // an episode that can be resumed is the one to continue
                if (item.isResumable()) {
                    return item;
                }

                // if it has been completed, return the next episode in the list
                // when that one has not been watched yet.
                if(item.isWatched()){
                    final Post nextItem = getItem(i + 1);
                    if(nextItem != null && !nextItem.isWatched()){
                        return nextItem;
                    }
                }
            }
        }

        // the "default/none" case that failed many conditions, return the first item!
        return getItem(DEFAULT_ITEM_INDEX);
    }

    public static boolean canHasProgress(final Post episode){
        // True when the episode has progress to show, either partly played or completed; populate
        // then prefixes the watched time.
        return episode.isResumable() || episode.isWatched();
    }

    public static class ViewHolder{

        ImageView thumbnail;
        TextView number;
        TextView title;
        TextView metadata;
        ProgressBar progress;

        /**
         * Looks up each child view once; obtain keeps the holder in the row's tag, so recycled
         * rows skip these lookups.
         */
        private ViewHolder(View view){
            thumbnail = (ImageView) view.findViewById(R.id.episode_thumbnail);
            number = (TextView) view.findViewById(R.id.episode_number);
            title = (TextView) view.findViewById(R.id.episode_title);
            metadata = (TextView) view.findViewById(R.id.episode_metadata);
            progress = (ProgressBar) view.findViewById(R.id.episode_progress);
        }

        public void populate(final Post episode, final PremiumContent premiumContent, final Drawable defaultDrawable, final boolean addSeason){
            final Context context = title.getContext();
            final String episodePart = context.getString(R.string.episode_x, episode.getEpisode());
            // Stays null unless addSeason is set, so the number line then shows only the episode
            // label.
            String part2 = null;
            if(addSeason){
                part2 = context.getString(R.string.season_x, episode.getSeason());
            }
            number.setText(StringUtils.joinWithPoints(episodePart, part2));
            title.setText(episode.getTitle());
            String timeMetadata = PlaybackHelper.calcTimeMetadata(context, episode);
            // metadata, e.g., "6:32m / 43:21m" has to show watched time / episode time
            if(canHasProgress(episode)) {
                // The extra true argument asks calcTimeMetadata for the watched time rather than
                // the full length; it is put in front of the total.
                final String timeWatched = PlaybackHelper.calcTimeMetadata(context, episode, true);
                timeMetadata = timeWatched + " / " + timeMetadata;
            }
            metadata.setText(timeMetadata);
            InfoHeaderView.setupProgress(progress, episode);
            // The URL depends on both the premium content and the episode, so the premium content
            // stored by setData is needed here.
            final String url = ImageCdn.thumbOrBackground(premiumContent, episode);
            BitmapHelper.getInstance().into(thumbnail, url, defaultDrawable);
        }

        public static ViewHolder obtain(final View view){
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            if(viewHolder == null){
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            return viewHolder;
        }
    }

}
