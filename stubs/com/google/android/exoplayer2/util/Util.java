// Stand-in for ExoPlayer 2.12's Util (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.12.0";
    }

    /** 0 DASH, 1 SmoothStreaming, 2 HLS, 3 other; read from the path's end, as ExoPlayer does. */
    public static int inferContentType(Uri uri) {
        String path = String.valueOf(uri.getPath()).toLowerCase();
        if (path.endsWith(".mpd")) return 0;
        if (path.endsWith(".m3u8")) return 2;
        if (path.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) return 1;
        return 3;
    }
}
