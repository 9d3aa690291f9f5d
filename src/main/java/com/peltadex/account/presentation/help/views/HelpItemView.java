/*
 * A ConstraintLayout row that inflates help_item_content into itself and offers two setters that
 * the Epoxy model calls while binding: one for the title text and one for a click callback. A
 * click reports the title currently shown rather than a position.
 */
package com.peltadex.account.presentation.help.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HelpItemView extends ConstraintLayout {

    public HelpItemView(Context context) {
        this(context, null);
    }

    /**
     * Looks the title view up on every call instead of caching it.
     */
    public final void setTitle(CharSequence title) {
        TextView helpItemTitle = findViewById(R.id.help_item_title);
        Intrinsics.checkExpressionValueIsNotNull(helpItemTitle, "help_item_title");
        helpItemTitle.setText(title);
    }

    public final void onClicked(Function1<? super String, Unit> callback) {
        // Each call replaces the previous listener; a null callback still installs a listener, but
        // that listener ignores clicks.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Passes the shown title text to the callback
                    TextView helpItemTitle = findViewById(R.id.help_item_title);
                    callback.invoke(helpItemTitle.getText().toString());
                }
            }
        });
    }

    public HelpItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors both end here, so the content layout is inflated once per
     * constructed view.
     */
    public HelpItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.help_item_content, this);
    }
}
