/*
 * A profile header that shows one user's name, handle and avatar, with either an edit-profile
 * button or a follow toggle. setUserId picks a UserUpdateController, and onFinishInflate looks up
 * the child views. Both then call updateFromUser, so the views fill in whichever of the two runs
 * last. While attached, the view is registered on the app event bus. Follow and login events,
 * regaining window focus, and show() re-read the controller's user so the header catches changes
 * made elsewhere.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.controller.FollowController;
import com.peltadex.activity.controller.UserUpdateController;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.User;

public class ProfileHeader extends MrFrameLayout {
    private AvatarActionView mAvatarAction;
    private TextCheckBox mFollowButton;

    private UserUpdateController mUserController;

    private View.OnClickListener mTitleOnClickListener;

    /**
     * Set at the end of onFinishInflate. Until then the child view fields are null, so
     * updateFromUser and updateListeners skip all view work.
     */
    private boolean mViewsInflated;
    private View mEditButton;

    public ProfileHeader(Context context) {
        super(context);
    }

    public ProfileHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming sizes are re-wrapped as EXACTLY specs, so the frame always measures at the
        // full size its parent offers, whatever its children want.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mAvatarAction = (AvatarActionView) findViewById(R.id.avatar_action);
        TypedValue titleStyle = new TypedValue();
        // The theme's title text style is applied only when the attribute resolves to a real style
        // resource; otherwise the avatar label keeps its layout styling.
        if (getContext().getTheme().resolveAttribute(android.R.attr.titleTextStyle, titleStyle, true)
                && titleStyle.resourceId != 0) {
            mAvatarAction.setTextAppearance(getContext(), titleStyle.resourceId);
        }

        mFollowButton = (TextCheckBox) findViewById(R.id.follow_button);
        mFollowButton.setOnCheckedChangeListener(new TextCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(TextCheckBox buttonView, boolean isChecked) {
                // A toggle that fires before any user is set is ignored, since there is no user to
                // follow yet.
                if (mUserController != null) {
                    FollowController.postFollowEvent(buttonView, mUserController.mUser);
                }
            }
        });

        mEditButton = findViewById(R.id.edit_profile_button);
        mEditButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Events.postEvent(getContext(), new Events.OpenEditProfileEvent());
            }
        });

        mViewsInflated = true;

        // Covers setUserId having been called before inflation finished: the stored controller is
        // rendered now that the views exist.
        updateFromUser();
        updateListeners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment and undone on detach, so @Subscribe handlers run only
        // while the header is in a window.
        Events.register(getContext(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Events.unregister(getContext(), this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            checkForUserUpdates();
        }
    }

    private void checkForUserUpdates() {
        if (mUserController != null) {
            // The header redraws only when the controller reports a changed user, so regaining
            // focus without changes costs no view work.
            if (mUserController.wasUserUpdated() ) {
                // we have an update on user
                updateFromUser();
            }
        }
    }

    @Subscribe
    public void onFollowUpdate(Events.FollowUpdateEvent event) {
        updateFromUser();
    }

    @Subscribe
    public void onLoginHintEvent(Events.LoginHintEvent event) {
        // user logged in/out -> update edit button/follow button
        if (mUserController != null && UsersHelper.isOwn(getContext(), mUserController.mUser)) {
            updateFromUser();
        }
    }

    @Override
    public void show() {
        checkForUserUpdates();
        super.show();
    }

    private void updateListeners() {
        if (mViewsInflated) {
            // A null listener is passed on as well, which is how setTitleOnClickListener(null)
            // clears an earlier one.
            mAvatarAction.setOnClickListener(mTitleOnClickListener);
        }
    }

    public void setTitleOnClickListener(View.OnClickListener titleOnClickListener) {
        mTitleOnClickListener = titleOnClickListener;
        updateListeners();
    }

    public void setUserId(String userId) {
        mUserController = UserUpdateController.forUser(getContext(), userId);
        updateFromUser();
    }

    private void updateFromUser() {
        if (mUserController != null) {
            User user = mUserController.mUser;
            if (user != null && mViewsInflated) {
                Resources res = getResources();
                // For example, name "Ann" and vanity URL "ann" give "Ann", then the
                // title_separator string, then "@ann".
                String label = user.getName() + res.getString(R.string.title_separator) + "@" + user.getVanityUrl();
                mAvatarAction.setLabel(label);
                mAvatarAction.setAvatar(user.getAvatar());

                // The edit and follow buttons are mutually exclusive: your own profile shows only
                // edit, anyone else's shows only follow.
                boolean isOwn = UsersHelper.isOwn(getContext(), user);
                ViewUtils.setVisible(mEditButton, isOwn);
                ViewUtils.setVisible(mFollowButton, !isOwn);
                mFollowButton.setCheckedSilently(user.isFollowing());
            }
        }
    }
}
