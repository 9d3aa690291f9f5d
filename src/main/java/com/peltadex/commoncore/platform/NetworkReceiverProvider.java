/*
 * Zero-argument lambda that the handler's lazy delegate calls once to build the broadcast receiver
 * it uses below API 21. Each received broadcast that carries extras makes the handler re-read and
 * publish the network state.
 */
package com.peltadex.commoncore.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NetworkReceiverProvider extends Lambda<BroadcastReceiver> implements Function0<BroadcastReceiver> {
    final NetworkStateHandler handler;

    @Override
    public final BroadcastReceiver invoke() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null context or intent throws here, before any state is read.
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(intent, "intent");
                // An intent without extras is ignored and triggers no update.
                if (intent.getExtras() != null) {
                    handler.updateNetworkState();
                }
            }
        };
    }

    NetworkReceiverProvider(NetworkStateHandler handler) {
        super(0);
        this.handler = handler;
    }
}
