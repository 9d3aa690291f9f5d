/*
 * A full-frame overlay around a ProfileCard, shown and hidden with the animations overridden here.
 * A tap on its own background calls hide, and setOnClickListener is blocked so that behaviour
 * cannot be replaced. The user id is stored and passed to the card once both are present, so
 * setUserId works before or after inflation.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.peltadex.R;
import com.peltadex.utils.AnimUtil;

public class ProfileContainer extends MrFrameLayout {

    private String mUserId;

    private ProfileCard mProfileCard;

    public ProfileContainer(Context context) {
        super(context);
        initMe(context, null, 0);
    }

    public ProfileContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMe(context, attrs, 0);
    }

    public ProfileContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMe(context, attrs, defStyle);
    }

    private void initMe(Context context, AttributeSet attrs, int defStyle) {
        // Uses super because this class's own setOnClickListener always throws.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    @Override
    protected void showAnimated() {
        AnimUtil.showAnimation(this, 7, getHeight());
    }

    @Override
    protected void hideAnimated() {
        AnimUtil.hideAnimation(this, null, 2);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        throw new IllegalStateException("setOnClickListener is not allowed");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mProfileCard = (ProfileCard) findViewById(R.id.profile_card);
        updateFromUser();
    }

    public void setUserId(String userId) {
        mUserId = userId;
        updateFromUser();
    }

    private void updateFromUser() {
        // Waits until both the id and the inflated card exist; both setUserId and onFinishInflate
        // call it.
        if (mUserId == null || mProfileCard == null) return;
        mProfileCard.setUserId(mUserId);
    }

    public void setSharedClickListener(OnClickListener listener) {
        // Has effect only once the card has been found; the listener is not stored here for later.
        if(mProfileCard != null){
            mProfileCard.setSharedClickListener(listener);
        }
    }
}
