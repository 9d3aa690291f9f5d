package com.peltadex.commoncore.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.e.a.a_2;
import kotlin.e.b.l_2;
import kotlin.e.b.m;

/**
 * Builds the receiver used below API 21 for connectivity broadcasts.
 */
final class NetworkReceiverProvider extends m<BroadcastReceiver> implements a_2<BroadcastReceiver> {
    final NetworkStateHandler handler;

    @Override
    public final BroadcastReceiver invoke() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                l_2.c(context, "context");
                l_2.c(intent, "intent");
                // Broadcasts without extras are ignored. Otherwise the state is re-read instead of
                // being parsed from the intent.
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
