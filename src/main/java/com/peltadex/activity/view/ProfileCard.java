/*
 * A scrolling profile card for one user, backed by a UserUpdateController that holds the user.
 * setUserId swaps the controller only when the id changes; otherwise it just checks for updates.
 * updateFromUser fills the views, but only after setupViews has found them and a user exists. Bus
 * events (follow, finished block, login hint) and regained window focus trigger a refresh while
 * the card is attached. A shared click listener is set on the edit, following, followers and
 * unblock buttons.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.adapter.row.decorator.LinkifyDecorator;
import com.peltadex.activity.controller.FollowController;
import com.peltadex.activity.controller.UserUpdateController;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.utils.SpannableBuilder;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.User;

public class ProfileCard extends ScrollView {
    private TextView mName;
    private AvatarView mAvatar;
    private TextView mTag;
    private TextView mBio;
    private View mEditBtn;
    private TextCheckBox mFollowBtn;
    private View mUnblockBtn;
    private Button mFollowingBtn;
    private Button mFollowersBtn;

    private UserUpdateController mUserController;
    /**
     * Set by setupViews; until then updateFromUser returns early because the view fields are null.
     */
    private boolean mViewsSet;

    /**
     * Kept so updateClickListener can apply it again once the views exist after inflation.
     */
    private OnClickListener mSharedClickListener;

    public ProfileCard(Context context) {
        super(context);
    }

    public ProfileCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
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
        // Coming back into focus, for example after another screen edited the profile, re-checks
        // the user for changes.
        if (hasWindowFocus) checkForUserUpdates();
    }

    public void setUserId(String userId) {
        // For the same id, the existing controller is kept and the views refresh only if it
        // reports a change.
        if (mUserController != null && mUserController.mUser.getId().equals(userId)) {
            checkForUserUpdates();
        } else {
            // A new or different id gets a new controller and an immediate refresh.
            mUserController = UserUpdateController.forUser(getContext(), userId);
            updateFromUser();
        }
    }

    private void checkForUserUpdates() {
        if (mUserController != null && mUserController.wasUserUpdated()) {
            updateFromUser();
        }
    }

    public void updateFromUser() {
        if (mUserController == null) return;
        final User user = mUserController.mUser;
        if (user == null || !mViewsSet) return;

        final Resources res = getResources();
        boolean own = UsersHelper.isOwn(getContext(), user);
        final boolean blocked = user.isBlocked();

        mAvatar.setImageUrl(user.getAvatar());
        mName.setText(user.getName());

        mTag.setText("@" + user.getVanityUrl());
        mBio.setText(buildBio(getContext(), user));

        // Exactly one action shows for any user: edit on one's own profile, unblock for another
        // user who is blocked, follow otherwise.
        ViewUtils.setVisible(mUnblockBtn, !own && blocked);
        ViewUtils.setVisible(mFollowBtn, !own && !blocked);
        ViewUtils.setVisible(mEditBtn, own);

        mFollowBtn.setCheckedSilently(user.isFollowing());

        mFollowingBtn.setText(ViewUtils.getQuantityString(res, R.plurals.following_template, user.getFollowingCount()));
        mFollowersBtn.setText(ViewUtils.getQuantityString(res, R.plurals.follower_template, user.getFollowerCount()));
    }

    private static CharSequence buildBio(Context context, User user) {
        SpannableBuilder builder = SpannableBuilder.buildDefault(context);
        // Only the bio is linkified; location and site are appended as plain text.
        smartAppend(builder, StringUtils.emptyIfNull(user.getBio()), 1, true);
        smartAppend(builder, StringUtils.emptyIfNull(user.getLocation()), 1, false);
        smartAppend(builder, StringUtils.emptyIfNull(user.getSite()), 1, false);
        return builder.build();
    }

    private static void smartAppend(SpannableBuilder builder, CharSequence value, int lines, boolean linkify) {
        // Empty parts are skipped entirely, so no stray separators appear.
        if (TextUtils.isEmpty(value)) return;
        // A separator goes in only when text already precedes this part. With an empty bio,
        // location L and site S produce L, one line separator, then S.
        if (builder.builder().length() > 0) {
            for (int i = 0; i < lines; i++) builder.append(StringUtils.LINE_SEPARATOR);
        }
        if (linkify) LinkifyDecorator.linkify(String.valueOf(value), builder, null);
        else builder.append(value);
    }

    public void setSharedClickListener(OnClickListener onClickListener) {
        mSharedClickListener = onClickListener;
        updateClickListener();
    }

    private void setupViews() {
        mAvatar = (AvatarView) findViewById(R.id.avatar);
        mName = (TextView) findViewById(R.id.name_text);
        mBio = (TextView) findViewById(R.id.bio_text);
        mEditBtn = findViewById(R.id.edit_profile_button);
        mTag = (TextView) findViewById(R.id.user_tag);
        mUnblockBtn = findViewById(R.id.unblock_button);
        mFollowBtn = (TextCheckBox) findViewById(R.id.follow_button);
        mFollowingBtn = (Button) findViewById(R.id.following_button);
        mFollowersBtn = (Button) findViewById(R.id.followers_button);

        mViewsSet = true;

        // Applies any shared listener set before inflation, then renders any user set before
        // inflation.
        updateClickListener();
        updateFromUser();

        mFollowBtn.setOnCheckedChangeListener(new TextCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(TextCheckBox buttonView, boolean isChecked) {
                // Guards against a toggle before any user id has been set.
                if (mUserController != null) {
                    FollowController.postFollowEvent(buttonView, mUserController.mUser);
                }
            }
        });
    }

    @Subscribe
    public void onFollowUpdate(Events.FollowUpdateEvent event) {
        // Refreshes on every follow update, whatever its user id, because follow state and
        // follower counts may change.
        updateFromUser();
    }

    @Subscribe
    public void onBlockEvent(Events.BlockEvent event) {
        // A block still in progress leaves the card as it is; only the finished result redraws it.
        if (!event.isPending()) updateFromUser();
    }

    @Subscribe
    public void onLoginHintEvent(Events.LoginHintEvent event) {
        if (mUserController != null && UsersHelper.isOwn(getContext(), mUserController.mUser)) {
            updateFromUser();
        }
    }

    private void updateClickListener() {
        ViewUtils.clickListener(this, mSharedClickListener,
                R.id.edit_profile_button,
                R.id.following_button,
                R.id.followers_button,
                R.id.unblock_button);
    }

}
