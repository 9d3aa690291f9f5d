/*
 * Inflates the cast or crew item layout into itself and fills its title and image views through
 * setters. The click handler reads actorId only when a click happens, so setActorId may be called
 * before or after onClicked. setSex must come before setImage, since setImage picks its
 * placeholder avatar from the stored flag.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;
import com.peltadex.commoncore.types.ImageSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CastCrewMinView extends ConstraintLayout {
    private String actorId;
    private boolean isWoman;

    public CastCrewMinView(Context context) {
        this(context, null);
    }

    public CastCrewMinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CastCrewMinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context)
                .inflate(R.layout.cast_crew_min_item_content, this);
    }

    /**
     * If the callback is null or no actor id has been set, a handler is still installed, but it
     * calls nothing and yields null.
     */
    public final void onClicked(final Function1<? super String, Unit> callback) {
        ViewKt.onClick(this, new Function0<Unit>() {
            @Override public final Unit invoke() {
                String currentActorId = CastCrewMinView.this.actorId;
                Unit result;
                if (currentActorId != null && callback != null) {
                    result = callback.invoke(currentActorId);
                } else {
                    result = null;
                }

                return result;
            }
        });
    }

    public final void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public final void setImage(String image) {
        // The placeholder is set on the image view right away, before the URL load starts, and is
        // also passed to loadFromUrl.
        int placeholder = this.isWoman != false ? R.drawable.ic_avatar_woman : R.drawable.ic_avatar_man;
        ((ImageView)this.findViewById(R.id.cc_min_image)).setImageResource(placeholder);
        ImageView imageView = (ImageView)this.findViewById(R.id.cc_min_image);
        ViewKt.loadFromUrl(imageView, image, true, ImageSize.share, placeholder);
    }

    public final void setSex(boolean isWoman) {
        this.isWoman = isWoman;
    }

    public final void setTitle(CharSequence title) {
        // findViewById runs on every call, so these ids must exist in the inflated
        // cast_crew_min_item_content layout.
        TextView titleView = (TextView)this.findViewById(R.id.cc_min_title);
        titleView.setText(title);
    }
}
