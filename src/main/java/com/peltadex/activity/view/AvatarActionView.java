package com.peltadex.activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.R;

/**
 * Android Action Bar only allows showing drawables with no additional elements, we lose the
 * title and tooltips, but this makes controlling it a lot easier. I.e.:
 *
 * android:actionLayout="@layout/view_avatar_action"
 * android:id="@+id/menu_profile"
 */
public class AvatarActionView extends LinearLayout {
    private AvatarView mAvatar;
    private TextView mLabel;

    private DirectMenuCallback mCallback;
    private MenuItem mMenuItem;

    public AvatarActionView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AvatarActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AvatarActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        setOrientation(HORIZONTAL);

        setFocusable(true);
        setClickable(true);

        //Get clicks so we can repass them to the menuItem
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackActivity();
            }
        });
    }

    /**
     * Clicks are forwarded only when both a callback and a menu item are set; otherwise they do
     * nothing.
     */
    private void callbackActivity() {
        if (mCallback != null && mMenuItem != null) {
            mCallback.onOptionsItemSelected(mMenuItem);
        }
    }

    /**
     * Sets up direct callbacks to the activity to bypass additional menu searching of the
     * MenuItem ActionView
     *
     * @param callback The callback back to the activity to request additional clicks be passed therein
     * @param item     The MenuItem to pass clicks to
     */
    public void setDirectMenuCallbacks(DirectMenuCallback callback, MenuItem item) {
        // Either argument may be null, which turns click forwarding off. A null title means no
        // tooltip is set up.
        mCallback = callback;
        mMenuItem = item;

        //Long-press tooltip with the item title
        if (item != null && getContext() != null) {
            CharSequence title = item.getTitle();
            if (title != null) {
                CheatSheet.setup(this, item.getTitle());
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The setters below rely on these children, so they must run only after inflation, from a
        // layout that contains both ids.
        mAvatar = (AvatarView) findViewById(R.id.user_avatar);
        mLabel = (TextView) findViewById(R.id.user_label);
    }

    public void setLabel(CharSequence label) {
        mLabel.setText(label);
    }

    public void setAvatar(String url) {
        mAvatar.setImageUrl(url);
    }

    public void setAvatar(Bitmap bitmap) {
        mAvatar.setImageBitmap(bitmap);
    }

    public void setTextAppearance(Context context, int resId) {
        mLabel.setTextAppearance(context, resId);
    }

    public static interface DirectMenuCallback {
        boolean onOptionsItemSelected(MenuItem item);
    }
}
