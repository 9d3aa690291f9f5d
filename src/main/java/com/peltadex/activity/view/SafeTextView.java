/*
 * A TextView subclass that adds no behaviour: each of its three constructors only passes its
 * arguments on to the matching TextView constructor.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SafeTextView extends TextView {

    public SafeTextView(Context context) {
        super(context);
    }

    public SafeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
