/*
 * Connects an Android Play Billing client for subscriptions, loads the store details of a
 * configured set of subscription SKUs and the user's purchase history, and publishes results and
 * failures through LiveData fields that the UI observes. It can also launch a purchase flow and
 * process the purchases that come back. The same object is the listener for every asynchronous
 * billing call, so each request method sends its result back into one of the callback methods in
 * this class. Public reload and purchase calls go through checkAndRestoreConnection, which either
 * runs the work at once or queues it until onBillingSetupFinished drains the queue. A
 * shared-preferences flag set before a purchase flow launches makes the next successful connection
 * re-query purchase history in the RESTORING_SUBSCRIPTION flow state.
 */
package com.peltadex.subscription;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.peltadex.AndroidApplication;
import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.subscription.domain.SubscriptionValidationData;
import com.peltadex.subscription.domain.ValidateSubscriptionUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import static com.peltadex.subscription.SubscriptionManagerKt.TAG;
import static com.peltadex.subscription.SubscriptionManagerKt.logger;

/**
 * Each billing callback interface is implemented here, and `this` is handed to the builder and to
 * every async query, so all results and purchase updates land in the override methods below.
 */
public final class SubscriptionManager implements PurchasesUpdatedListener, BillingClientStateListener,
        SkuDetailsResponseListener, PurchaseHistoryResponseListener {

    /**
     * Built once in the constructor with this object as the purchases listener; every query,
     * acknowledgement and billing flow goes through this single client.
     */
    private final BillingClient mBillingClient;
    private final Context mContext;
    /**
     * Connection state tracked by the callbacks: CONNECTED after a setup that leaves the client
     * ready, DISCONNECTED after a failed setup or a service disconnect. startConnection and
     * checkAndRestoreConnection read it to decide whether to connect again.
     */
    private ClientState mClientState = ClientState.NOT_INITIALIZED;

    private final TellyConstants mConstants;
    private final SharedPreferencesHelper mSharedPreferencesHelper;
    private final AuthManager mAuthManager;
    private final ValidateSubscriptionUseCase mValidateSubscriptionUseCase;
    /**
     * Application-wide context taken from the singleton and used for every Toast, so messages can
     * be shown from callbacks without an Activity.
     */
    private final AndroidApplication applicationContext = AndroidApplication.Companion.getInstance();

    /**
     * Lifecycle of the billing connection as recorded in mClientState.
     */
    public enum ClientState {
        NOT_INITIALIZED,
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    /**
     * Not final because setFlowState can swap in another LiveData; observers attached to the
     * previous instance then stop receiving updates. setValue is used on it, and LiveData requires
     * that call on the main thread.
     */
    private MutableLiveData<FlowState> flowState = new MutableLiveData<>();
    /**
     * IDLE is the resting state; SUBSCRIBING is set when a purchase starts, and
     * RESTORING_SUBSCRIPTION while a purchase-history query runs after an interrupted purchase.
     */
    public enum FlowState {
        IDLE,
        RESTORING_SUBSCRIPTION,
        SUBSCRIBING
    }

    /**
     * Holds the SKU details filtered to SUBSCRIPTION_IDS, or null when the library answered OK
     * with a null list; a non-OK response leaves the previous value in place.
     */
    private final MutableLiveData<List<SkuDetails>> availableSubscriptionDetails = new MutableLiveData<>();
    /**
     * Receives the raw purchase history list through postValue, so it can be set from any thread
     * and may hold null.
     */
    private final MutableLiveData<List<PurchaseHistoryRecord>> usersPurschases = new MutableLiveData<>();
    /**
     * Readable message for a failed setup or history query; response codes not listed in those
     * switches post nothing.
     */
    private final MutableLiveData<String> failure = new MutableLiveData<>();

    /**
     * SKU list used both for querying details and for filtering details and purchases. It starts
     * empty, so the query made at setup uses an empty list unless the IDs were set before the
     * connection finished; reloadAvailableSubscriptions must run after setting them.
     */
    private List<String> SUBSCRIPTION_IDS = CollectionsKt.emptyList();

    // Actions waiting for the billing client to become ready
    private final Lazy onClientReadyCallbacksDelegate = LazyKt.lazy(() ->
           new ArrayList<Function0<?>>()
    );

    /**
     * Fields are assigned before the connection starts because the billing callbacks read them.
     * flowState is set to IDLE first so that tryToRestoreSubscription, which only acts from IDLE,
     * can run when setup finishes. The setValue call means the constructor has to run on the main
     * thread.
     */
    public SubscriptionManager(Context context, TellyConstants constants,
                               SharedPreferencesHelper sharedPreferencesHelper,
                               AuthManager authManager,
                               ValidateSubscriptionUseCase validateSubscriptionUseCase) {
        mContext = context;
        mConstants = constants;
        mSharedPreferencesHelper = sharedPreferencesHelper;
        mAuthManager = authManager;
        mValidateSubscriptionUseCase = validateSubscriptionUseCase;

        logger.info("Billing manager created.");
        Log.e(TAG, "Billing manager created.");
        flowState.setValue(FlowState.IDLE);

        // The builder gets this object as the PurchasesUpdatedListener, so purchase flow results
        // arrive in onPurchasesUpdated.
        BillingClient.Builder builder = BillingClient.newBuilder(mContext);
        builder.setListener(this);
        // Enabling pending purchases lets purchases come back in a pending state, which
        // handlePurchases reports to the user with a toast.
        builder.enablePendingPurchases();

        mBillingClient = builder
                .build();

        // Started last, once mBillingClient is assigned, because onBillingSetupFinished calls
        // isReady and the queries on that field.
        startConnection();
    }

    public final MutableLiveData<FlowState> getFlowState() {
        return flowState;
    }

    /**
     * Throws on null through the Kotlin intrinsic check; the replaced LiveData keeps its observers
     * but gets no further values.
     */
    public final void setFlowState(MutableLiveData<FlowState> flowState) {
        Intrinsics.checkNotNullParameter(flowState, "<set-?>");
        this.flowState = flowState;
    }

    public final MutableLiveData<List<SkuDetails>> getAvailableSubscriptionDetails() {
        return availableSubscriptionDetails;
    }

    public final MutableLiveData<List<PurchaseHistoryRecord>> getUsersPurschases() {
        return usersPurschases;
    }

    public final MutableLiveData<String> getFailure() {
        return failure;
    }

    public final List<String> getSUBSCRIPTION_IDS() {
        return SUBSCRIPTION_IDS;
    }

    /**
     * Only stores the list; nothing is re-queried, so callers need reloadAvailableSubscriptions
     * for the new IDs to take effect.
     */
    public final void setSUBSCRIPTION_IDS(List<String> subscriptionIds) {
        Intrinsics.checkNotNullParameter(subscriptionIds, "<set-?>");
        SUBSCRIPTION_IDS = subscriptionIds;
    }

    /**
     * Skips the call while connected or connecting. Otherwise the library connects asynchronously
     * and answers in onBillingSetupFinished or onBillingServiceDisconnected.
     */
    private void startConnection() {
        if (mClientState != ClientState.CONNECTED && mClientState != ClientState.CONNECTING) {
            mBillingClient.startConnection(this);
        }
    }

    /**
     * Runs the queued callbacks in the order they were added, then empties the list. Example: if
     * reloadUsersSubscriptions is called while disconnected, its callback is queued, and after
     * setup it runs after the initial queries, so the purchase history is queried twice.
     */
    private void continueOnConnected() {
        Iterator<Function0<Object>> iterator = getOnClientReadyCallbacks().iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke();
        }
        // Cleared only after the loop, so each queued callback runs once per successful setup and
        // none is carried over to the next connection.
        getOnClientReadyCallbacks().clear();
    }

    /**
     * If the client is ready, the callback runs synchronously on the calling thread. If not, and
     * the state is not CONNECTING, it is queued and a reconnect is started. In the CONNECTING
     * state the callback is neither run nor queued.
     */
    private void checkAndRestoreConnection(Function0<Object> callback) {
        if (mBillingClient.isReady()) {
            callback.invoke();
        } else if (mClientState != ClientState.CONNECTING) {
            getOnClientReadyCallbacks().add(callback);
            retryConnection();
        }
    }

    /**
     * Acts only for a user who is authenticated and not yet premium. For each history record that
     * passes verifyValidSignature it looks up the matching SKU details.
     */
    private void checkPurchaseHistory(List<? extends PurchaseHistoryRecord> purchaseHistoryRecords) {
        if (!mAuthManager.isPremium() && mAuthManager.isAuth()) {
            for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecords) {
                String originalJson = purchaseHistoryRecord.getOriginalJson();
                Intrinsics.checkNotNullExpressionValue(originalJson, "purchaseHistoryRecord.originalJson");
                String signature = purchaseHistoryRecord.getSignature();
                Intrinsics.checkNotNullExpressionValue(signature, "purchaseHistoryRecord.signature");
                if (verifyValidSignature(originalJson, signature)) {
                    String sku = purchaseHistoryRecord.getSku();
                    Intrinsics.checkNotNullExpressionValue(sku, "purchaseHistoryRecord.sku");
                    getSkuDetails(sku);
                }
            }
        }

    }

    // Returns the last available details entry with the given SKU, or null
    private SkuDetails getSkuDetails(String sku) {
        List<SkuDetails> details = availableSubscriptionDetails.getValue();
        if (details != null) {
            // listIterator(size) starts past the last element, so hasPrevious/previous walk the
            // list backwards and the last entry with a matching SKU is found first. Example: [A,
            // B, A'] searched for A returns A'.
            ListIterator<SkuDetails> iterator = details.listIterator(details.size());
            while (iterator.hasPrevious()) {
                SkuDetails skuDetails = iterator.previous();
                if (Intrinsics.areEqual(skuDetails.getSku(), sku)) {
                    return skuDetails;
                }
            }
        }

        return null;
    }

    /**
     * Only records the state. No reconnect starts here; the next public call through
     * checkAndRestoreConnection starts one.
     */
    @Override
    public void onBillingServiceDisconnected() {
        logger.info("Billing service disconnected");
        Log.e(TAG, "Billing service disconnected");
        mClientState = ClientState.DISCONNECTED;
    }

    /**
     * Success is judged by isReady rather than by the response code. Once ready, it queries both
     * the available SKUs and the history, may start a restore, and only then runs the queued
     * callbacks.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        logger.info("Billing setup finished with code: " + billingResult.getResponseCode());
        Log.e(TAG, "Billing setup finished with code: " + billingResult.getResponseCode());

        if (mBillingClient.isReady()) {
            mClientState = ClientState.CONNECTED;
            queryAvailableSubscriptions();
            queryUsersSubscriptions();

            // The flag is set just before a billing flow is launched and removed only when a
            // restore finds an empty history. If it is still present, a purchase flow was started
            // earlier without that cleanup, so the history is queried again.
            if(mSharedPreferencesHelper.hasFlag(mConstants.getSUBSCRIBING_IN_PROGRESS_PREF_KEY())) {
                tryToRestoreSubscription();
            }
            continueOnConnected();

        } else {
            mClientState = ClientState.DISCONNECTED;
            // Uses postValue because this callback's thread is not fixed here. Codes without a
            // case post no failure message, although the state is still set to DISCONNECTED.
            switch (billingResult.getResponseCode()) {
                case BillingResponseCode.BILLING_UNAVAILABLE:
                    failure.postValue("Billing not available.");
                    break;
                case BillingResponseCode.SERVICE_UNAVAILABLE:
                    failure.postValue("Service unavailable");
                    break;
                case BillingResponseCode.FEATURE_NOT_SUPPORTED:
                    failure.postValue("Feature not supported");
                    break;
                case BillingResponseCode.SERVICE_DISCONNECTED:
                    failure.postValue("Service disconnected");
                    break;
                case BillingResponseCode.ERROR:
                    failure.postValue("Error");
                    break;
                case BillingResponseCode.DEVELOPER_ERROR:
                    failure.postValue("Developer error");
                    break;
            }
        }
    }

    /**
     * Checks isReady first; startConnection then applies its own check on mClientState.
     */
    private void retryConnection() {
        if (!mBillingClient.isReady()) {
            startConnection();
        }
    }

    /**
     * Requests details only for the current SUBSCRIPTION_IDS, typed as subscriptions; the answer
     * arrives in onSkuDetailsResponse.
     */
    private void queryAvailableSubscriptions() {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(SUBSCRIPTION_IDS);

        builder.setType(BillingClient.SkuType.SUBS);

        SkuDetailsParams params = builder
                .build();
        mBillingClient.querySkuDetailsAsync(params, this);
    }

    /**
     * Public entry point that goes through checkAndRestoreConnection, so it also works when the
     * client has disconnected. The anonymous Function0 returns Unit only to satisfy the Kotlin
     * function type.
     */
    public final void reloadAvailableSubscriptions() {
        checkAndRestoreConnection(new Function0<Object>() {
            @Override
            public Object invoke() {
                queryAvailableSubscriptions();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * History for the subscription type is returned through onPurchaseHistoryResponse.
     */
    private void queryUsersSubscriptions() {
        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, this);
    }

    /**
     * Same connection handling as reloadAvailableSubscriptions, but triggers the purchase-history
     * query.
     */
    public final void reloadUsersSubscriptions() {
        checkAndRestoreConnection(new Function0<Object>() {
            @Override
            public Object invoke() {
                queryUsersSubscriptions();
                return Unit.INSTANCE;
            }
        });
    }

    // Maps a billing period to its label; unknown periods are returned unchanged
    private String getPeriod(String period) {
        // Period strings are ISO 8601 durations, for example "P1Y" gives "yearly", while "P3M" has
        // no case and comes back as "P3M".
        switch(period) {
            case "P1Y":
                return "yearly";
            case "P1M":
                return "monthly";
            default:
                return period;
        }
    }

    /**
     * Same mapping as getPeriod but to a unit word: "P1M" gives "Month", and other periods are
     * returned unchanged.
     */
    private String getType(String period) {
        switch(period) {
            case "P1Y":
                return "Year";
            case "P1M":
                return "Month";
            default:
                return period;
        }
    }

    /**
     * On OK it keeps only details whose SKU is in SUBSCRIPTION_IDS. Example: IDs [a, b] and a
     * response [a, c] publish [a]. A null list publishes null, and a non-OK code only logs.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult,
                                           List<SkuDetails> skuDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            List<SkuDetails> filtered = null;
            if (skuDetailsList != null) {
                filtered = new ArrayList<>();
                Iterator<SkuDetails> iterator = skuDetailsList.iterator();

                while (iterator.hasNext()) {
                    SkuDetails skuDetails = iterator.next();

                    if (SUBSCRIPTION_IDS.contains(skuDetails.getSku())) {
                        filtered.add(skuDetails);
                    }
                }
            }

            availableSubscriptionDetails.setValue(filtered);

            // The message is passed as a Function0, so the long per-SKU dump is built only when
            // the logger invokes it; the returned Log.e value is just the function's result.
            logger.debug(new Function0<Object>() {
                @Override
                public Object invoke() {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Available sku details response: ");
                    sb.append("Sku details response: code: " + billingResult.getResponseCode());
                    sb.append("List: ");
                    if(skuDetailsList != null) {
                        for(SkuDetails skuDetails : skuDetailsList) {
                            sb.append("\nTitle: ");
                            sb.append(skuDetails.getTitle());
                            sb.append('\n');
                            sb.append("None: ");
                            sb.append(skuDetails.getType());
                            sb.append('\n');
                            sb.append("Description: ");
                            sb.append(skuDetails.getDescription());
                            sb.append('\n');
                            sb.append("Price: ");
                            sb.append(skuDetails.getPrice());
                            sb.append('\n');
                            sb.append("SKU: ");
                            sb.append(skuDetails.getSku());
                            sb.append('\n');
                            sb.append("Free trial period: ");
                            sb.append(skuDetails.getFreeTrialPeriod());
                            sb.append('\n');
                            sb.append("Subscription period: ");
                            sb.append(skuDetails.getSubscriptionPeriod());
                            sb.append('\n');
                            sb.append("Currency code: ");
                            sb.append(skuDetails.getPriceCurrencyCode());
                            sb.append('\n');
                        }
                    }
                    String message = sb.toString();
                    return Log.e(TAG, message);
                }
            });
        } else {
            logger.error(new Function0<String>() {
                public String invoke() {
                    return "Response code: " + billingResult.getResponseCode();
                }
            });
            Log.e(TAG, "Response code: " + billingResult.getResponseCode());
        }
    }

    /**
     * Acts only from IDLE, so it cannot interrupt a purchase that is already running. The state
     * change has to happen before the query, because onPurchaseHistoryResponse checks for
     * RESTORING_SUBSCRIPTION.
     */
    private void tryToRestoreSubscription() {
        if (flowState.getValue() == FlowState.IDLE) {
            flowState.setValue(FlowState.RESTORING_SUBSCRIPTION);
            queryUsersSubscriptions();
        }
    }

    /**
     * Wraps the record's token and SKU into SubscriptionValidationData; the intrinsic checks throw
     * if the library returns null for either.
     */
    private void verifyPurchase(PurchaseHistoryRecord purchase) {
        String purchaseToken = purchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
        String sku = purchase.getSku();
        Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");

        verifyPurchase(new SubscriptionValidationData(purchaseToken, sku));
    }

    /**
     * Same conversion as the history-record overload, for a Purchase delivered by a purchase
     * update.
     */
    private void verifyPurchase(Purchase purchase) {
        String purchaseToken = purchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
        String sku = purchase.getSku();
        Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");

        verifyPurchase(new SubscriptionValidationData(purchaseToken, sku));
    }

    // Validation of the purchase is not performed
    private void verifyPurchase(SubscriptionValidationData validationData) {
    }

    /**
     * In the restoring state, an empty or null history removes the in-progress flag and returns to
     * IDLE. A non-empty one passes each record to verifyPurchase and sets IDLE but keeps the flag.
     * Any OK result is then published and, when not null, passed to checkPurchaseHistory.
     */
    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            if (flowState.getValue() == FlowState.RESTORING_SUBSCRIPTION) {
                if (list == null || list.isEmpty()) {
                    mSharedPreferencesHelper.removeFlag(mConstants.getSUBSCRIBING_IN_PROGRESS_PREF_KEY());
                    flowState.setValue(FlowState.IDLE);
                } else {
                    Iterator<PurchaseHistoryRecord> iterator = list.iterator();

                    while (iterator.hasNext()) {
                        PurchaseHistoryRecord record = iterator.next();
                        verifyPurchase(record);
                        flowState.setValue(FlowState.IDLE);
                    }
                }
            }

            usersPurschases.postValue(list);
            if (list != null) {
                checkPurchaseHistory(list);
            }
        } else {
            // Listed error codes post a message and fall through to the debug log below; any other
            // code returns early, so nothing is logged for it.
            switch (billingResult.getResponseCode()) {
                case BillingResponseCode.BILLING_UNAVAILABLE:
                    failure.postValue("Billing not available.");
                    break;
                case BillingResponseCode.SERVICE_UNAVAILABLE:
                    failure.postValue("Service unavailable");
                    break;
                case BillingResponseCode.FEATURE_NOT_SUPPORTED:
                    failure.postValue("Feature not supported");
                    break;
                case BillingResponseCode.SERVICE_DISCONNECTED:
                    failure.postValue("Service disconnected");
                    break;
                case BillingResponseCode.ERROR:
                    failure.postValue("Error");
                    break;
                case BillingResponseCode.DEVELOPER_ERROR:
                    failure.postValue("Developer error");
                    break;
                default:
                    return;
            }
        }
        // The purchase token is replaced with a placeholder in this dump, while the signature, SKU
        // and purchase time are written out.
        logger.debug(new Function0<Object>() {
            @Override
            public Object invoke() {
                StringBuilder sb = new StringBuilder();
                if (list != null) {
                    sb.append("Purchases list received: itemsByTitle count: ");
                    sb.append(list.size());
                    sb.append('\n');
                    Iterator<PurchaseHistoryRecord> iterator = list.iterator();

                    while (iterator.hasNext()) {
                        PurchaseHistoryRecord purchase = iterator.next();
                        sb.append('\n');
                        sb.append("Signature: ");
                        sb.append(purchase.getSignature());
                        sb.append('\n');
                        sb.append("SKU: ");
                        sb.append(purchase.getSku());
                        sb.append('\n');
                        sb.append("Purchase token: ");
                        sb.append("<hidden>");
                        sb.append('\n');
                        sb.append("Purchase time: ");
                        sb.append(purchase.getPurchaseTime());
                        sb.append('\n');
                    }
                }

                String purchases = sb.toString();
                return Log.e(TAG, "On purchases history response: code: " + billingResult.getResponseCode() + " | purchases: \n" + purchases);
            }
        });
    }

    /**
     * Sets SUBSCRIBING before the connection check, so the state changes even if the work is
     * deferred. If checkAndRestoreConnection drops the callback in the CONNECTING state, the state
     * stays SUBSCRIBING.
     */
    public final void startSubscriptionPurchase(Activity activity, final String type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(type, "type");

        flowState.setValue(FlowState.SUBSCRIBING);

        checkAndRestoreConnection(new Function0<Object>() {
            @Override
            public Object invoke() {
                // Reads the details published by onSkuDetailsResponse. If they have not arrived
                // yet, there is no match and the flow returns to IDLE without launching anything.
                Iterable<SkuDetails> available = (List<SkuDetails>) getAvailableSubscriptionDetails().getValue();
                SkuDetails details = null;
                if (available != null) {
                    Collection<SkuDetails> matching = new ArrayList<>();
                    Iterator<SkuDetails> iterator = available.iterator();

                    while (iterator.hasNext()) {
                        SkuDetails skuDetails = iterator.next();

                        if (Intrinsics.areEqual(skuDetails.getSku(), type)) {
                            matching.add(skuDetails);
                        }
                    }

                    if (!matching.isEmpty()) {
                        // The first detail whose SKU equals type is used. Example: type "x"
                        // against [x1 with SKU x, y] picks x1.
                        details = (SkuDetails) CollectionsKt.first((List) matching);
                    }
                }

                Object result;
                if (details != null) {
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    builder.setSkuDetails(details);
                    BillingFlowParams flowParams = builder.build();
                    Intrinsics.checkNotNullExpressionValue(flowParams, "BillingFlowParams.newBui\u2026                 .build()");
                    // The flag is stored before the launch, so that a later connection setup
                    // restores through the purchase history if the result of this flow is never
                    // handled.
                    mSharedPreferencesHelper.setFlag(mConstants.getSUBSCRIBING_IN_PROGRESS_PREF_KEY());

                    // Opens the Play purchase screen over the given activity. The returned
                    // BillingResult is only passed back to checkAndRestoreConnection, and the
                    // purchase outcome arrives later in onPurchasesUpdated.
                    result = mBillingClient.launchBillingFlow(activity, flowParams);
                    Intrinsics.checkNotNullExpressionValue(result, "mBillingClient.launchBil\u2026low(activity, flowParams)");
                } else {
                    getFlowState().setValue(FlowState.IDLE);
                    result = Unit.INSTANCE;
                }

                return result;
            }
        });
    }

    /**
     * Branches on the response code. An OK code with a null list matches none of the first three
     * branches and shows the generic error toast.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                         List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        } else if (billingResult.getResponseCode() == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // For an already owned item, the purchases the client already holds for subscriptions
            // are fetched synchronously and handled as if the flow had returned them.
            Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
            Intrinsics.checkNotNullExpressionValue(purchasesResult, "mBillingClient.queryPurc\u2026llingClient.SkuType.SUBS)");
            List<Purchase> alreadyPurchases = purchasesResult.getPurchasesList();
            if (alreadyPurchases != null) {
                handlePurchases(alreadyPurchases);
            }
        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
            logger.error("Purchase Canceled");
            Log.e(TAG, "Purchase Canceled");
            Toast.makeText(applicationContext, "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            logger.error("Error " + billingResult.getDebugMessage());
            Log.e(TAG, "Error " + billingResult.getDebugMessage());
            Toast.makeText(applicationContext, "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Signature verification is not implemented, so every signature is rejected
    private boolean verifyValidSignature(String signedData, String signature) {
        return false;
    }

    /**
     * Handles only purchases whose SKU is in SUBSCRIPTION_IDS, and decides by purchase state. A
     * failed signature check returns from the whole method, so later purchases in the same list
     * are not looked at.
     */
    private void handlePurchases(List<? extends Purchase> purchases) {
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (SUBSCRIPTION_IDS.contains(purchase.getSku()) && (purchase.getPurchaseState() == 1)) {
                String originalJson = purchase.getOriginalJson();
                Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
                String signature = purchase.getSignature();
                Intrinsics.checkNotNullExpressionValue(signature, "purchase.signature");
                if (!verifyValidSignature(originalJson, signature)) {
                    logger.error("Error : invalid Purchase");
                    Log.e(TAG, "Error : invalid Purchase");
                    Toast.makeText(applicationContext, "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Acknowledgement is asynchronous. The listener captures this loop's purchase and,
                // on a zero response code, looks up its SKU details.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                    builder.setPurchaseToken(purchase.getPurchaseToken());
                    AcknowledgePurchaseParams acknowledgePurchaseParams = builder.build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public final void onAcknowledgePurchaseResponse(BillingResult result) {
                            Intrinsics.checkNotNullParameter(result, "result");
                            if (result.getResponseCode() == 0) {

                                String sku = purchase.getSku();
                                Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");
                                getSkuDetails(sku);

                            }

                        }
                    });

                } else {
                    String sku = purchase.getSku();
                    Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");
                    getSkuDetails(sku);
                }
            } else if (SUBSCRIPTION_IDS.contains(purchase.getSku()) && (purchase.getPurchaseState() == 2)) {
                logger.error("Purchase is Pending. Please complete Transaction");
                Log.e(TAG, "Purchase is Pending. Please complete Transaction");
                Toast.makeText(applicationContext, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (SUBSCRIPTION_IDS.contains(purchase.getSku()) && (purchase.getPurchaseState() == 0)) {

            }
        }
    }

    /**
     * The backing list is created by the Kotlin lazy delegate on first access, and the same list
     * is returned every time. The cast is unchecked because the delegate is stored as a raw Lazy.
     */
    private List<Function0<Object>> getOnClientReadyCallbacks() {
        return (List<Function0<Object>>) onClientReadyCallbacksDelegate.getValue();
    }

}
