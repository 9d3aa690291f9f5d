/*
 * Two-tab switch. It inflates a layout with a left and right text block and an indicator for each,
 * and keeps the selected side in currentState, starting on the left. setState first paints both
 * sides inactive and then marks only the chosen side active, so exactly one tab looks selected at
 * a time. clickedListener installs click handlers that change the selection and report "left" or
 * "right" to an optional callback. The titles are set separately through setLeftTitle and
 * setRightTitle.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabsView extends ConstraintLayout {

    /**
     * Selected side: 0 for left, 1 for right. The click handlers compare against it, so tapping
     * the tab that is already selected does nothing.
     */
    private int currentState;

    public TabsView(Context context) {
        this(context, null);
    }

    public TabsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children here. That is what
        // lets every later findViewById in this class find the tab blocks and indicators.
        LayoutInflater.from(context).inflate(R.layout.tabs_item_content, this);

        setCurrentState(0);
    }

    /**
     * Keeps the field and the drawn state in step. Click handlers must come through here rather
     * than calling setState alone, or a repeat tap on the same tab would fire the callback again.
     */
    private void setCurrentState(int state) {
        currentState = state;
        setState(state);
    }

    // 0 highlights the left tab, any other value the right one
    private void setState(int state) {
        // Both indicators go to invisible and both texts to the inactive colour first, so the
        // branch below only has to mark one side. Without this, the previously selected tab would
        // stay highlighted as well.
        ViewKt.invisible(findViewById(R.id.tabs_left_indicator));
        ViewKt.invisible(findViewById(R.id.tabs_right_indicator));

        ((TextView) findViewById(R.id.tabs_left_block))
                .setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_inactive));
        ((TextView) findViewById(R.id.tabs_right_block))
                .setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_inactive));

        if (state == 0) {
            ViewKt.visible(findViewById(R.id.tabs_left_indicator));
            ((TextView) findViewById(R.id.tabs_left_block))
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_active));
        } else {
            ViewKt.visible(findViewById(R.id.tabs_right_indicator));
            ((TextView) findViewById(R.id.tabs_right_block))
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_active));
        }
    }

    /**
     * Passing null still installs both handlers, so taps keep switching the highlight and only the
     * callback is skipped; the model's unbind relies on this. Example: state 0, tap right, state
     * becomes 1, the right side is highlighted and the callback gets "right"; a second tap on
     * right changes nothing.
     */
    public final void clickedListener(final Function1<? super String, Unit> listener) {
        ((TextView) findViewById(R.id.tabs_left_block)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (currentState != 0) {
                    setCurrentState(0);
                    Function1 callback = listener;
                    if (callback != null) {
                        callback.invoke("left");
                    }

                }
            }
        });
        ((TextView) findViewById(R.id.tabs_right_block)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (currentState != 1) {
                    setCurrentState(1);
                    Function1 callback = listener;
                    if (callback != null) {
                        callback.invoke("right");
                    }

                }
            }
        });
    }

    public final void setLeftTitle(CharSequence title) {
        TextView titleView = (TextView) findViewById(R.id.tabs_left_block);
        titleView.setText(title);
    }

    public final void setRightTitle(CharSequence title) {
        TextView titleView = (TextView) findViewById(R.id.tabs_right_block);
        titleView.setText(title);
    }

}
