/*
 * Shows a single premium episode. PremiumContentFragment supplies the content, and each
 * onUpdateViews call refreshes a next-episode row and the action bar for the current post. The
 * action bar stays hidden from view creation until a non-null post arrives, and it is then bound
 * to that post. The next-episode row is shown only when PlaybackHelper.findNextEpisode returns a
 * post, and tapping it starts SinglePremiumActivity for that episode within the same content.
 */
package com.peltadex.activity.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.R;
import com.peltadex.activity.SinglePremiumActivity;
import com.peltadex.activity.adapter.EpisodesAdapter;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.view.InfoHeaderView;
import com.peltadex.activity.view.ObservableScrollView;
import com.peltadex.activity.view.VideoActionBar;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;

public class SinglePremiumFragment extends PremiumContentFragment {
    private VideoActionBar mActionBar;

    /**
     * The given bundle becomes the fragment's arguments as is, and the base class later reads
     * values such as the guid from it.
     */
    public static SinglePremiumFragment create(final Bundle args) {
        SinglePremiumFragment fragment = new SinglePremiumFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.single_premium_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is handed to the base class and then fetched back through getInfoHeaderView
        // to bind it to the scroll container.
        setInfoHeaderView((InfoHeaderView) view.findViewById(R.id.info_header));
        mActionBar = (VideoActionBar) view.findViewById(R.id.video_action_bar);
        ViewUtils.setVisible(mActionBar, false);
        // Premium mode is set while the bar is still hidden, before any post is bound in
        // onUpdateViews.
        mActionBar.setPremium(true);
        ObservableScrollView container = (ObservableScrollView) view.findViewById(R.id.info_scroll_container);
        getInfoHeaderView().bind(container);
    }

    @Override
    protected void onUpdateViews(final PremiumContent premiumContent, final Post currentPost) {
        // Runs even when currentPost is null. It calls getView, so it depends on the view still
        // existing.
        setupNextEpisodeView();
        if (currentPost != null) {
            currentPost.getLikeCount();
            currentPost.getDislikeCount();
            UsersHelper.buildAvatars(getActivity(), currentPost.getUsersLiked());

            mActionBar.setPost(currentPost);
            ViewUtils.setVisible(mActionBar, true);
        }

    }

    /**
     * Reads the current post at tap time and does nothing when there is none.
     */
    private final View.OnClickListener mLikesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Post currentPost = getCurrentPost();
            if (currentPost != null) {
                Events.OpenLikesEvent event = Events.OpenLikesEvent.using(currentPost);
                Events.postEvent(getActivity(), event);
            }
        }
    };

    private void setupNextEpisodeView() {
        View view = getView();
        String guid = getGuid();
        final PremiumContent premiumContent = getPremiumContent();
        // The next episode is looked up relative to this fragment's guid within the same premium
        // content.
        Post nextEpisode = PlaybackHelper.findNextEpisode(getActivity(), premiumContent, guid);
        boolean localHasNextEpisode = nextEpisode != null;
        View container = view.findViewById(R.id.next_episode_container);
        // The container is hidden when no next episode exists, so an earlier row does not linger
        // after a later update.
        ViewUtils.setVisible(container, localHasNextEpisode);
        if (localHasNextEpisode) {
            EpisodesAdapter.ViewHolder viewHolder = EpisodesAdapter.ViewHolder.obtain(container);
            Drawable defaultItemBackgroundDrawable = getResources().getDrawable(R.drawable.default_thumb_background);
            viewHolder.populate(nextEpisode, premiumContent, defaultItemBackgroundDrawable, true);
            View mediaRowContainer = container.findViewById(R.id.media_row_container);
            mediaRowContainer.setBackgroundResource(R.drawable.background_item_translucent);
            // A final copy lets the anonymous listener capture the episode, and premiumContent is
            // already final for the same reason.
            final Post finalLocalNextEpisode = nextEpisode;
            mediaRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SinglePremiumActivity.start(getActivity(), premiumContent, finalLocalNextEpisode);
                }
            });
        }
    }


}
