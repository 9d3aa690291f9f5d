/*
 * Forwards a lifecycle's start, resume, pause, stop and destroy events to one LifecycleListener,
 * held in a static field behind the singleton INSTANCE. Callers register a Lifecycle and a
 * listener separately, in either order. Events that arrive while no listener is set are dropped.
 */
package com.peltadex.tellycore.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TellyplayerLifecycleObserver implements LifecycleObserver {
  private static LifecycleListener lifecycleListener;

  public static final TellyplayerLifecycleObserver INSTANCE = new TellyplayerLifecycleObserver();

  private TellyplayerLifecycleObserver() {}

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroy$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onDestroy();
      // Clear the field only if onDestroy did not register a replacement listener, so a listener
      // set during teardown survives.
      if (lifecycleListener == listener) {
        lifecycleListener = null;
      }
      return;
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public final void onPause$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onPause();
      return;
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public final void onResume$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onResume();
      return;
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onStart();
      return;
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public final void onStop$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onStop();
      return;
    }
  }

  public final void registerLifecycle(Lifecycle lifecycle) {
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    // Removing first keeps the observer registered once. Re-adding replays events up to the
    // lifecycle's current state, so a resumed lifecycle sends onStart and onResume again.
    lifecycle.removeObserver(this);
    lifecycle.addObserver(this);
  }

  public final void registerListener(LifecycleListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    // Replaces any earlier listener; every lifecycle registered through INSTANCE reports to this
    // one listener.
    lifecycleListener = listener;
  }
}
