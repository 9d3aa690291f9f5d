// Stand-in for ExoPlayer 2.12's MediaItem (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2;

public final class MediaItem {
    public final String mediaId;

    private MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
