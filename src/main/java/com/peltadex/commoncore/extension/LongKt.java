/*
 * Numeric formatting helpers: seconds to a clock-style duration, pixel and dp conversion with the
 * system display density, and epoch seconds to a date string in the device time zone.
 */
package com.peltadex.commoncore.extension;

import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class LongKt {
    public static final String getDuration(long getDuration) {
        // Negative input gives all zeros. For example, 3725 gives hours 1 with 125 left over, then
        // minutes 2 and seconds 5, so "01:02:05". Hours are padded to two digits but never cut, so
        // 360000 gives "100:00:00".
        if (getDuration < 0) {
            return "00:00:00";
        }
        long hours = getDuration / ((long) 3600);
        long minutesInSeconds = getDuration - (((long) 3600) * hours);
        long minutes = minutesInSeconds / ((long) 60);
        long seconds = minutesInSeconds - (minutes * ((long) 60));
        String strHours = String.valueOf(hours);
        String strMinutes = String.valueOf(minutes);
        String strSeconds = String.valueOf(seconds);
        if (hours < 10) {
            strHours = '0' + strHours;
        }
        if (minutes < 10) {
            strMinutes = '0' + strMinutes;
        }
        if (seconds < 10) {
            strSeconds = '0' + strSeconds;
        }
        return strHours + ':' + strMinutes + ':' + strSeconds;
    }

    public static final int getPx(int px) {
        Resources it = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(it, "Resources.getSystem()");
        // The value is multiplied by the system density and truncated toward zero, so 10 at
        // density 2.75 gives 27. getDp divides instead and turns 27 back into 9, not 10.
        return (int) (((float) px) * it.getDisplayMetrics().density);
    }

    public static final int getDp(int dp) {
        Resources it = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(it, "Resources.getSystem()");
        return (int) (((float) dp) / it.getDisplayMetrics().density);
    }

    public static final String formatDate(long formatDate, String outputFormat) {
        Intrinsics.checkNotNullParameter(outputFormat, "outputFormat");
        Calendar cal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(cal, "cal");
        TimeZone zone = cal.getTimeZone();
        // Locale.UK fixes month and day names, and the time zone comes from the default Calendar.
        // The input is in seconds, so it is multiplied by 1000.
        SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.UK);
        sdf.setTimeZone(zone);
        String format = sdf.format(new Date(formatDate * 1000));
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Date(this * 1000))");
        return format;
    }
}
