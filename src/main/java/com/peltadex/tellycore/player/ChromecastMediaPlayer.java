/*
 * Extends MediaPlayer with Chromecast session tracking. Callers can query whether a session is
 * available and register listeners told of changes, and prepare loads external media at a given
 * position. @Keep stops code shrinking from removing it.
 */
package com.peltadex.tellycore.player;

import androidx.annotation.Keep;

@Keep
public interface ChromecastMediaPlayer extends MediaPlayer {
    @Keep
    interface ChromecastSessionStateEventListener {
        void onChromecastSessionStateChange(boolean available);
    }

    void prepare(ExternalMedia externalMedia, long currentPosition);

    boolean isChromecastSessionAvailable();
    void addChromecastSessionEventListener(ChromecastSessionStateEventListener listener);
    void removeChromecastSessionEventListener(ChromecastSessionStateEventListener listener);
}
