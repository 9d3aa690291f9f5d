/*
 * Shows one user as a row: avatar, name, optional bio and a follow toggle. setUser stores the user
 * and redraws. Rendering waits until inflation has found the child views, and onFinishInflate then
 * applies any user set earlier. While attached, the view is registered on the event bus, so follow
 * updates and login hints refresh it. Taps on the name or avatar post an open-profile event.
 * Toggling follow posts a follow event through FollowController.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.adapter.row.decorator.UserColorDecorator;
import com.peltadex.activity.controller.FollowController;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.User;

public class PeopleItem extends RelativeLayout {

    private User mUser;
    private TextView mName;
    private View mAvatarContainer;
    private AvatarView mAvatar;
    private TextView mBio;
    private TextCheckBox mFollowBtn;

    /**
     * Set at the end of onFinishInflate; updateFromUser does nothing until it is true, because the
     * child view fields are still null before then.
     */
    private boolean mInflatedComplete;

    private boolean mFollowEnabled;

    /**
     * Defaults to true; the first styleable attribute can turn it off, and then no open-profile
     * listener is attached.
     */
    private boolean mClickableItems = true;

    private UserColorDecorator mUserColorDecorator;

    public PeopleItem(Context context) {
        super(context);
        initMe(context, null, 0);
    }

    public PeopleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMe(context, attrs, 0);
    }

    public PeopleItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMe(context, attrs, defStyle);
    }

    private void initMe(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PeopleItem, defStyle, 0);
            mClickableItems = a.getBoolean(0, mClickableItems);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mName = (TextView) findViewById(R.id.name_text);
        mAvatarContainer = findViewById(R.id.avatar_container);
        mAvatar = (AvatarView) findViewById(R.id.avatar);

        if (mClickableItems) {
            final View.OnClickListener openProfile = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads mUser at click time, so the event uses whichever user was set most
                    // recently.
                    Events.postEvent(v.getContext(), Events.OpenProfile.from(mUser));
                }
            };
            ViewUtils.clickListener(openProfile, mName, mAvatarContainer, mAvatar);
        }

        mBio = (TextView) findViewById(R.id.bio_text);
        mFollowBtn = (TextCheckBox) findViewById(R.id.follow_button);
        mFollowBtn.setOnCheckedChangeListener(new TextCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(TextCheckBox buttonView, boolean isChecked) {
                FollowController.postFollowEvent(buttonView, mUser);
            }
        });

        mInflatedComplete = true;

        updateFromUser();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with onDetachedFromWindow, so @Subscribe methods fire only while
        // the view is attached.
        Events.register(getContext(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Events.unregister(getContext(), this);
    }

    @Subscribe
    public void onFollowUpdate(Events.FollowUpdateEvent event) {
        // Applies only to the user this row shows, and only when the follow button is in use. The
        // checked state comes from the user object's own flag, not from the event.
        if (mFollowEnabled && mUser != null && mUser.getId() != null) {
            if (mUser.getId().equals(event.getId())) {
                mFollowBtn.setCheckedSilently(mUser.isFollowing());
            }
        }
    }

    @Subscribe
    public void onLoginHintEvent(Events.LoginHintEvent event) {
        // A login change can change whether this user is the signed-in one, which decides whether
        // the follow button shows.
        if (UsersHelper.isOwn(getContext(), mUser)) updateFromUser();
    }

    private void updateFromUser() {
        User user = mUser;
        if (user != null && mInflatedComplete) {
            mAvatar.setImageUrl(user.getAvatar());
            String name = user.getName();
            // A null, empty or whitespace-only name, for example "  ", falls back to the vanity
            // URL.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
                name = user.getVanityUrl();
            }
            mName.setText(StringUtils.emptyIfNull(name));
            // findViewById returns null when the layout has no bio view, so the bio is optional.
            if (mBio != null) mBio.setText(StringUtils.emptyIfNull(user.getBio()));
            if (mFollowEnabled) {
                // The follow button is hidden on the signed-in user's own row.
                final boolean show = !UsersHelper.isOwn(getContext(), user);
                ViewUtils.setVisible(mFollowBtn, show);
                mFollowBtn.setCheckedSilently(user.isFollowing());
            }

            if (mUserColorDecorator != null) {
                View colorful = mAvatar;
                // The colour goes on the avatar container when one exists, otherwise on the avatar
                // itself.
                if (mAvatarContainer != null) colorful = mAvatarContainer;
                colorful.setBackgroundDrawable(mUserColorDecorator.getDrawable(user.getId()));
            }
        }
    }

    public void setUser(User user) {
        mUser = user;
        updateFromUser();
    }

    public User getUser() {
        return mUser;
    }

    public void setUserColorDecorator(UserColorDecorator userColorDecorator) {
        mUserColorDecorator = userColorDecorator;
    }

    public void setFollowEnabled(boolean followEnabled) {
        mFollowEnabled = followEnabled;
        // Only disabling widens the name to fill the row, and only after inflation has found
        // mName; enabling leaves the width unchanged.
        if(mName != null && !followEnabled){
            ViewGroup.LayoutParams layoutParams = mName.getLayoutParams();
            if(layoutParams.width != RelativeLayout.LayoutParams.MATCH_PARENT){
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                mName.setLayoutParams(layoutParams);
            }
        }
        ViewUtils.setVisible(mFollowBtn, followEnabled);
    }
}
