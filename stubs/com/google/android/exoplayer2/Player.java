// Stand-in for ExoPlayer 2.12's Player (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void addListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    int getRendererType(int index);

    void stop(boolean reset);

    void release();

    /**
     * ExoPlayer's listener declares more callbacks, such as onIsPlayingChanged and
     * onPositionDiscontinuity; this stub has only these five.
     */
    interface EventListener {
        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }
    }
}
