/*
 * A Button with the three standard view constructors plus setTextCompat, which only calls setText
 * with the given text.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonCompat extends Button {

    public ButtonCompat(Context context) {
        super(context);
    }

    public ButtonCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextCompat(CharSequence text) {
        setText(text);
    }
}
