/*
 * Zero-argument Kotlin lambda that the handler's lazy delegate calls once to build its network
 * callback. On API 21 and up it returns a callback whose onAvailable and onLost both make the
 * handler re-read and publish the network state. Below 21 it returns null.
 */
package com.peltadex.commoncore.platform;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NetworkCallbackProvider extends Lambda<ConnectivityManager.NetworkCallback> implements Function0<ConnectivityManager.NetworkCallback> {
    final NetworkStateHandler handler;

    @Override
    public final ConnectivityManager.NetworkCallback invoke() {
        if (Build.VERSION.SDK_INT >= 21) {
            return new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // The Network argument is ignored; the handler queries the active network
                    // itself, so the callback only signals that something changed.
                    handler.updateNetworkState();
                }

                @Override
                public void onLost(Network network) {
                    handler.updateNetworkState();
                }
            };
        } else {
            return null;
        }
    }

    NetworkCallbackProvider(NetworkStateHandler handler) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.handler = handler;
    }
}
