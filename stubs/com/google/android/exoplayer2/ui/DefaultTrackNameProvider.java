// Stand-in for ExoPlayer 2.12's DefaultTrackNameProvider (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.ui;

import android.content.res.Resources;

import com.google.android.exoplayer2.Format;

public class DefaultTrackNameProvider {
    public DefaultTrackNameProvider(Resources resources) {
    }

    public String getTrackName(Format format) {
        // Gives the raw language tag or height, not ExoPlayer's localized names.
        if (format.language != null) return format.language;
        return format.height > 0 ? format.height + "p" : "Unknown";
    }
}
