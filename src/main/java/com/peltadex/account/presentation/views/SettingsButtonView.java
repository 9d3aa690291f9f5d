/*
 * A settings row that inflates its own layout into this ConstraintLayout. Its setters show or hide
 * a bottom separator, an icon and a switch, set the title text, and attach click and switch
 * callbacks. The visibility setters treat null like false, so only an explicit true hides a part.
 * The title field links setTitle to the switch listener: switch changes are reported as "ON" or
 * "OFF" only after a title has been set.
 */
package com.peltadex.account.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsButtonView extends ConstraintLayout {

    /**
     * Holds the last value passed to setTitle. It stays null until then, and while it is null
     * switch callbacks are suppressed.
     */
    private CharSequence title;

    public SettingsButtonView(@NotNull Context context) {
        // The shorter constructors chain down to the three-argument one with null attributes and a
        // zero default style, so inflation happens once on every path.
        this(context, null);
    }

    public SettingsButtonView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsButtonView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why the later findViewById calls on this can find them.
        LayoutInflater.from(context).inflate(R.layout.settings_button_item_content, this);
    }

    public final void setBottomSeparatorHidden(@Nullable Boolean bottomSeparatorHidden) {
        // Null and false both lead to VISIBLE. GONE also removes the separator from the layout,
        // not just from sight.
        if (bottomSeparatorHidden != null && bottomSeparatorHidden) {
            View v_bottom_separator = this.findViewById(R.id.v_bottom_separator);
            Intrinsics.checkExpressionValueIsNotNull(v_bottom_separator, "v_bottom_separator");
            v_bottom_separator.setVisibility(View.GONE);
        } else {
            View v_bottom_separator = this.findViewById(R.id.v_bottom_separator);
            Intrinsics.checkExpressionValueIsNotNull(v_bottom_separator, "v_bottom_separator");
            v_bottom_separator.setVisibility(View.VISIBLE);
        }
    }

    public final void setIcon(@Nullable Integer icon) {
        // A null icon leaves the current image in place.
        if (icon != null) {
            ((ImageView) this.findViewById(R.id.iv_button_icon)).setImageResource(icon);
        }
    }

    public final void setIconHidden(@Nullable Boolean iconHidden) {
        if (iconHidden != null && iconHidden) {
            ImageView iv_button_icon = (ImageView) this.findViewById(R.id.iv_button_icon);
            Intrinsics.checkExpressionValueIsNotNull(iv_button_icon, "iv_button_icon");
            iv_button_icon.setVisibility(View.GONE);
        } else {
            ImageView iv_button_icon = (ImageView) this.findViewById(R.id.iv_button_icon);
            Intrinsics.checkExpressionValueIsNotNull(iv_button_icon, "iv_button_icon");
            iv_button_icon.setVisibility(View.VISIBLE);
        }
    }

    public final void setOnClickCallback(@Nullable Function0<?> callback) {
        ViewKt.onClick(this, callback);
    }

    /**
     * Each call replaces the switch's previous listener, so only the latest callback receives
     * reports.
     */
    public final void setOnSwitchCallBack(@Nullable final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callbackWithId) {
        Switch s_switch = (Switch) this.findViewById(R.id.s_switch);
        s_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton v, boolean b) {
                // setChecked notifies this listener whenever the checked state actually changes,
                // so setSwitchStatus can also fire the callback once a title exists.
                String status = b ? "ON" : "OFF";
                // Only report changes once the button has a title.
                if (title != null) {
                    kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback = callbackWithId;
                    if (callback != null) {
                        callback.invoke(status);
                    }
                }
            }
        });
    }

    public final void setSwitchHidden(@Nullable Boolean switchHidden) {
        if (switchHidden != null && switchHidden) {
            Switch s_switch = (Switch) this.findViewById(R.id.s_switch);
            Intrinsics.checkExpressionValueIsNotNull(s_switch, "s_switch");
            s_switch.setVisibility(View.GONE);
        } else {
            Switch s_switch = (Switch) this.findViewById(R.id.s_switch);
            Intrinsics.checkExpressionValueIsNotNull(s_switch, "s_switch");
            s_switch.setVisibility(View.VISIBLE);
        }
    }

    public final void setSwitchStatus(@Nullable Boolean isSwitchOn) {
        Switch s_switch = (Switch) this.findViewById(R.id.s_switch);
        Intrinsics.checkExpressionValueIsNotNull(s_switch, "s_switch");
        // Comparing with true maps both null and false to unchecked; only true checks the switch.
        s_switch.setChecked(Intrinsics.areEqual(isSwitchOn, true));
    }

    public final void setTitle(@NotNull CharSequence value) {
        TextView tv_title = (TextView) this.findViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(tv_title, "tv_title");
        tv_title.setText(value);
        // The title is stored after the text is shown. From this point on, switch changes reach
        // the callback.
        this.title = value;
    }

}
