/*
 * Contract for a player with transport controls, position and duration queries, and speed,
 * audio-track and video-track selection. Playback state is an int code. Two listener kinds are
 * kept apart: one for ad callbacks and one for state, error and track callbacks. Each kind has its
 * own add and remove pair.
 */
package com.peltadex.tellycore.player;

import androidx.annotation.Keep;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;

public interface MediaPlayer {

    /**
     * The codes are idle 0, buffering 1, playing 2, paused 3 and completed 4. The Companion
     * repeats the same values, so a change to one set must be made to the other.
     */
    int STATE_BUFFERING = 1;
    int STATE_COMPLETED = 4;
    int STATE_IDLE = 0;
    int STATE_PAUSED = 3;
    int STATE_PLAYING = 2;

    //region Listeners
    @Keep
    public interface AdEventListener {

        void onAdBreakComplete();

        void onAdBreakStart();

        void onAdClick();

        void onAdComplete();

        /**
         * The only ad callback that carries data: the IMA error.
         */
        void onAdError(AdError error);

        void onAdPause();

        void onAdResume();

        void onAdSkip();

        void onAdStart();
    }

    @Keep
    public interface EventListener {

        /**
         * Receives one of the int state codes declared above.
         */
        void onStateChange(int playbackState);

        void onPlaybackError(ExoPlaybackException error);

        void onAudioTrackSelect(AudioTrack track);

        void onVideoTrackSelect(VideoTrack track);

        void onAudioTracks(ArrayList<AudioTrack> audioTracks);

        void onVideoTracks(ArrayList<VideoTrack> videoTracks);
    }
    //endregion

    //region Lifecycle
    void play();

    /**
     * The position is in milliseconds.
     */
    void seek(long positionMillis);

    void pause();

    void stop();

    void release();
    //endregion

    //region Properties
    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    void setAudioTrack(int position);

    void setSpeed(float speed);

    void setVideoTrack(int position);
    //endregion

    //region Listeners
    void addAdEventListener(AdEventListener listener);

    void addEventListener(EventListener listener);

    void removeAdEventListener(AdEventListener listener);

    /**
     * This is the removal counterpart of addEventListener, despite the shorter name.
     */
    void removeListener(EventListener listener);
    //endregion

    //region Static
    Companion companion = Companion.INSTANCE;

    /**
     * The Companion exposes the same state codes through a class with a single shared instance.
     */
    @Keep
    public static final class Companion {

        static final Companion INSTANCE = new Companion();
        public static final int STATE_BUFFERING = 1;
        public static final int STATE_COMPLETED = 4;
        public static final int STATE_IDLE = 0;
        public static final int STATE_PAUSED = 3;
        public static final int STATE_PLAYING = 2;

        /**
         * The private constructor keeps INSTANCE as the only Companion.
         */
        private Companion() {
        }
    }
    //endregion
}
