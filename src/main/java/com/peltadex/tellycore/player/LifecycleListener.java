/*
 * Callbacks for the start, resume, pause, stop and destroy lifecycle steps.
 */
package com.peltadex.tellycore.player;

public interface LifecycleListener {

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
