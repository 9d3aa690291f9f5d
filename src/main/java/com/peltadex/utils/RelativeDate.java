/*
 * Formats time relative to now as an abbreviated span whose smallest unit is the minute.
 */
package com.peltadex.utils;

import android.content.Context;
import android.text.format.DateUtils;

public class RelativeDate {

    public static String shortTimeAgo(Context context, long time, long now) {
        return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }
}
