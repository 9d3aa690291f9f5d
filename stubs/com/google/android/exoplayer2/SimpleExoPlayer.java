// Stand-in for ExoPlayer 2.12's SimpleExoPlayer (com.google.android.exoplayer:exoplayer-*, not served): a player
// that renders nothing: it keeps play-when-ready, state, position (running with the clock while ready and playing)
// and volume, and tells its listeners of each state change on the main thread. An HLS media's duration is the sum of
// its playlist's segments (#EXTINF), read while buffering; other media, or a playlist that can't be read, have no
// known duration. No tracks.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long positionMs;
    private long runningSince;
    private long durationMs = C.TIME_UNSET;
    private MediaSource source;
    private float volume = 1f;

    private SimpleExoPlayer() {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        positionMs = 0;
        durationMs = C.TIME_UNSET;
        source = mediaSource;
        setState(STATE_BUFFERING);
        // Unlike ExoPlayer, which loads the media, only an HLS playlist is read here, for its
        // duration; other sources become ready with no known duration.
        MediaSource content = mediaSource instanceof AdsMediaSource ? ((AdsMediaSource) mediaSource).contentMediaSource : mediaSource;
        new Thread(() -> {
            long duration = content instanceof HlsMediaSource ? hlsDurationMs(((HlsMediaSource) content).uri.toString()) : C.TIME_UNSET;
            main.post(() -> {
                if (source != mediaSource || state != STATE_BUFFERING) return;
                durationMs = duration;
                setState(STATE_READY);
            });
        }).start();
    }

    private static long hlsDurationMs(String playlistUrl) {
        double seconds = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(playlistUrl).openStream(), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; )
                if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0]);
        } catch (Exception e) {
            return C.TIME_UNSET;
        }
        return seconds > 0 ? (long) (seconds * 1000) : C.TIME_UNSET;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        positionMs = getCurrentPosition();
        runningSince = SystemClock.elapsedRealtime(); // a paused time is no time played
        this.playWhenReady = playWhenReady;
        // Listeners hear a state change even when nothing changed, unlike ExoPlayer, which reports
        // only changes.
        setState(state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        runningSince = SystemClock.elapsedRealtime();
    }

    @Override
    public long getCurrentPosition() {
        boolean running = playWhenReady && state == STATE_READY;
        // Position keeps growing past the duration, because this stub never reaches STATE_ENDED.
        return positionMs + (running ? SystemClock.elapsedRealtime() - runningSince : 0);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public int getRendererType(int index) {
        // ExoPlayer answers from its actual renderers; here every index but 0 is audio.
        return index == 0 ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_AUDIO;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // Kept as given; ExoPlayer clamps volume to 0..1.
        this.volume = volume;
    }

    @Override
    public void stop(boolean reset) {
        positionMs = reset ? 0 : getCurrentPosition();
        if (reset) durationMs = C.TIME_UNSET;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop(true);
        listeners.clear();
    }

    private void setState(int newState) {
        positionMs = getCurrentPosition();
        runningSince = SystemClock.elapsedRealtime();
        state = newState;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, newState);
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
