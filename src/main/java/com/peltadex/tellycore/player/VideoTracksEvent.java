/*
 * Player event that carries a list of video tracks. The constructor stamps it with the current
 * time in milliseconds and throws if the list is null.
 */
package com.peltadex.tellycore.player;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTracksEvent extends TellyplayerEvent {

    private final ArrayList<VideoTrack> videoTracks;

    public VideoTracksEvent(ArrayList<VideoTrack> videoTracks) {
        super(System.currentTimeMillis());
        Intrinsics.checkNotNullParameter(videoTracks, "videoTracks");
        // The list is kept by reference, so later changes to it by the caller show through
        // getVideoTracks.
        this.videoTracks = videoTracks;
    }

    public final ArrayList<VideoTrack> getVideoTracks() {
        return this.videoTracks;
    }
}
