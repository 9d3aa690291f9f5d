package com.peltadex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A BroadcastReceiver that allows you to change the receiver behavior at any time.
 */
public class DetachableBroadcastReceiver extends BroadcastReceiver {

    /**
     * Can be swapped at any time through setCallback; null detaches the behaviour while the
     * receiver stays registered.
     */
    private BroadcastReceiverCallback mCallback;

    /**
     * {@inheritDoc}
     *
     * This simply calls {@link BroadcastReceiverCallback#onReceive(android.content.Context, android.content.Intent)}
     * if a {@link DetachableBroadcastReceiver.BroadcastReceiverCallback} is provided.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // With no callback set, the broadcast is dropped without any effect.
        if (mCallback != null) {
            mCallback.onReceive(context, intent);
        }
    }

    /**
     * @return The {@link DetachableBroadcastReceiver.BroadcastReceiverCallback} for this broadcast receiver, or null if not set.
     */
    public BroadcastReceiverCallback getCallback() {
        return mCallback;
    }

    /**
     * Sets the {@link DetachableBroadcastReceiver.BroadcastReceiverCallback} for this broadcast receiver.
     */
    public void setCallback(BroadcastReceiverCallback callback) {
        mCallback = callback;
    }

    /**
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    public static interface BroadcastReceiverCallback {
        /**
         * Receives exactly the arguments passed to the receiver's onReceive.
         */
        public void onReceive(Context context, Intent intent);
    }
}
