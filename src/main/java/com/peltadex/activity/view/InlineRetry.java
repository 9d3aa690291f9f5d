/*
 * A text view that shows a retry message. When tapped, it hides itself and posts a RetryEvent
 * carrying the action id from the last setData call.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.peltadex.api.bus.Events;

public class InlineRetry extends TextView {

    @IdRes
    private int mActionCode;
    /**
     * Guards setupClickListener so the click listener is created only once, however often setData
     * is called.
     */
    private boolean mClickListenerPending = true;

    public InlineRetry(Context context) {
        super(context);
    }

    public InlineRetry(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InlineRetry(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(CharSequence msg, @IdRes int actionCode) {
        setText(msg);
        mActionCode = actionCode;

        setupClickListener();
    }

    private void setupClickListener() {
        if (mClickListenerPending) {
            mClickListenerPending = false;
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setVisibility(View.GONE);
                    // The id is read at tap time, so a later setData changes which action is
                    // retried without needing a new listener.
                    Events.postEvent(getContext(), new Events.RetryEvent(mActionCode));
                }
            });
        }
    }
}
