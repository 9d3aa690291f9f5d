/*
 * Fans out player events to every registered listener that wants them. The class implements each
 * On…Listener interface itself, so one handler can be passed wherever any of these listener types
 * is expected. Each on… method rejects a null event, walks the listener set, and forwards the
 * event only to listeners that also implement the matching interface. A listener that implements
 * only OnPlayListener is called by onPlay and skipped by every other method. The listener set is
 * the only state, and it is shared by registration and dispatch. Calls may come in any order,
 * because no method depends on an earlier one.
 */
package com.peltadex.tellycore.player;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class EventHandler
        implements OnAdBreakCompleteListener,
        OnAdBreakStartListener,
        OnAdClickListener,
        OnAdCompleteListener,
        OnAdErrorListener,
        OnAdPauseListener,
        OnAdResumeListener,
        OnAdSkipListener,
        OnAdStartListener,
        OnBufferListener,
        OnCompleteListener,
        OnErrorListener,
        OnIdleListener,
        OnFullscreenListener,
        OnPauseListener,
        OnPlayListener,
        OnMuteListener,
        OnVolumeListener,
        OnSpeedListener,
        OnVideoTracksListener,
        OnAudioTracksListener,
        OnAudioTrackSelectListener,
        OnVideoTrackSelectListener,
        OnOvpMetadataListener,
        OnChromecastSessionAvailableListener,
        OnChromecastSessionUnavailableListener {

    /**
     * Copy-on-write set of listeners. Iteration walks a snapshot, so adding or removing a listener
     * during dispatch neither throws nor changes the dispatch in progress. Equal listeners are
     * stored once, and iteration follows insertion order. Every add or remove copies the backing
     * array, which fits a small, rarely changing set.
     */
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Registers a listener for the events whose On…Listener interfaces it implements. Null is
     * rejected with an exception before the set is touched. Adding a listener that is already
     * present has no effect, so it still receives each event once.
     */
    public final void addEventListener(EventListener eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        // The boolean from add is ignored, so a caller can't tell whether the listener was new.
        listeners.add(eventListener);
    }

    /**
     * Unregisters a listener; null is rejected, and removing one that was never added does
     * nothing.
     */
    public final void removeEventListener(EventListener eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        listeners.remove(eventListener);
    }

    /**
     * Every dispatch method follows the shape shown here: a null check, then a filtered loop over
     * the listener set.
     */
    @Override
    public void onAdBreakComplete(AdBreakCompleteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // No try/catch surrounds a listener call. If a listener throws, the exception leaves this
        // method, and listeners later in the set miss the event.
        for (EventListener listener : listeners) {
            // The instanceof test picks out listeners for this one event type. For example, with
            // listeners A (OnAdStartListener only) and B (OnAdStartListener and
            // OnAdBreakCompleteListener), only B is called here.
            if (listener instanceof OnAdBreakCompleteListener) {
                ((OnAdBreakCompleteListener) listener).onAdBreakComplete(event);
            }
        }
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Listeners run in registration order on the caller's thread. This method returns only
        // after every matching listener has returned.
        for (EventListener listener : listeners) {
            if (listener instanceof OnAdBreakStartListener) {
                ((OnAdBreakStartListener) listener).onAdBreakStart(event);
            }
        }
    }

    @Override
    public void onAdClick(AdClickEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAdClickListener) {
                ((OnAdClickListener) listener).onAdClick(event);
            }
        }
    }

    @Override
    public void onAdComplete(AdCompleteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAdCompleteListener) {
                ((OnAdCompleteListener) listener).onAdComplete(event);
            }
        }
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAdErrorListener) {
                ((OnAdErrorListener) listener).onAdError(event);
            }
        }
    }

    @Override
    public void onAdPause(AdPauseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAdPauseListener) {
                ((OnAdPauseListener) listener).onAdPause(event);
            }
        }
    }

    @Override
    public void onAdResume(AdResumeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAdResumeListener) {
                ((OnAdResumeListener) listener).onAdResume(event);
            }
        }
    }

    @Override
    public void onAdSkip(AdSkipEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAdSkipListener) {
                ((OnAdSkipListener) listener).onAdSkip(event);
            }
        }
    }

    @Override
    public void onAdStart(AdStartEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAdStartListener) {
                ((OnAdStartListener) listener).onAdStart(event);
            }
        }
    }

    @Override
    public void onAudioTrackSelect(AudioTrackSelectEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAudioTrackSelectListener) {
                ((OnAudioTrackSelectListener) listener).onAudioTrackSelect(event);
            }
        }
    }

    @Override
    public void onAudioTracks(AudioTracksEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnAudioTracksListener) {
                ((OnAudioTracksListener) listener).onAudioTracks(event);
            }
        }
    }

    @Override
    public void onBuffer(BufferEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnBufferListener) {
                ((OnBufferListener) listener).onBuffer(event);
            }
        }
    }

    @Override
    public void onComplete(CompleteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnCompleteListener) {
                ((OnCompleteListener) listener).onComplete(event);
            }
        }
    }

    @Override
    public void onError(ErrorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Every matching listener receives the same event instance; nothing is copied between
        // listeners.
        for (EventListener listener : listeners) {
            if (listener instanceof OnErrorListener) {
                ((OnErrorListener) listener).onError(event);
            }
        }
    }

    @Override
    public void onFullscreen(FullscreenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnFullscreenListener) {
                ((OnFullscreenListener) listener).onFullscreen(event);
            }
        }
    }

    @Override
    public void onIdle(IdleEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnIdleListener) {
                ((OnIdleListener) listener).onIdle(event);
            }
        }
    }

    @Override
    public void onMute(MuteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnMuteListener) {
                ((OnMuteListener) listener).onMute(event);
            }
        }
    }

    @Override
    public void onOvpMetadata(OvpMetadataEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnOvpMetadataListener) {
                ((OnOvpMetadataListener) listener).onOvpMetadata(event);
            }
        }
    }

    @Override
    public void onPause(PauseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnPauseListener) {
                ((OnPauseListener) listener).onPause(event);
            }
        }
    }

    @Override
    public void onPlay(PlayEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnPlayListener) {
                ((OnPlayListener) listener).onPlay(event);
            }
        }
    }

    @Override
    public void onSpeed(SpeedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnSpeedListener) {
                ((OnSpeedListener) listener).onSpeed(event);
            }
        }
    }

    @Override
    public void onVideoTrackSelect(VideoTrackSelectEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnVideoTrackSelectListener) {
                ((OnVideoTrackSelectListener) listener).onVideoTrackSelect(event);
            }
        }
    }

    @Override
    public void onVideoTracks(VideoTracksEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnVideoTracksListener) {
                ((OnVideoTracksListener) listener).onVideoTracks(event);
            }
        }
    }

    @Override
    public void onVolume(VolumeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnVolumeListener) {
                ((OnVolumeListener) listener).onVolume(event);
            }
        }
    }

    @Override
    public void onChromecastSessionAvailable(ChromecastSessionAvailableEvent event) {
        // A null event is rejected before the loop starts, so no listener ever receives null.
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            if (listener instanceof OnChromecastSessionAvailableListener) {
                ((OnChromecastSessionAvailableListener) listener).onChromecastSessionAvailable(event);
            }
        }
    }

    @Override
    public void onChromecastSessionUnavailable(ChromecastSessionUnavailableEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventListener listener : listeners) {
            // A listener that implements both Chromecast interfaces is reached here and by
            // onChromecastSessionAvailable, once per event in each.
            if (listener instanceof OnChromecastSessionUnavailableListener) {
                ((OnChromecastSessionUnavailableListener) listener).onChromecastSessionUnavailable(event);
            }
        }
    }
}
