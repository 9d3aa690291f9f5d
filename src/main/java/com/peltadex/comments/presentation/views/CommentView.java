/*
 * A ConstraintLayout row that shows one comment. The constructor inflates
 * comment_view_item_content into itself and keeps the profile image, name, comment and time views,
 * which the public setters then fill. The three-argument constructor does the work; the shorter
 * ones delegate with a null attribute set and a zero style.
 */
package com.peltadex.comments.presentation.views;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

public final class CommentView extends ConstraintLayout {
    private final ImageButton mProfileImage;

    private final TextView mUserName;

    private final TextView mComment;

    private final TextView mTime;

    /**
     * A null url leaves the previous image in place. Otherwise Glide loads the url, after it
     * passes through ViewKt.fixImageUrl, and crops it to a circle.
     */
    public final void setProfileImageUrl(String url) {
        if (url != null) {
            Glide.with(this).load(ViewKt.fixImageUrl(url)).apply(RequestOptions.circleCropTransform()).into(this.mProfileImage);
        }

    }

    public final void setUserName(CharSequence name) {
        this.mUserName.setText(name);
    }

    public final void setComment(CharSequence comment) {
        this.mComment.setText(comment);
    }

    /**
     * A null time clears the text. Otherwise the timestamp is shown relative to the current clock,
     * with a minimum resolution of 1000 milliseconds as the third argument of
     * getRelativeTimeSpanString.
     */
    public final void setTime(Long time) {
        CharSequence relativeTime;
        if (time != null) {
            relativeTime = DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), 1000L, 262144);
        } else {
            relativeTime = "";
        }

        this.mTime.setText(relativeTime);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.comment_view_item_content, this);
        View child = view.findViewById(R.id.ib_profile);
        this.mProfileImage = (ImageButton) child;
        child = view.findViewById(R.id.tv_name);
        this.mUserName = (TextView) child;
        child = view.findViewById(R.id.tv_comment);
        this.mComment = (TextView) child;
        child = view.findViewById(R.id.tv_time);
        this.mTime = (TextView) child;
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context) {
        this(context, null);
    }
}
