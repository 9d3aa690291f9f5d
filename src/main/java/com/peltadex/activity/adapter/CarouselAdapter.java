/*
 * Pages feed posts in a ViewPager, with one fragment for each item held by a
 * FeedResponseController. getItem asks the controller for the item and builds a
 * CarouselPostItemFragment carrying the default thumbnail drawable. Data changes go to the
 * controller and are followed by notifyDataSetChanged. The nested InfoTextComposer builds each
 * item's text from the actor name, action text and post title. Scroll hints from the feed
 * interface are accepted but ignored.
 */
package com.peltadex.activity.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;

import com.peltadex.R;
import com.peltadex.activity.adapter.row.decorator.LinkifyDecorator;
import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.activity.fragment.CarouselBaseItemFragment;
import com.peltadex.activity.fragment.CarouselPostItemFragment;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.SpannableBuilder;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.feed.simple.User;
import com.solrinex.api.bean.premium.PremiumContent;

public class CarouselAdapter extends NoStateFragmentPagerAdapter implements FeedResponseAdapter {

    private interface ItemFragmentProvider {
        CarouselBaseItemFragment newItemFragment(FeedResponseController.Item item);
    }

    protected final FragmentActivity mActivity;
    private final ItemFragmentProvider mItemFragmentProvider;
    private final Drawable mDefaultDrawable;

    private FeedResponseController mController;

    public CarouselAdapter(FragmentActivity activity, FragmentManager fragmentManager, boolean ignoreStories,
                           String trackPageName) {
        super(fragmentManager);
        mActivity = activity;
        // The controller is constructed with this composer, so the composer has to exist first.
        final InfoTextComposer infoTextComposer = new InfoTextComposer(SpannableBuilder.buildDefault(mActivity));
        mController = new FeedResponseController(activity, infoTextComposer, ignoreStories, trackPageName);
        mItemFragmentProvider = new PostItemFragmentProvider();
        mDefaultDrawable = activity.getResources().getDrawable(R.drawable.default_thumb_background);
    }

    @Override
    public int getCount() {
        return mController.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        FeedResponseController.Item item = mController.getItem(position);
        return mItemFragmentProvider.newItemFragment(item);
    }

    @Override
    public boolean isEmpty() {
        return getCount() <= 0;
    }

    @Override
    public void setScrollHint(int scrollState) {
        // Not used
    }

    @Override
    public void ignoreScrollHint(boolean ignore) {
        // Not used
    }

    @Override
    public void addItems(FeedResponse response) {
        mController.addItems(response);
        notifyDataSetChanged();
    }

    public Post getPost(int position) {
        return mController.getPost(position);
    }

    @Override
    public void removePost(String id) {
        // After a removal, an InvalidateCurrentPage event is also posted for the activity, in
        // addition to the pager refresh.
        if (mController.removePost(id)) {
            notifyDataSetChanged();
            Events.postEvent(mActivity, new Events.InvalidateCurrentPage());
        }
    }

    @Override
    public void invalidatePost(String id) {
        if (mController.invalidatePost(id)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every existing page as gone on each
        // notifyDataSetChanged. Pages are then recreated through getItem, so a removed post does
        // not leave its fragment at a shifted index.
        return POSITION_NONE;
    }

    @Override
    public void clear() {
        mController.clear();
        notifyDataSetChanged();
    }

    private class PostItemFragmentProvider implements ItemFragmentProvider {

        @Override
        public CarouselBaseItemFragment newItemFragment(FeedResponseController.Item item) {
            CarouselBaseItemFragment fragment = new CarouselPostItemFragment().setItem(item);
            fragment.setDefaultDrawable(mDefaultDrawable);
            return fragment;
        }
    }

    static class InfoTextComposer extends FeedResponseController.TextComposer {

        protected InfoTextComposer(SpannableBuilder sb) {
            super(sb);
        }

        @Override
        public Spannable[] composeWith(Activity activity, FeedResponseController.Item item) {
            // Actor, action, post and premium content may each be null, and each adds its part
            // only when present.
            final Post post = item.mPost;
            final FeedResponseController.Action action = item.mAction;
            final User actor = item.mActor;
            final PremiumContent premiumContent = item.mPremiumContent;

            final boolean hasPost = post != null;
            final boolean hasPremiumContent = premiumContent != null;

            SpannableBuilder sb = startComposing();

            // Example: an actor, an action and a post without premium content give "Name action"
            // on the first line and the linkified title on the next. With no actor, the text
            // starts with a space before the action.
            if (null != actor) {
                sb.append(actor.getName(), sb.userClick(actor.getId(), null));
            }
            if (null != action) {
                String actionText = activity.getString(action.getText());
                sb.append(" ").append(actionText).append(StringUtils.LINE_SEPARATOR);
            }

            // The title is linkified in medium style only when there is no premium content. A post
            // that has premium content makes the method throw UnsupportedOperationException below.
            if (hasPost && !hasPremiumContent) {
                String info = post.getTitle();
                LinkifyDecorator.linkify(info, sb, sb.medium());
            }
            Spannable body = sb.build();

            Spannable premiumBody = null;
            if (hasPost && hasPremiumContent) {
                throw new UnsupportedOperationException("Carousel is deprecated, will get removed soon.");
            }

            // The second element is null on every path that returns.
            return new Spannable[] {body, premiumBody};
        }
    }
}
