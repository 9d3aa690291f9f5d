/*
 * Lists comments as rows with an avatar and text. For each row, the commenting user is looked up
 * through FeedResponseController.findUser. When the user is found, the row shows the avatar, a
 * click handler carrying the user id, and the name on its own line. The comment text is then
 * linkified after the name, and the timestamp is set. addCommentOnTop inserts a comment at index 0
 * and marks that position, so its next binding plays a fade-in animation once.
 */
package com.peltadex.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.R;
import com.peltadex.activity.adapter.row.decorator.LinkifyDecorator;
import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.activity.view.AvatarTextView;
import com.peltadex.utils.AnimUtil;
import com.peltadex.utils.SpannableBuilder;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.feed.simple.Comment;
import com.solrinex.api.bean.feed.simple.User;

public class CommentsAdapter extends BaseListAdapter<Comment> {

    private final SpannableBuilder mSpannableBuilder;
    private int mAnimatePosition = INVALID_POSITION;

    public CommentsAdapter(Activity activity) {
        super(activity);
        mSpannableBuilder = SpannableBuilder.buildDefault(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AvatarTextView view;
        PostItemAdapter.AvatarClick click;

        if (convertView == null) {
            view = (AvatarTextView) getLayoutInflater().inflate(R.layout.avatar_text_view, parent, false);
            click = new PostItemAdapter.AvatarClick();
            // The AvatarClick lives in the view tag, so a recycled row reuses it and only its user
            // id changes.
            view.setTag(click);
        } else {
            view = (AvatarTextView) convertView;
            click = (PostItemAdapter.AvatarClick) view.getTag();
        }


        Context context = getContext();
        Comment item = getItem(position);
        User actor = FeedResponseController.findUser(context, item.getUserId());
        final boolean hasUser = null != actor;

        SpannableBuilder sb = mSpannableBuilder.recycle();
        if (hasUser) {
            String userId = actor.getId();

            view.setAvatar(actor.getAvatar());
            click.setUserId(userId);
            view.setAvatarOnClickListener(click);

            sb.append(actor.getName(), sb.userClick(userId, null));
            sb.append(StringUtils.LINE_SEPARATOR);
        } else {
            // With no user, every user field is cleared, so a recycled row does not keep the
            // previous commenter's avatar or click target.
            view.setAvatar(null);
            click.setUserId((String) null);
            view.setAvatarOnClickListener(null);
        }

        view.setTimestamp(item.getTime());
        LinkifyDecorator.linkify(item.getComment(), sb, null);

        view.setText(sb.build());

        if (position == mAnimatePosition) {
            // The marker is reset before animating. Only the first binding of position 0 after
            // addCommentOnTop animates, and later scrolls back to the top do not.
            mAnimatePosition = INVALID_POSITION;
            AnimUtil.fadeIn(view);
            AnimUtil.showAnimation(view, 7, view.getHeight());
        }

        return view;
    }

    public void addCommentOnTop(Comment item) {
        if (item != null) {
            mAnimatePosition = 0;
            insertItem(item, 0);
        }
    }
}
