/*
 * Classifies a row by its place in a list as top, middle, bottom or single, and maps each class to
 * the matching card background drawable, with or without a shadow. getViewType picks the class,
 * and the background methods turn it into a resource id or a Drawable.
 */
package com.peltadex.activity.adapter.row.decorator;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import com.peltadex.R;

public class CardRowDecorator {

    /**
     * Number of distinct types, matching the four constants 0 to 3.
     */
    public static final int VIEW_COUNT = 4;

    public static final int TOP = 0;

    public static final int NORMAL = 1;

    public static final int BOTTOM = 2;

    public static final int SINGLE = 3;

    @SuppressWarnings("UnusedDeclaration")
    public static int getViewType(Cursor c) {
        return getViewType(c.getCount(), c.getPosition());
    }

    /**
     * A one-row list is SINGLE even at position 0. With five rows, position 0 is TOP, 4 is BOTTOM
     * and 1 to 3 are NORMAL.
     */
    public static int getViewType(int total, int position) {
        int type = NORMAL;
        if (total == 1) {
            type = SINGLE;
        } else if (position == 0) {
            type = TOP;
        } else if (position == total - 1) {
            type = BOTTOM;
        }
        return type;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static Drawable getItemBackground(Resources res, int type) {
        return res.getDrawable(getItemBackgroundId(type));
    }

    public static int getItemBackgroundId(int type) {
        // SINGLE and any other value fall through to the single-item drawable.
        switch (type) {
            case TOP:
                return R.drawable.list_item_first;
            case NORMAL:
                return R.drawable.list_item_middle;
            case BOTTOM:
                return R.drawable.list_item_last;
            default:
                return R.drawable.list_item_single;
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public static Drawable getItemBackgroundNoShadow(Resources res, int type) {
        final Drawable background;
        switch (type) {
            case TOP:
                background = res.getDrawable(R.drawable.list_item_first_no_shadow);
                break;
            case NORMAL:
                background = res.getDrawable(R.drawable.list_item_middle_no_shadow);
                break;
            case BOTTOM:
                background = res.getDrawable(R.drawable.list_item_last_no_shadow);
                break;
            default:
                background = res.getDrawable(R.drawable.list_item_single_no_shadow);
                break;

        }
        return background;
    }
}
