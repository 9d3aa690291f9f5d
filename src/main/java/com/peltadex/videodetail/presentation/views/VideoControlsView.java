/*
 * Shows a row of icon buttons for a video (thumb up, thumb down, comment and watchlist) and
 * updates each button from list-model properties. The layout is inflated into this LinearLayout on
 * construction, and every property or callback setter finds its button by id and changes only that
 * button's icon, text, loading, success or failure state. Boolean properties are compared against
 * true, so null acts as false. Some setters share one button's state, so the one applied last
 * wins.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;
import com.peltadex.commoncore.view.IconButtonView;
import com.peltadex.videodetail.data.LikeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoControlsView extends LinearLayout {


    /**
     * Only this constructor inflates; the other two delegate here, so the buttons are created
     * exactly once whichever constructor runs, with defStyleAttr 0 by default.
     */
    public VideoControlsView(@NotNull Context context, @Nullable AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.video_controls_item_content, this);
    }

    public VideoControlsView(@NotNull Context context, @Nullable AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public VideoControlsView(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Properties
     *
     */

    @ModelProp
    public final void inFavourites(Boolean inFavourites) {
        // Switches the watchlist button between the remove look and the add look; null counts as
        // not in favourites.
        if (Intrinsics.areEqual(inFavourites, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).setImage(R.drawable.minus_icon);
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).setText(R.string.remove);
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).setImage(R.drawable.add_icon);
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).setText(R.string.add);
        }
    }

    /**
     * Shows the count as text; a null count appears as the text null, because String.valueOf takes
     * its Object overload for an Integer.
     */
    @ModelProp
    public final void setLikesCount(Integer likesCount) {
        ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).setText(String.valueOf(likesCount));
    }

    @ModelProp
    public final void setDislikesCount(Integer dislikesCount) {
        ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).setText(String.valueOf(dislikesCount));
    }

    @ModelProp
    public final void likeState(LikeState likeState) {
        // A null state leaves both thumb icons as they were.
        if (likeState != null) {
            switch (likeState) {
                case LIKED:
                    ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).setImage(R.drawable.thumb_up_icon_fill);
                    ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).setImage(R.drawable.thumb_down_icon);
                    break;
                case DISLIKED:
                    ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).setImage(R.drawable.thumb_up_icon);
                    ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).setImage(R.drawable.thumb_down_icon_fill);
                    break;
                // LOADING changes no icon, leaving whatever the previous state set.
                case LOADING:
                    break;
                // NONE is the last case and needs no break; it resets both thumbs to the icons
                // without the fill variant.
                case NONE:
                    ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).setImage(R.drawable.thumb_up_icon);
                    ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).setImage(R.drawable.thumb_down_icon);
            }
        }

    }

    @ModelProp
    public final void thumbUpLoading(Boolean thumbUpLoading) {
        // Uses the same thumb-up loading indicator as likeLoading; if both are applied, the later
        // call decides whether it shows.
        if (Intrinsics.areEqual(thumbUpLoading, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).showLoading();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).hideLoading();
        }
    }

    @ModelProp
    public final void likeLoading(Boolean likeLoading) {
        if (Intrinsics.areEqual(likeLoading, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).showLoading();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).hideLoading();
        }
    }

    /**
     * Null or false hides the thumb-up failure state.
     */
    @ModelProp
    public final void likeFailure(Boolean likeFailure) {
        if (Intrinsics.areEqual(likeFailure, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).showFailure();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_up)).hideFailure();
        }
    }

    @ModelProp
    public final void thumbDownLoading(Boolean thumbDownLoading) {
        if (Intrinsics.areEqual(thumbDownLoading, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).showLoading();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).hideLoading();
        }
    }

    /**
     * Uses the same thumb-down indicator as thumbDownLoading, so the later of the two calls wins.
     */
    @ModelProp
    public final void dislikeLoading(Boolean dislikeLoading) {
        if (Intrinsics.areEqual(dislikeLoading, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).showLoading();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).hideLoading();
        }
    }

    @ModelProp
    public final void dislikeFailure(Boolean dislikeFailure) {
        if (Intrinsics.areEqual(dislikeFailure, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).showFailure();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_thumb_down)).hideFailure();
        }
    }

    @ModelProp
    public final void watchlistLoading(Boolean watchlistLoading) {
        if (Intrinsics.areEqual(watchlistLoading, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).showLoading();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).hideLoading();
        }
    }

    /**
     * The watchlist button alone has a success state, set separately from its loading and failure
     * states.
     */
    @ModelProp
    public final void watchlistSuccess(Boolean watchlistSuccess) {
        if (Intrinsics.areEqual(watchlistSuccess, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).showSuccess();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).hideSuccess();
        }
    }

    @ModelProp
    public final void watchlistFailure(Boolean watchlistFailure) {
        if (Intrinsics.areEqual(watchlistFailure, true)) {
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).showFailure();
        } else {
            ((IconButtonView) this.findViewById(R.id.ibv_watchlist)).hideFailure();
        }
    }

    /**
     * Callbacks
     */

    @CallbackProp
    public final void setThumbUpClickedListener(Function0<?> thumbUpClickedListener) {
        // Each callback setter attaches its listener to one button through the shared onClick
        // extension.
        IconButtonView button = (IconButtonView) this.findViewById(R.id.ibv_thumb_up);
        ViewKt.onClick(button, thumbUpClickedListener);
    }

    @CallbackProp
    public final void setThumbDownClickedListener(Function0<?> thumbDownClickedListener) {
        IconButtonView button = (IconButtonView) this.findViewById(R.id.ibv_thumb_down);
        ViewKt.onClick(button, thumbDownClickedListener);
    }

    @CallbackProp
    public final void setCommentsClickedListener(Function0<?> commentsClickedListener) {
        // The comment button has no state property in this view, only this click hook.
        IconButtonView button = (IconButtonView) this.findViewById(R.id.ibv_comment);
        ViewKt.onClick(button, commentsClickedListener);
    }

    @CallbackProp
    public final void setFavouriteClickedListener(Function0<?> favouriteClickedListener) {
        IconButtonView button = (IconButtonView) this.findViewById(R.id.ibv_watchlist);
        ViewKt.onClick(button, favouriteClickedListener);
    }

}
