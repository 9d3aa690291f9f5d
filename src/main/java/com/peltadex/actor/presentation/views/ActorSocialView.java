/*
 * A composite row that inflates the actor social layout into itself and exposes setters for its
 * child views: a click handler for each social link, two text labels, and per-link visibility
 * driven by a list of keys. Every method looks up its child by id on each call instead of keeping
 * references, so any of them can be called in any order once the constructor has inflated the
 * layout. Visibility is set explicitly both ways, so calling setShouldHidden again with a
 * different list shows links that an earlier call hid.
 */
package com.peltadex.actor.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActorSocialView extends ConstraintLayout {

    /**
     * Chains to the three-argument constructor with no attributes and a default style of 0.
     */
    public ActorSocialView(Context context) {
        this(context, null);
    }

    public ActorSocialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActorSocialView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The two-argument inflate attaches to this view, so the layout's children sit directly
        // under this ConstraintLayout, which the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.actor_social_item_content,this);
    }

    /**
     * The same listener goes on both the name and the title views, so a tap on either label fires
     * it; a null listener is passed to ViewKt.onClick unchanged.
     */
    public final void boutiqaatClicked(@Nullable Function0<?> listener) {
        ViewKt.onClick(findViewById(R.id.ach_boutiqaat_name), listener);
        ViewKt.onClick(findViewById(R.id.ach_boutiqaat_title) , listener);
    }

    public final void faceBookClicked(@Nullable Function0<?> listener) {
        ViewKt.onClick(findViewById(R.id.ach_facebook), listener);
    }

    public final void instagramClicked(@Nullable Function0<?> listener) {
        ViewKt.onClick(findViewById(R.id.ach_insta), listener);
    }

    public final void snapChatClicked(@Nullable Function0<?> listener) {
        ViewKt.onClick(findViewById(R.id.ach_snap), listener);
    }

    public final void twitterClicked(@Nullable Function0<?> listener) {
        ViewKt.onClick(findViewById(R.id.ach_twiter), listener);
    }

    public final void youtubeClicked(@Nullable Function0<?> listener) {
        ViewKt.onClick(findViewById(R.id.ach_youtube), listener);
    }

    public final void webClicked(@Nullable Function0<?> listener) {
        ViewKt.onClick(findViewById(R.id.ach_web), listener);
    }

    /**
     * The cast assumes ach_boutiqaat_name is a TextView in the inflated layout; any other view
     * type throws ClassCastException.
     */
    public final void setBoutiqaatTitle(CharSequence title){
        ((TextView) findViewById(R.id.ach_boutiqaat_name)).setText(title);
    }

    public final void setTitle(CharSequence title){
        ((TextView) findViewById(R.id.ach_follow_title)).setText(title);
    }

    /**
     * Each key is matched exactly and case-sensitively with List.contains. For example,
     * ["facebook","web"] hides those two and shows twitter, instagram, snapchat, youtube and
     * boutiqaat. Unknown keys are ignored, an empty list shows everything, and a null list throws
     * NullPointerException.
     */
    public final void setShouldHidden(List<String> list){
        if (list.contains("facebook"))
            ViewKt.gone(findViewById(R.id.ach_facebook));
        else
            ViewKt.visible(findViewById(R.id.ach_facebook));

        if (list.contains("twitter"))
            ViewKt.gone(findViewById(R.id.ach_twiter));
        else
            ViewKt.visible(findViewById(R.id.ach_twiter));

        if (list.contains("instagram"))
            ViewKt.gone(findViewById(R.id.ach_insta));
        else
            ViewKt.visible(findViewById(R.id.ach_insta));

        if (list.contains("snapchat"))
            ViewKt.gone(findViewById(R.id.ach_snap));
        else
            ViewKt.visible(findViewById(R.id.ach_snap));

        if (list.contains("youtube"))
            ViewKt.gone(findViewById(R.id.ach_youtube));
        else
            ViewKt.visible(findViewById(R.id.ach_youtube));

        if (list.contains("web"))
            ViewKt.gone(findViewById(R.id.ach_web));
        else
            ViewKt.visible(findViewById(R.id.ach_web));

        // This one key hides or shows three views together (title, icon and name), so the block
        // never appears half visible.
        if (list.contains("boutiqaat")) {
            ViewKt.gone(findViewById(R.id.ach_boutiqaat_title));
            ViewKt.gone(findViewById(R.id.ach_boutiqaat_icon));
            ViewKt.gone(findViewById(R.id.ach_boutiqaat_name));
        } else {
            ViewKt.visible(findViewById(R.id.ach_boutiqaat_title));
            ViewKt.visible(findViewById(R.id.ach_boutiqaat_icon));
            ViewKt.visible(findViewById(R.id.ach_boutiqaat_name));
        }

    }

}
