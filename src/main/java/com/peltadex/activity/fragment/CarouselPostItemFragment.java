/*
 * Carousel page for one feed item. setItem pulls the post, the actor and two spannable texts from
 * the item. setupView binds the premium header and installs a CarouselItemInfoFragment as a child,
 * given the actor, post and first text. Visibility hints are forwarded to that child so its own
 * visibility checks follow this page.
 */
package com.peltadex.activity.fragment;

import android.text.Spannable;
import android.view.View;

import com.peltadex.R;
import com.peltadex.activity.adapter.PostItemAdapter;
import com.peltadex.activity.controller.FeedResponseController;
import com.solrinex.api.bean.feed.simple.User;

public class CarouselPostItemFragment extends CarouselBaseItemFragment {

    private Spannable mPremiumInfo;
    private Spannable mPostInfo;
    private User mMainActor;
    private CarouselItemInfoFragment mInfoFragment;
    private FeedResponseController.Item mItem;

    public CarouselPostItemFragment setItem(FeedResponseController.Item item) {
        mItem = item;
        setPost(item.mPost);
        // Text 0 is the post text passed to the info child, and text 1 is the premium text drawn
        // by the header holder.
        mPostInfo = item.getText(0);
        mPremiumInfo = item.getText(1);
        mMainActor = item.mActor;
        return this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.carousel_post_item_fragment;
    }

    @Override
    protected void setupView(View view) {
        new PostItemAdapter.PremiumHolder(view).bind(mItem).updateUsing(mPremiumInfo);
        mInfoFragment = new CarouselItemInfoFragment().bind(mMainActor, mPost, mPostInfo);
        // commitAllowingStateLoss lets the replace go through even after state has been saved; the
        // child is then lost if that saved state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.carousel_item_fragment_root, mInfoFragment).commitAllowingStateLoss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Null until setupView has run, so hints set before that reach only this fragment.
        if (mInfoFragment != null) {
            mInfoFragment.setUserVisibleHint(isVisibleToUser);
        }
    }
}
