/*
 * A watchlist thumbnail tile with an edit mode. setEditing(true) shows the delete button and
 * attaches an endless small rotation ("wobble"); setEditing(false) hides the button and clears the
 * animation. mIsEditing is the shared flag that onLayout reads to re-attach the wobble if no
 * animation is present after a layout pass. setDeleteClicked wires the delete button to a callback
 * that receives the tile's thumbnail id.
 */
package com.peltadex.watchlist.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;
import com.peltadex.home.presentation.views.ThumbnailWithTitleViewMatchWidth;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class WatchlistThumbnailView extends ThumbnailWithTitleViewMatchWidth {

    /**
     * True between setEditing(true) and setEditing(false); onLayout reads it to restore the
     * wobble.
     */
    private boolean mIsEditing;

    public WatchlistThumbnailView(Context context) {
        this(context, null);
    }

    public WatchlistThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatchlistThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.watchlist_thumbnail_item_content;
    }

    /**
     * Rotates between -0.5 and 0.5 degrees about the view's center, 60 ms per swing, reversing
     * forever. The random start offset of 0 to 100 ms keeps tiles in edit mode from swinging in
     * step.
     */
    private Animation createWobblingAnimation() {
        RotateAnimation rotate = new RotateAnimation(-0.5f, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setDuration(60);
        rotate.setStartOffset(Math.round(100 * Math.random()));
        return rotate;
    }

    /**
     * A layout pass while editing restarts the wobble only if no animation is attached, since
     * startWobblingAnimation leaves an existing one in place.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mIsEditing) {
            startWobblingAnimation();
        }
    }

    private void startEditing() {
        mIsEditing = true;
        ImageButton deleteButton = findViewById(R.id.ib_delete);
        deleteButton.setVisibility(VISIBLE);
        startWobblingAnimation();
    }

    private void startWobblingAnimation() {
        if (getAnimation() == null) {
            WatchlistThumbnailViewKt.logger.info("Starting wobbling animation for item: " + getMThumbnailId());
            setAnimation(createWobblingAnimation());
        }
    }

    /**
     * INVISIBLE hides the delete button but keeps its space, so the tile's layout does not shift
     * when editing ends.
     */
    private void stopEditing() {
        mIsEditing = false;
        ImageButton deleteButton = findViewById(R.id.ib_delete);
        deleteButton.setVisibility(INVISIBLE);
        WatchlistThumbnailViewKt.logger.info("Stopping wobbling animation for item: " + getMThumbnailId());
        clearAnimation();
    }

    /**
     * A null flag leaves the current mode unchanged.
     */
    public final void setEditing(Boolean isEditing) {
        if (isEditing == null) {
            return;
        }
        if (isEditing) {
            startEditing();
        } else {
            stopEditing();
        }
    }

    /**
     * Replaces the delete button's click handler. A click passes the current thumbnail id to the
     * callback, and does nothing when the id or the callback is null.
     */
    public final void setDeleteClicked(final Function1<? super String, Unit> callback) {
        ImageButton deleteButton = findViewById(R.id.ib_delete);
        ViewKt.onClick(deleteButton, () -> {
            String thumbnailId = getMThumbnailId();
            if (thumbnailId != null) {
                Unit invoke = null;
                if (callback != null) {
                    invoke = callback.invoke(thumbnailId);
                }
                return invoke;
            }
            return null;
        });
    }

    /**
     * The subtitle text is written into the tv_year view.
     */
    public final void setSubtitle(CharSequence subtitle) {
        TextView tvYear = findViewById(R.id.tv_year);
        tvYear.setText(subtitle);
    }
}
