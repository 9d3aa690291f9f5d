/*
 * Wraps an ExoPlayer Player behind the MediaPlayer interface and relays ExoPlayer and IMA ad
 * callbacks to registered listeners. A subclass must call setPlayer before using any playback,
 * position or track method, because getPlayer throws while the player is unset. onTracksChanged
 * rebuilds the video and audio track lists through TrackInfoProvider. setVideoTrack and
 * setAudioTrack then search those lists by level or id and change the shared track selector's
 * parameters. Ad break events freeze the content position and duration, so the getters keep
 * reporting content values while ads play.
 */
package com.peltadex.tellycore.player;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public class BasePlayer<T extends Player> implements MediaPlayer, Player.EventListener, AdEvent.AdEventListener,
        AdErrorEvent.AdErrorListener {

    /**
     * Null until setPlayer is called; subclasses reading the field directly bypass the null check
     * in getPlayer.
     */
    protected T player;

    /**
     * Created once in the constructor and shared by track selection and TrackInfoProvider;
     * subclasses reach it through getTrackSelector.
     */
    private final DefaultTrackSelector trackSelector;

    /**
     * Copy-on-write sets let a listener add or remove listeners during dispatch without a
     * ConcurrentModificationException; adding the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<MediaPlayer.EventListener> eventListeners;
    private final CopyOnWriteArraySet<MediaPlayer.AdEventListener> adEventListeners;

    private final TrackInfoProvider trackInfoProvider;

    /**
     * True from CONTENT_PAUSE_REQUESTED until CONTENT_RESUME_REQUESTED.
     */
    private boolean isPlayingAds;
    /**
     * Stored in seconds, because it is captured from getCurrentPosition, which already converts to
     * seconds.
     */
    private long positionBeforeAdsStarted;
    private long durationBeforeAdsStarted;

    private PlaybackParameters lastPlaybackParameters;

    /**
     * Start empty, so setVideoTrack and setAudioTrack do nothing until the first onTracksChanged
     * fills them. They are replaced as whole lists, never changed in place.
     */
    private ArrayList<VideoTrack> videoTracks;
    private ArrayList<AudioTrack> audioTracks;

    public BasePlayer(Context context) {
        trackSelector = new DefaultTrackSelector();
        eventListeners = new CopyOnWriteArraySet<>();
        adEventListeners = new CopyOnWriteArraySet<>();
        trackInfoProvider = new TrackInfoProvider(context);
        lastPlaybackParameters = PlaybackParameters.DEFAULT;
        videoTracks = new ArrayList<>();
        audioTracks = new ArrayList<>();
    }

    // throws when the player has not been set yet
    protected final T getPlayer() {
        // Kotlin's helper throws UninitializedPropertyAccessException; the following throw null
        // never runs and only tells the compiler that this branch ends.
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        return player;
    }

    protected final void setPlayer(T player) {
        this.player = player;
    }

    /**
     * Lets callers test for a player without triggering the exception thrown by getPlayer.
     */
    protected final boolean isPlayerInitialized() {
        return player != null;
    }

    protected final DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    @Override
    public void pause() {
        getPlayer().setPlayWhenReady(false);
    }

    @Override
    public void play() {
        // Without this seek, setting playWhenReady on an ended player would leave it at the end.
        // Seeking to 0 restarts playback from the start.
        if (getPlayer().getPlaybackState() == Player.STATE_ENDED) {
            seek(0L);
        }
        getPlayer().setPlayWhenReady(true);
    }

    @Override
    public void stop() {
        // Passing true resets the player as well as stopping it, rather than only halting
        // playback.
        getPlayer().stop(true);
    }

    @Override
    public void release() {
        getPlayer().release();
    }

    @Override
    public void setVideoTrack(int level) {
        // Acts on the first track whose level matches; if no level matches, the selector is
        // untouched and no listener is called.
        for (VideoTrack videoTrack : videoTracks) {
            if (videoTrack.getLevel() != level) {
                continue;
            }
            DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector.buildUponParameters();
            MappingTrackSelector.MappedTrackInfo mappedTracks = trackSelector.getCurrentMappedTrackInfo();
            // level -1 means automatic selection
            if (level == -1) {
                // Clearing the renderer's overrides hands the choice back to the selector's own
                // adaptive logic. This happens only if some listed track actually has level -1.
                parametersBuilder.clearSelectionOverrides(videoTrack.getRendererIndex$app_originalGooglePlayRelease());
            } else if (mappedTracks != null
                    && mappedTracks.getRendererCount() > videoTrack.getRendererIndex$app_originalGooglePlayRelease()) {
                // Mapped info is null before any tracks are mapped, and the renderer index must be
                // within range. If either check fails, the builder is left unchanged.
                TrackGroupArray trackGroups = mappedTracks.getTrackGroups(
                        videoTrack.getRendererIndex$app_originalGooglePlayRelease());
                // Pins one format inside one track group of that renderer, fixing the video
                // quality.
                DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(
                        videoTrack.getTrackGroupIndex$app_originalGooglePlayRelease(),
                        videoTrack.getFormatIndex$app_originalGooglePlayRelease()
                );
                parametersBuilder.setSelectionOverride(
                        videoTrack.getRendererIndex$app_originalGooglePlayRelease(),
                        trackGroups,
                        selectionOverride
                );
            }
            // Runs even when neither branch changed the builder, so listeners hear of the
            // selection even if the override could not be built.
            trackSelector.setParameters(parametersBuilder);
            for (MediaPlayer.EventListener listener : eventListeners) {
                listener.onVideoTrackSelect(videoTrack);
            }
            break;
        }
    }

    @Override
    public void setAudioTrack(int id) {
        for (AudioTrack audioTrack : audioTracks) {
            if (audioTrack.getId() != id) {
                continue;
            }
            // Selects by preferred language rather than by group and format. Two tracks with the
            // same language therefore have the same effect.
            trackSelector.setParameters(trackSelector.buildUponParameters()
                    .setPreferredAudioLanguage(audioTrack.getLang()));
            for (MediaPlayer.EventListener listener : eventListeners) {
                listener.onAudioTrackSelect(audioTrack);
            }
            break;
        }
    }

    @Override
    public void setSpeed(float speed) {
        // do nothing at the moment
    }

    @Override
    public void seek(long positionSeconds) {
        // Converts seconds to the milliseconds ExoPlayer expects; for example, seek(90) seeks to
        // 90000 ms.
        getPlayer().seekTo(TimeUnit.SECONDS.toMillis(positionSeconds));
    }

    @Override
    public void addEventListener(MediaPlayer.EventListener listener) {
        eventListeners.add(listener);
    }

    @Override
    public void removeListener(MediaPlayer.EventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public void addAdEventListener(MediaPlayer.AdEventListener listener) {
        adEventListeners.add(listener);
    }

    @Override
    public void removeAdEventListener(MediaPlayer.AdEventListener listener) {
        adEventListeners.remove(listener);
    }

    @Override
    public long getCurrentPosition() {
        // While ads play, returns the content position frozen at the break start instead of the
        // ad's position.
        if (isPlayingAds) {
            return positionBeforeAdsStarted;
        } else {
            // Truncates to whole seconds; for example, 1999 ms reports as 1.
            return TimeUnit.MILLISECONDS.toSeconds(getPlayer().getCurrentPosition());
        }
    }

    @Override
    public long getDuration() {
        if (isPlayingAds) {
            return durationBeforeAdsStarted;
        } else {
            return TimeUnit.MILLISECONDS.toSeconds(getPlayer().getDuration());
        }
    }

    @Override
    public int getPlaybackState() {
        // Folds playWhenReady and the ExoPlayer state into one value, using the same mapping as
        // the state-change callback.
        return ExoPlayerUtils.INSTANCE.convertState(getPlayer().getPlayWhenReady(), getPlayer().getPlaybackState());
    }

    // region AdErrorEvent.AdErrorListener

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        // Forwards the unwrapped AdError rather than the event object.
        for (MediaPlayer.AdEventListener listener : adEventListeners) {
            listener.onAdError(adErrorEvent.getError());
        }
    }

    // endregion

    // region AdEvent.AdEventListener

    @Override
    public void onAdEvent(AdEvent adEvent) {
        // An event with a null type falls through without notifying anyone.
        AdEvent.AdEventType type = adEvent.getType();
        if (type != null) {
            switch (type) {
                case STARTED:
                    for (MediaPlayer.AdEventListener listener : adEventListeners) {
                        listener.onAdStart();
                    }
                    break;
                case PAUSED:
                    for (MediaPlayer.AdEventListener listener : adEventListeners) {
                        listener.onAdPause();
                    }
                    break;
                case RESUMED:
                    for (MediaPlayer.AdEventListener listener : adEventListeners) {
                        listener.onAdResume();
                    }
                    break;
                case COMPLETED:
                    for (MediaPlayer.AdEventListener listener : adEventListeners) {
                        listener.onAdComplete();
                    }
                    break;
                case CLICKED:
                    for (MediaPlayer.AdEventListener listener : adEventListeners) {
                        listener.onAdClick();
                    }
                    break;
                case SKIPPED:
                    for (MediaPlayer.AdEventListener listener : adEventListeners) {
                        listener.onAdSkip();
                    }
                    break;
                case CONTENT_PAUSE_REQUESTED:
                    // These reads must happen before isPlayingAds is set. Once it is true, the
                    // getters would return the old frozen values instead of the live content
                    // position.
                    positionBeforeAdsStarted = getCurrentPosition();
                    durationBeforeAdsStarted = getDuration();
                    isPlayingAds = true;
                    for (MediaPlayer.AdEventListener listener : adEventListeners) {
                        listener.onAdBreakStart();
                    }
                    break;
                case CONTENT_RESUME_REQUESTED:
                    // Zeroing the values and clearing the flag makes the getters read the live
                    // player again.
                    positionBeforeAdsStarted = 0L;
                    durationBeforeAdsStarted = 0L;
                    isPlayingAds = false;
                    for (MediaPlayer.AdEventListener listener : adEventListeners) {
                        listener.onAdBreakComplete();
                    }
                    break;
                default:
                    // other events are ignored
                    break;
            }
        }
    }

    // endregion

    // region Player.EventListener

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // do nothing
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Only stored here; nothing in this class reads it back.
        lastPlaybackParameters = playbackParameters;
    }

    @Override
    public void onPlayerStateChanged(
            boolean playWhenReady,
            int playbackState
    ) {
        for (MediaPlayer.EventListener listener : eventListeners) {
            listener.onStateChange(
                    ExoPlayerUtils.INSTANCE
                            .convertState(playWhenReady, playbackState)
            );
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        for (MediaPlayer.EventListener listener : eventListeners) {
            listener.onPlaybackError(error);
        }
    }

    @Override
    public void onTracksChanged(
            TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections
    ) {
        // Rebuilt from the current player and selector rather than from the callback's arguments.
        // getPlayer throws if the player is unset.
        ArrayList<VideoTrack> newVideoTracks = trackInfoProvider.getVideoTracks(
                getPlayer(),
                trackSelector
        );
        ArrayList<AudioTrack> newAudioTracks = trackInfoProvider.getAudioTracks(
                getPlayer(),
                trackSelector
        );
        // ArrayList equality compares the lists element by element. Listeners are called only when
        // a list really changed, so repeated callbacks with the same tracks stay silent.
        if (!Objects.equals(newVideoTracks, videoTracks)) {
            videoTracks = newVideoTracks;
            for (MediaPlayer.EventListener listener : eventListeners) {
                listener.onVideoTracks(videoTracks);
            }
        }
        if (!Objects.equals(newAudioTracks, audioTracks)) {
            audioTracks = newAudioTracks;
            for (MediaPlayer.EventListener listener : eventListeners) {
                listener.onAudioTracks(audioTracks);
            }
        }
    }
    // endregion
}
