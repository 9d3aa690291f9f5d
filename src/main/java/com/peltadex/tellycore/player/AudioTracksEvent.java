/*
 * Event carrying the available audio tracks, stamped with the current epoch milliseconds. The list
 * reference is stored and returned as given, so later changes by the caller or any reader show
 * through.
 */
package com.peltadex.tellycore.player;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTracksEvent extends TellyplayerEvent {
    private final ArrayList<AudioTrack> audioTracks;

    public AudioTracksEvent(ArrayList<AudioTrack> audioTracks) {
        super(System.currentTimeMillis());
        Intrinsics.checkNotNullParameter(audioTracks, "audioTracks");
        this.audioTracks = audioTracks;
    }

    public final ArrayList<AudioTrack> getAudioTracks() {
        return this.audioTracks;
    }
}
