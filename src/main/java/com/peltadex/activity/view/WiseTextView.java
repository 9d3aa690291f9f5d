/*
 * A TextView that hides itself whenever its text becomes empty and shows itself again once text is
 * set, driven by a text watcher installed in the constructor.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peltadex.utils.TextWatcherAdapter;
import com.peltadex.utils.ViewUtils;

public class WiseTextView extends TextView {

    public WiseTextView(Context context) {
        this(context, null);
    }

    public WiseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WiseTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The watcher only fires for changes made after it is added, so text applied from XML by
        // the superclass constructor does not update the visibility.
        addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                ViewUtils.setVisible(WiseTextView.this, !TextUtils.isEmpty(WiseTextView.this.getText()));
            }
        });
    }
}
