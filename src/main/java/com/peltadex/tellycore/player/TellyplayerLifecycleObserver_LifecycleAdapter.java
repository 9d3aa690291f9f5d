package com.peltadex.tellycore.player;

import androidx.lifecycle.e_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.q;

public class TellyplayerLifecycleObserver_LifecycleAdapter implements e_2
{
  final TellyplayerLifecycleObserver receiver;

  TellyplayerLifecycleObserver_LifecycleAdapter(TellyplayerLifecycleObserver receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(k_2 owner, g_2.a_2 event, boolean onAny, q logger)
  {
    // Without a logger, every matching handler runs unconditionally.
    int hasLogger;
    if (logger != null) {
      hasLogger = 1;
    } else {
      hasLogger = 0;
    }
    // Any-event dispatch is ignored because the observer has no catch-all handler.
    if (onAny) {
      return;
    }if (event == g_2.a_2.ON_START) {
      // With a logger, the handler runs only if logger.a returns true for that method name.
      if ((hasLogger == 0) || (logger.a("onStart$app_originalGooglePlayRelease", 1))) {
        this.receiver.onStart$app_originalGooglePlayRelease();
      }
    } else {
      if (event == g_2.a_2.ON_RESUME) {
        if ((hasLogger == 0) || (logger.a("onResume$app_originalGooglePlayRelease", 1))) {
          this.receiver.onResume$app_originalGooglePlayRelease();
        }

        return;
      }
      if (event == g_2.a_2.ON_PAUSE) {
        if ((hasLogger == 0) || (logger.a("onPause$app_originalGooglePlayRelease", 1))) {
          this.receiver.onPause$app_originalGooglePlayRelease();
        }

        return;
      }
      if (event == g_2.a_2.ON_STOP) {
        if ((hasLogger == 0) || (logger.a("onStop$app_originalGooglePlayRelease", 1))) {
          this.receiver.onStop$app_originalGooglePlayRelease();
        }

        return;
      }
      // Events other than the five handled ones, such as ON_CREATE, make no call.
      if ((event == g_2.a_2.ON_DESTROY) && 
        ((hasLogger == 0) || (logger.a("onDestroy$app_originalGooglePlayRelease", 1)))) {
        this.receiver.onDestroy$app_originalGooglePlayRelease();
        return;
      }
    }
  }
}
