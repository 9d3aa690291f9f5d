// Stand-in for the Ooyala Android SDK's OoyalaPlayer (Ooyala SDK 4.x, not served): a player that renders nothing:
// it keeps its state and playhead (running with the clock while playing) and tells its observers "stateChanged",
// "playStarted" and "timeChanged".
package com.ooyala.android;

import android.os.SystemClock;

import java.util.Observable;

public class OoyalaPlayer extends Observable {
    public static boolean enableHLS;
    public static boolean enableCustomHLSPlayer;
    private State state = State.INIT;
    private int playheadMs;
    private long playingSince;

    public OoyalaPlayer(String pcode, PlayerDomain domain, EmbedTokenGenerator generator,
            com.ooyala.android.configuration.Options options) {
    }

    public boolean setEmbedCode(String embedCode) {
        playheadMs = 0;
        setState(State.READY);
        return true;
    }

    public void play() {
        boolean first = state == State.READY;
        setState(State.PLAYING);
        if (first) notify("playStarted");
    }

    public void seek(int timeMs) {
        playheadMs = timeMs;
        playingSince = SystemClock.elapsedRealtime();
        notify("timeChanged");
    }

    public void suspend() {
        setState(State.SUSPENDED);
    }

    public void resume() {
        if (state == State.SUSPENDED) setState(State.PAUSED);
    }

    public int getPlayheadTime() {
        return playheadMs + (state == State.PLAYING ? (int) (SystemClock.elapsedRealtime() - playingSince) : 0);
    }

    public State getState() {
        return state;
    }

    public Exception getError() {
        return null;
    }

    private void setState(State newState) {
        playheadMs = getPlayheadTime();
        playingSince = SystemClock.elapsedRealtime();
        state = newState;
        notify("stateChanged");
    }

    private void notify(String event) {
        setChanged();
        notifyObservers(event);
    }

    public enum State {INIT, LOADING, READY, PLAYING, PAUSED, COMPLETED, SUSPENDED, ERROR}
}
