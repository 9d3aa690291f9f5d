/*
 * Routes Lifecycle events to the matching TellyplayerLifecycleObserver handler, with one handler
 * each for start, resume, pause, stop and destroy.
 */
package com.peltadex.tellycore.player;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TellyplayerLifecycleObserver_LifecycleAdapter implements GeneratedAdapter
{
  final TellyplayerLifecycleObserver receiver;

  TellyplayerLifecycleObserver_LifecycleAdapter(TellyplayerLifecycleObserver receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
  {
    int hasLogger;
    if (logger != null) {
      hasLogger = 1;
    } else {
      hasLogger = 0;
    }
    // No handler is bound to ON_ANY, so the onAny pass does nothing; ON_CREATE also matches none
    // of the branches below.
    if (onAny) {
      return;
    }if (event == Lifecycle.Event.ON_START) {
      // With a logger, the handler runs only if logger.approveCall returns true for that method name.
      if ((hasLogger == 0) || (logger.approveCall("onStart$app_originalGooglePlayRelease", 1))) {
        this.receiver.onStart$app_originalGooglePlayRelease();
      }
    } else {
      // Example: ON_RESUME with a logger calls
      // approveCall("onResume$app_originalGooglePlayRelease", 1). Only a true result reaches
      // receiver's onResume handler, which forwards to the registered listener. The logger refuses
      // a name it has already approved for this dispatch, so each handler runs at most once per
      // event.
      if (event == Lifecycle.Event.ON_RESUME) {
        if ((hasLogger == 0) || (logger.approveCall("onResume$app_originalGooglePlayRelease", 1))) {
          this.receiver.onResume$app_originalGooglePlayRelease();
        }

        return;
      }
      if (event == Lifecycle.Event.ON_PAUSE) {
        if ((hasLogger == 0) || (logger.approveCall("onPause$app_originalGooglePlayRelease", 1))) {
          this.receiver.onPause$app_originalGooglePlayRelease();
        }

        return;
      }
      if (event == Lifecycle.Event.ON_STOP) {
        if ((hasLogger == 0) || (logger.approveCall("onStop$app_originalGooglePlayRelease", 1))) {
          this.receiver.onStop$app_originalGooglePlayRelease();
        }

        return;
      }
      if ((event == Lifecycle.Event.ON_DESTROY) && 
        ((hasLogger == 0) || (logger.approveCall("onDestroy$app_originalGooglePlayRelease", 1)))) {
        this.receiver.onDestroy$app_originalGooglePlayRelease();
        return;
      }
    }
  }
}
