/*
 * Gives each user name a drawable from the user_colors resource array, chosen by the last decimal
 * digit of the name's hash code, so the same name always gets the same drawable.
 */
package com.peltadex.activity.adapter.row.decorator;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.peltadex.R;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;

public class UserColorDecorator {

    private final Resources mResources;
    private final int[] mDrawables;

    public UserColorDecorator(Context context) {
        mResources = context.getResources();
        TypedArray typedArray = mResources.obtainTypedArray(R.array.user_colors);
        mDrawables = ViewUtils.typedArrayIdToIntArray(typedArray);
        typedArray.recycle();
    }

    public Drawable getDrawable(String user) {
        Drawable result;
        // Returns null for a null or empty name or an empty array.
        if (StringUtils.isEmpty(user) || mDrawables.length == 0) {
            result = null;
        } else {
            int intRepresentation = user.hashCode();
            // Example: a hash of -1234567 gives digit 7; with five drawables it is clamped to
            // index 4.
            int digit = lastDigitOf(intRepresentation);

            if (digit < 0) {
                digit = 0;
            } else if (digit >= mDrawables.length) {
                digit = mDrawables.length - 1;
            }

            result = mResources.getDrawable(mDrawables[digit]);
        }
        return result;
    }

    private static int lastDigitOf(int num) {
        // The remainder of a negative number is negative, so abs keeps the digit in 0 to 9.
        return Math.abs(num % 10);
    }
}
