/*
 * Event reporting which audio track was selected; the track must be non-null and the base event
 * gets the current epoch milliseconds.
 */
package com.peltadex.tellycore.player;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackSelectEvent extends TellyplayerEvent {
    private final AudioTrack audioTrack;

    public AudioTrackSelectEvent(AudioTrack audioTrack) {
        super(System.currentTimeMillis());
        Intrinsics.checkNotNullParameter(audioTrack, "audioTrack");
        this.audioTrack = audioTrack;
    }

    public final AudioTrack getAudioTrack() {
        return this.audioTrack;
    }
}
