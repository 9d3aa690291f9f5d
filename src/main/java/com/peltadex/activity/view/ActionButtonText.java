/*
 * A ButtonCompat that, when inflated with attributes, reads the first ActionButton styleable value
 * as text and passes it, along with itself, to CheatSheet.setup.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.peltadex.R;

/**
 * The TextView that is returned from MenuItem.getActionView()
 */
public class ActionButtonText extends ButtonCompat  {

    public ActionButtonText(Context context) {
        super(context);
        initMe(context, null, 0);
    }

    public ActionButtonText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMe(context, attrs, 0);
    }

    public ActionButtonText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMe(context, attrs, defStyle);
    }

    private void initMe(Context context, AttributeSet attrs, int defStyle) {
        // When the button is built in code with no AttributeSet, no attributes are read and
        // CheatSheet.setup is not called.
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionButton, defStyle, 0);

            //OnLongClickListener for Toast of menu item title
            CheatSheet.setup(this, a.getText(0));
            // Recycle after reading so the TypedArray goes back to the shared pool.
            a.recycle();
        }
    }

}
