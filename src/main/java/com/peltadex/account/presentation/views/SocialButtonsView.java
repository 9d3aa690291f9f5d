/*
 * Inflates its social-button layout into itself and lets callers attach a click callback to each
 * of three image buttons by id.
 */
package com.peltadex.account.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

import kotlin.jvm.functions.Function0;

public final class SocialButtonsView extends ConstraintLayout {

    public SocialButtonsView(Context context) {
        this(context, null);
    }

    public SocialButtonsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly, so the setters can
        // find the buttons with findViewById.
        LayoutInflater.from(context).inflate(R.layout.social_buttons_item_content, this);
    }

    /**
     * The button is looked up on every call; facebook uses ib_social1, twitter ib_social2 and
     * instagram ib_social3, so the ids do not follow the method order.
     */
    public final void setFacebookCallback(final Function0<?> callback) {
        ImageButton button = (ImageButton) this.findViewById(R.id.ib_social1);
        ViewKt.onClick(button, callback);
    }

    public final void setInstagramCallback(final Function0<?> callback) {
        ImageButton button = (ImageButton) this.findViewById(R.id.ib_social3);
        ViewKt.onClick(button, callback);
    }

    public final void setTwitterCallback(final Function0<?> callback) {
        ImageButton button = (ImageButton) this.findViewById(R.id.ib_social2);
        ViewKt.onClick(button, callback);
    }
}
