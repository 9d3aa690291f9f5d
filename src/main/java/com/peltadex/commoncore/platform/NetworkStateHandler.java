/*
 * Tracks whether the device is connected and which transport it uses, and publishes both through
 * four LiveData holders: a connected flag, a network type, and a one-shot event wrapper of each.
 * Each holder starts listening when it gains an active observer, and asks to stop when it loses
 * its last one, so system registration follows observer lifecycles. isListening keeps start and
 * stop paired. Once registered, the lazily built callback (API 21+) or broadcast receiver (older)
 * calls updateNetworkState, which re-reads ConnectivityManager and posts only the values that
 * differ from what each holder holds.
 */
package com.peltadex.commoncore.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.commoncore.lifecycle.LiveEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkStateHandler {
    /**
     * Built on first use, so only the object for the running API level is created, and the same
     * instance reaches both register and unregister.
     */
    private final Lazy networkCallbackDelegate;
    private final Lazy networkReceiverDelegate;
    private final NetworkStateLiveData<Boolean> connectionState = new NetworkStateLiveData<>();
    private final NetworkStateLiveData<LiveEvent<Boolean>> connectionStateChangedEvent = new NetworkStateLiveData<>();
    private final NetworkStateLiveData<NetworkType> networkType = new NetworkStateLiveData<>();
    private final NetworkStateLiveData<LiveEvent<NetworkType>> networkTypeChangedEvent = new NetworkStateLiveData<>();
    private final Context context;
    private final ConnectivityManager mConnectivityManager;
    /**
     * Set by start and cleared by stop; blocks a second registration when several holders become
     * active, and a stop with no matching start.
     */
    private boolean isListening;

    /**
     * @param context Application context to get system services and register as the Network
     *                change receiver
     */
    public NetworkStateHandler(Context context) {
        this.context = context;
        Object connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the service is missing or of another type, the manager is null: every state query
        // then yields NONE and callback registration is skipped.
        mConnectivityManager = connectivity instanceof ConnectivityManager
                ? (ConnectivityManager) connectivity
                : null;
        networkCallbackDelegate = LazyKt.lazy(new NetworkCallbackProvider(this));
        networkReceiverDelegate = LazyKt.lazy(new NetworkReceiverProvider(this));
    }

    /**
     * Reached from system callback threads, so every write uses postValue, which hands the value
     * to observers on the main thread.
     */
    void updateNetworkState() {
        NetworkType currentNetworkType = getNetworkState();
        boolean currentConnectivity = isConnected();

        // areEqual tolerates the null held before the first post, so the first update always
        // posts.
        if (!Intrinsics.areEqual(connectionState.getValue(), Boolean.valueOf(currentConnectivity))) {
            connectionState.postValue(currentConnectivity);
        }

        LiveEvent<Boolean> connectionStateChangedEventValue = connectionStateChangedEvent.getValue();

        // A new event wrapper is posted only when connectivity flips. For example, a stored event
        // holding true and a lost network give false, so a new event is posted; a second onLost
        // while still false posts nothing.
        if (connectionStateChangedEventValue == null
                || connectionStateChangedEventValue.peekContent() != currentConnectivity) {
            connectionStateChangedEvent.postValue(new LiveEvent<>(currentConnectivity));
        }

        // Enums compare by identity; the initial null differs from every constant, so the first
        // update posts.
        if (networkType.getValue() != currentNetworkType) {
            networkType.postValue(currentNetworkType);
        }

        LiveEvent<NetworkType> networkTypeChangedEventValue = networkTypeChangedEvent.getValue();

        // A missing event counts as null content, so the first update always posts an event.
        if ((networkTypeChangedEventValue != null
             ? networkTypeChangedEventValue.peekContent()
             : null) != currentNetworkType) {
            networkTypeChangedEvent.postValue(new LiveEvent<>(currentNetworkType));
        }
    }

    /**
     * observes for Network availability status
     *
     * @return an instance of LiveData<Boolean> {false = Network Lost, true = Network Available}
     */
    public final NetworkStateLiveData<Boolean> getConnectionState() {
        return this.connectionState;
    }

    /**
     * observes for Network availability change events
     *
     * @return an instance of LiveData<LiveEvent<Boolean>> {false = Network Lost, true = Network
     * Available}
     */
    public final NetworkStateLiveData<LiveEvent<Boolean>> getConnectionStateChangedEvent() {
        return this.connectionStateChangedEvent;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * gives current availability status of Network
     *
     * @return Network Type as {@link NetworkType}
     */
    public final NetworkType getNetworkState() {
        // Below API 23 the legacy NetworkInfo type codes are used; from 23 the capabilities of the
        // active network are inspected.
        if (Build.VERSION.SDK_INT < 23) {
            if (mConnectivityManager != null) {
                NetworkInfo activeNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                // A network that exists but isn't connected, or has any other type code, falls
                // through to NONE.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return NetworkType.WIFI;
                    }

                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return NetworkType.CELLULAR;
                    }

                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET
                            || activeNetworkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                        return NetworkType.OTHER;
                    }
                }
            }
        } else {
            Network activeNetwork =
                    mConnectivityManager != null ? mConnectivityManager.getActiveNetwork() : null;

            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities =
                        mConnectivityManager.getNetworkCapabilities(activeNetwork);

                if (networkCapabilities != null) {
                    // Cellular is tested before Wi-Fi, so a network reporting both transports
                    // reads as CELLULAR.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return NetworkType.CELLULAR;
                    }

                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return NetworkType.WIFI;
                    }

                    // Ethernet or VPN maps to OTHER only when neither cellular nor Wi-Fi is also
                    // reported.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || networkCapabilities
                            .hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return NetworkType.OTHER;
                    }
                }
            }
        }

        // Reached when there is no manager, no active network, no capabilities, or no matching
        // transport.
        return NetworkType.NONE;
    }

    /**
     * Observes the current availability status of Network
     *
     * @return current availability status as {@link NetworkType}
     */
    public final NetworkStateLiveData<NetworkType> getNetworkType() {
        return this.networkType;
    }

    /**
     * Observes the Network availability change events
     *
     * @return an instance of LiveData<LiveEvent<NetworkType>>
     */
    public final NetworkStateLiveData<LiveEvent<NetworkType>> getNetworkTypeChangedEvent() {
        return this.networkTypeChangedEvent;
    }

    /**
     * @return {@code true} if there is a available connection(s)
     */
    public final boolean isConnected() {
        // Runs a full state query on each call; WIFI, CELLULAR and OTHER all count as connected.
        return getNetworkState() != NetworkType.NONE;
    }

    /**
     * starts the network receiver to listen to any network availability changes
     */
    public final void startListeningToStateChange() {
        if (isListening) {
            return;
        }
        isListening = true;
        // API 24+ follows only the default network. API 21 to 23 listens to any network with one
        // of the four transports, so callbacks may fire for a non-default network; the handler
        // still re-reads the active one each time.
        if (Build.VERSION.SDK_INT >= 24) {
            if (mConnectivityManager != null) {
                mConnectivityManager.registerDefaultNetworkCallback(getNetworkCallback());
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .build();

            if (mConnectivityManager != null) {
                mConnectivityManager.registerNetworkCallback(request, getNetworkCallback());
            }
        } else {
            // Below API 21 the connectivity broadcast is used, and the receiver skips intents
            // without extras.
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            this.context.registerReceiver(getNetworkReceiver(), intentFilter);
        }
    }

    /**
     * stops the network receiver to stop getting network availability changes
     */
    public final void stopListeningToStateChangeIfNoSubscriber() {
        // Listening continues while any holder has active observers; the holder whose onInactive
        // led here already has none.
        if (networkTypeChangedEvent.hasActiveObservers()
                || networkType.hasActiveObservers()
                || connectionState.hasActiveObservers()
                || connectionStateChangedEvent.hasActiveObservers()
                || !isListening) {
            return;
        }
        isListening = false;

        // The split at 21 matches both callback branches of start, so whichever object was
        // registered is the one removed.
        if (Build.VERSION.SDK_INT >= 21) {
            if (mConnectivityManager != null) {
                mConnectivityManager.unregisterNetworkCallback(getNetworkCallback());
            }
        } else {
            this.context.unregisterReceiver(getNetworkReceiver());
        }
    }

    /**
     * The first call builds the callback; below API 21 the provider yields null, but this path is
     * only taken from 21 up.
     */
    private final ConnectivityManager.NetworkCallback getNetworkCallback() {
        return (ConnectivityManager.NetworkCallback) networkCallbackDelegate.getValue();
    }

    private final BroadcastReceiver getNetworkReceiver() {
        return (BroadcastReceiver) networkReceiverDelegate.getValue();
    }

    /**
     * OTHER covers Ethernet and VPN; NONE means no usable active network.
     */
    public enum NetworkType {
        WIFI,
        CELLULAR,
        OTHER,
        NONE,
    }

    /**
     * Inner, not static, so each holder drives the start and stop methods of the handler that owns
     * it.
     */
    public final class NetworkStateLiveData<T> extends MutableLiveData<T> {
        @Override
        protected void onActive() {
            super.onActive();
            startListeningToStateChange();
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            stopListeningToStateChangeIfNoSubscriber();
        }
    }
}
