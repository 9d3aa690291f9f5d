package com.peltadex.tellycore.player;

import androidx.lifecycle.g_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.t;

import kotlin.e.b.l_2;

public final class TellyplayerLifecycleObserver implements j_2 {
  /**
   * There is one static listener for the whole process, and each registration replaces the
   * previous one.
   */
  private static LifecycleListener lifecycleListener;

  public static final TellyplayerLifecycleObserver INSTANCE = new TellyplayerLifecycleObserver();

  private TellyplayerLifecycleObserver() {}

  @t(g_2.a_2.ON_DESTROY)
  public final void onDestroy$app_originalGooglePlayRelease() {
    // Read once so the check and the call use the same reference; with no listener the event is
    // dropped.
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onDestroy();
      return;
    }
  }

  @t(g_2.a_2.ON_PAUSE)
  public final void onPause$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onPause();
      return;
    }
  }

  @t(g_2.a_2.ON_RESUME)
  public final void onResume$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onResume();
      return;
    }
  }

  @t(g_2.a_2.ON_START)
  public final void onStart$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onStart();
      return;
    }
  }

  @t(g_2.a_2.ON_STOP)
  public final void onStop$app_originalGooglePlayRelease() {
    LifecycleListener listener = lifecycleListener;
    if (listener != null)
    {
      listener.onStop();
      return;
    }
  }

  public final void registerLifecycle(g_2 lifecycle) {
    l_2.c(lifecycle, "lifecycle");
    lifecycle.b(this);
    lifecycle.a(this);
  }

  public final void registerListener$app_originalGooglePlayRelease(LifecycleListener listener) {
    l_2.c(listener, "listener");
    // Replaces any earlier listener; only the latest one receives events.
    lifecycleListener = listener;
  }
}
