/*
 * Runs a subscription screen around a web page and two billing paths, then returns the outcome to
 * the caller through setResult extras. The IabHelper path starts from a StartStoreFlowEvent: setup
 * checks the inventory for the last used SKU, launches a purchase if none is owned, verifies the
 * purchase against the current user, registers its token with the backend and consumes it once the
 * subscription is valid. The Samsung path starts from menu items or a StartSamsungFlowEvent; a
 * successful payment is registered with the backend, and a failed one falls back to an inbox
 * check. mIabHelper, mIabListener, mTaskHandler and mPurchaseToConsume form one flow's state and
 * are torn down together by releaseIabStuff. Loading-cover visibility is remembered so Otto can
 * replay it to late subscribers.
 */
package com.peltadex.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.samsung.android.sdk.iap.lib.helper.SamsungIapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnGetInboxListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.InboxVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.controller.PlusController;
import com.peltadex.activity.fragment.web.UrlBuilder;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.billing.IabHelper;
import com.peltadex.billing.IabResult;
import com.peltadex.billing.Inventory;
import com.peltadex.billing.Purchase;
import com.peltadex.billing.TellySamsungIabHelper;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.GetUserInfoTask;
import com.peltadex.task.RegisterSubscriptionSamsungTask;
import com.peltadex.task.RegisterSubscriptionTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.feed.simple.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Implements the Samsung payment and inbox listeners, so startPayment and getItemInboxList report
 * straight back to this activity.
 */
public class SubscriptionActivity extends BaseFeedWebActivity implements OnPaymentListener, OnGetInboxListener{
    public static final String EXTRA_MANAGING = "com.peltadex.extra.EXTRA_MANAGING";
    public static final String EXTRA_CONTENT_ID = "com.peltadex.extra.CONTENT_ID";
    public static final String EXTRA_MSG_RESID = "com.peltadex.extra.MSG_RESID";
    /**
     * Carries the detailed outcome next to the result code: a verification result, an IAB response
     * code or the result code itself.
     */
    public static final String EXTRA_ACTUAL_CODE = "com.peltadex.extra.EXTRA_ACTUAL_CODE";
    /**
     * Free-text message for the caller; it is put on every result, even when null.
     */
    public static final String EXTRA_ALT_MSG_STR = "com.peltadex.extra.EXTRA_ALT_MSG_STR";

    /**
     * Request code used by start() for startActivityForResult; the RESULT_ constants below are
     * what the caller receives.
     */
    public static final int REQUEST_CODE = 421;
    public static final int RESULT_SUBSCRIPTION_VALID_CANCELLED = -422;
    public static final int RESULT_SUBSCRIPTION_VALID = 422;
    public static final int RESULT_SUBSCRIPTION_NOT_VALID = 423;
    public static final int RESULT_PURCHASE_FAILED = 425;
    public static final int RESULT_BACKEND_ERROR = 424;
    public static final int RESULT_DISMISS = 444;
    /**
     * Passed to SamsungIapHelper.getInstance on each use.
     */
    private static final int IAP_MODE = 0;

    /**
     * Request code for launchPurchaseFlow; onActivityResult passes the matching results to
     * mIabHelper.
     */
    private static final int PURCHASE_REQUEST_CODE = 420;
    private static final String KEY_SAVED_SKU = "com.peltadex.key.SAVED_SKU";
    /**
     * Zero means "no message resource"; leResult adds EXTRA_MSG_RESID only for positive ids.
     */
    private static final int NO_MSG_RES = 0;
    private static final String KEY_SAVED_PURCHASE = "com.peltadex.key.SAVED_PURCHASE";

    /**
     * These three fields belong to one store flow and are cleared together by releaseIabStuff.
     */
    private TaskHandler mTaskHandler;
    private IabHelper mIabHelper;
    private IabListener mIabListener;

    private String mLastUsedSku;
    /**
     * Gates bus posts in showLoadingCover; it is set in onResume and cleared in onPause.
     */
    private boolean mResumed;
    private boolean mLastLoadingVisible;

    /**
     * Purchase waiting for backend registration; it is consumed only when the backend reports the
     * subscription as valid, and it is kept across recreation.
     */
    private Purchase mPurchaseToConsume;
    /**
     * Paging and date bounds for the inbox query made after a Samsung payment does not succeed.
     */
    private int mStartNum = 1;
    private int mEndNum = 15;
    private String mStartDate = "20140101";
    private String mEndDate = "30140101";
    /**
     * Set only in onPayment's failure branch and disposed in onGetItemInbox when the inbox answer
     * arrives.
     */
    SamsungIapHelper iapHelper;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        // Restores the SKU of an interrupted flow; when none was saved, the current field (still
        // null here) is passed and setLastUsedSku falls back to PlusController.getSku.
        final String lastSku = CollectionUtils.getString(_savedInstanceState, KEY_SAVED_SKU, mLastUsedSku);
        setLastUsedSku(lastSku);

        // Restoring the pending purchase lets onSubscriptionRegistered still consume it after the
        // activity is recreated.
        if (_savedInstanceState != null) {
            mPurchaseToConsume = _savedInstanceState.getParcelable(KEY_SAVED_PURCHASE);
        }

        final Intent intent = getIntent();
        final String url;
        // start() supplies a content id, while manage() passes null with managing true; together
        // they choose the web flow URL.
        final String cid = IntentUtils.stringExtraOr(intent, EXTRA_CONTENT_ID, null);
        final boolean managing = IntentUtils.getExtrasOrEmpty(intent).getBoolean(EXTRA_MANAGING, false);
        url = new UrlBuilder(this).buildSubscriptionFlowUrl(cid, managing);

        setFirstLoadUrl(url);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.subscription_activity;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem _item) {
        if (_item != null) {

            final int id = _item.getItemId();

            // A fresh helper is fetched for each selection; for both items the outcome arrives in
            // onPayment or onGetItemInbox.
            final SamsungIapHelper iapHelper = SamsungIapHelper.getInstance(this, IAP_MODE);
            switch (id) {
                case R.id.menu_item_samsung_purchase:
                    iapHelper.startPayment(
                            "telly_monthly_subscription",
                            true,
                            this
                    );
                    break;

                case R.id.menu_item_samsung_purchase_confirm:
                    Date date = new Date();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    dateFormat.format(date);
                    String beginDate = "20140101";
                    // Queries inbox items 1 to 14 directly, not through the field bounds used by
                    // onPayment.
                    iapHelper.getItemInboxList(1, 14, beginDate, "30140101", this);
                    break;

                default:
                    break;
            }
        }
        // Always defers to super, so the base class still handles items such as home.
        return super.onOptionsItemSelected(_item);
    }

    @Override
    public void onPayment(ErrorVo _errorVO, PurchaseVo _purchaseVO) {
        // Success needs a non-null error object with code 0 and a purchase; the payment is then
        // registered with the backend, whose success sets premium.
        if (_errorVO != null && _errorVO.getErrorCode() == 0 && _purchaseVO != null) {
            registerSamsungSubscriptionTokenAndConsume(_purchaseVO);
        } else {
            // Payment did not succeed, check the inbox for an already owned subscription.
            iapHelper = SamsungIapHelper.getInstance(this, IAP_MODE);
            iapHelper.getItemInboxList(mStartNum, mEndNum, mStartDate, mEndDate, this);
        }
    }

    @Override
    public void onGetItemInbox(
            ErrorVo _errorVO,
            ArrayList<InboxVo> _inboxList
    ) {
        // Only a successful, non-null list is scanned; each item that matches a subscription id
        // sets premium, so duplicates only repeat the same update.
        if (_errorVO != null
                && _errorVO.getErrorCode() == 0
                && _inboxList != null) {
            for (InboxVo item : _inboxList) {
                if (TellySamsungIabHelper.isItemTellySubscription(item.getItemId())) {
                    PlusController.updatePremium(this, true, true);
                }
            }
        }
        // Disposed whatever the outcome, because no further inbox calls follow.
        iapHelper.dispose();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState!=null){
            // The SKU is saved only when non-empty, while the purchase is saved even when null, so
            // restoring clears any stale value.
            if (!StringUtils.isEmpty(mLastUsedSku))
                outState.putString(KEY_SAVED_SKU, mLastUsedSku);

            outState.putParcelable(KEY_SAVED_PURCHASE, mPurchaseToConsume);
        }
    }

    @Override
    protected void onActivityResult(int _requestCode, final int _resultCode, final Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);

        final boolean hasHelper = mIabHelper != null;
        // Results are claimed only when a helper exists; anything else is reported and the cover
        // is hidden, leaving the activity open.
        final boolean handled = hasHelper
                && mIabHelper.handleActivityResult(_requestCode, _resultCode, _data);

        if (!handled) {
            ErrorUtils.report("IAB result not handled code=" + _resultCode + (hasHelper ? " with" : "WITHOUT") + " helper.");
            showLoadingCover(false);
        }
    }

    @OnSuccess(RegisterSubscriptionTask.class)
    public void onSubscriptionRegistered(@Param("com.peltadex.result.SUBSCRIPTION_VALID") boolean valid) {
        // For example, valid true gives RESULT_SUBSCRIPTION_VALID (422), and the activity finishes
        // with that as both code and actual code.
        final int result = valid ? RESULT_SUBSCRIPTION_VALID : RESULT_SUBSCRIPTION_NOT_VALID;

        if (valid) {
            // The helper is released without disposal because consume disposes it in its own
            // callback when the async consume ends.
            SubscriptionActivity.consume(mPurchaseToConsume, mIabHelper);
            releaseIabStuff(false);
        }
        else if (mPurchaseToConsume != null) {
            ErrorUtils.report("Not consuming purchase as subscription was not valid.");
        }

        leResult(result, NO_MSG_RES, result);
    }

    @OnSuccess(RegisterSubscriptionSamsungTask.class)
    public void onSamsungSubscriptionRegistered() {
        PlusController.updatePremium(this, true, true);
    }

    @OnFailure(RegisterSubscriptionTask.class)
    public void onRegistrationFailed(@Param("com.peltadex.result.ERROR_MSG") String msg) {
        // Returns the backend error message as the alternative text and finishes.
        leResult(RESULT_BACKEND_ERROR, NO_MSG_RES, RESULT_BACKEND_ERROR, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any live helper and cancels a queued registration task so no callback reaches a
        // destroyed activity.
        releaseIabStuff();
    }

    @Subscribe
    public void onStartStoreFlow(Events.StartStoreFlowEvent _flowEvent) {
        showLoadingCover(true);
        releaseIabStuff();

        setLastUsedSku(_flowEvent.mSku);

        mIabListener = new IabListener(SubscriptionActivity.this);
        mIabHelper = IabHelper.newInstance(this);
        mIabHelper.startSetup(mIabListener);
    }

    private void releaseIabStuff() {
        releaseIabStuff(true);
    }

    /**
     * Passing false skips disposal when ownership of the helper has passed to consume. The
     * listener is released first so late callbacks are reported instead of reaching the activity,
     * and the task's callbacks are cleared before it is cancelled.
     */
    private void releaseIabStuff(final boolean _dispose) {
        if (mIabListener != null) {
            mIabListener.release();
            mIabListener = null;
        }

        if (mTaskHandler != null) {
            mTaskHandler.clearCallbacks();
            mTaskHandler.cancel(this, 0, null);
            mTaskHandler = null;
        }

        if (mIabHelper != null) {
            if (_dispose) {
                mIabHelper.dispose();
            }

            mIabHelper = null;
        }

        mPurchaseToConsume = null;
    }

    private void registerSubscriptionTokenAndConsume(Purchase _purchase) {
        // Stored before queuing so onSubscriptionRegistered can consume this purchase; the backend
        // gets the token and the SKU.
        mPurchaseToConsume = _purchase;

        final String purchaseToken = _purchase.getToken();
        mTaskHandler = Groundy.create(RegisterSubscriptionTask.class)
                             .arg("com.peltadex.arg.PURCHASE_TOKEN", purchaseToken)
                             .arg("com.peltadex.arg.PURCHASE_SUBSCRIPTION_ID", lastUsedSku())
                             .callback(this)
                             .queueUsing(this);
    }

    private void registerSamsungSubscriptionTokenAndConsume(PurchaseVo _purchaseVO) {
        // The handler is kept so releaseIabStuff can cancel the Samsung registration as well.
        mTaskHandler = Groundy.create(RegisterSubscriptionSamsungTask.class)
                .arg("samsung_payment_id", _purchaseVO.getPaymentId())
                .arg("samsung_verify_url", _purchaseVO.getVerifyUrl())
                .callback(this)
                .queueUsing(this);
    }

    private void launchPurchaseFlow() {
        // A finishing activity cannot start the purchase UI, so this is only logged and reported.
        if (isFinishing()) {
            AnalyticsHelper.analytics(this).plus("error", "finished-on-launchPurchaseFlow", getCallingActivity());
            ErrorUtils.report("IAB resolve finished on launchPurchaseFlow");
            return;
        }

        final String sku = lastUsedSku();
        // Example: "InApp_Pack" lowercases to a string starting with "inapp", giving type "inapp",
        // while "monthly_plus" gives "subs".
        final String itemType = sku.toLowerCase().startsWith("inapp") ? "inapp" : "subs";
        // The current user id travels as the payload and is compared again in verifyPurchase.
        final String developerPayload = currentUserId();

        mIabHelper.launchPurchaseFlow(this,
                                      sku,
                                      itemType,
                                      PURCHASE_REQUEST_CODE,
                                      mIabListener,
                                      developerPayload);
    }

    /**
     * _launchPurchaseFlowOnFail is true only after setup, so "no valid purchase" (3) starts a
     * purchase there but ends with an error after a purchase attempt.
     */
    private void handlePurchase(final Purchase _purchase, final boolean _launchPurchaseFlowOnFail) {
        final int purchaseResult = verifyPurchase(_purchase);
        final String resultStr = String.valueOf(purchaseResult);
        final boolean purchased = purchaseResult == 0;
        final ComponentName activity = getCallingActivity();
        // Every outcome is logged to analytics; only non-zero ones are also reported as errors.
        AnalyticsHelper.analytics(this).plus("success", resultStr, activity);
        if (!purchased) {
            ErrorUtils.report("IAB " + activity + "-" + resultStr + "h-l" + _launchPurchaseFlowOnFail);
        }

        switch (purchaseResult) {
            case 0:
                registerSubscriptionTokenAndConsume(_purchase);
                break;
            case 1:
                // A cancelled purchase returns the negative cancelled code, not RESULT_CANCELED.
                leResult(RESULT_SUBSCRIPTION_VALID_CANCELLED, NO_MSG_RES, purchaseResult);
                break;
            case 2:
                leResult(RESULT_SUBSCRIPTION_NOT_VALID, R.string.refunded_purchase, purchaseResult);
                break;
            case 3:
                if (_launchPurchaseFlowOnFail) {
                    launchPurchaseFlow();
                }
                else {
                    leResult(RESULT_PURCHASE_FAILED, R.string.error_getting_payment_information, purchaseResult);
                }
                break;
            case 4:
                leResult(RESULT_PURCHASE_FAILED, R.string.session_invalid, purchaseResult);
                break;
            case 5:
                // A purchase made by another account: its payload holds that account's user id,
                // which is fetched to name it in the message. The task is not kept in
                // mTaskHandler, so releaseIabStuff does not cancel it.
                final String billingUserId = _purchase.getDeveloperPayload();
                Groundy.create(GetUserInfoTask.class)
                       .arg("com.peltadex.arg.USER_ID", billingUserId)
                       .callback(SubscriptionActivity.this)
                       .executeUsing(SubscriptionActivity.this);
                break;
            default:
                // Any other purchase state hides the cover and leaves the activity open without a
                // result.
                showLoadingCover(false);
                break;
        }
    }

    @OnSuccess(GetUserInfoTask.class)
    public void onUserInfoFetched(@Param("com.peltadex.arg.USER_ID") String _userId) {
        // GetUserInfoTask is expected to have cached the user under the returned id; its vanity
        // URL fills the message.
        final User user = CacheUtils.get(this, User.class, _userId);
        final String altMsg = getString(R.string.invalid_billing_account_alt, user.getVanityUrl());
        leResult(RESULT_PURCHASE_FAILED, NO_MSG_RES, RESULT_PURCHASE_FAILED, altMsg);
    }

    @OnFailure(GetUserInfoTask.class)
    public void onUserInfoFailed() {
        // Falls back to the generic wrong-account message when the lookup fails.
        leResult(RESULT_PURCHASE_FAILED, R.string.invalid_billing_account, RESULT_PURCHASE_FAILED);
    }

    /**
     * Defaults to RESULT_PURCHASE_FAILED with purchase_failed and finishing; each switch case only
     * overrides these. For example, response -1005 sets result code 0 with no message and keeps
     * the activity open with the cover hidden.
     */
    private void handleFailure(String _listener, IabResult _result) {
        final int resultCode = _result.getResponse();
        final String message = _result.getMessage();
        final String resultCodeStr = String.valueOf(resultCode);
        int errorRes = RESULT_PURCHASE_FAILED;

        int msgRes = R.string.purchase_failed;
        boolean finish = true;
        final ComponentName activity = getCallingActivity();
        AnalyticsHelper.analytics(this).plus("error", resultCodeStr, activity);
        ErrorUtils.report("IAB " + _listener + " c=" + resultCodeStr + " msg " + message);

        switch (resultCode) {
            case 3:
                msgRes = R.string.purchases_not_available;
                break;
            case -1005:
                errorRes = 0;
                msgRes = NO_MSG_RES;
                finish = false;
                break;
            case -1009:
                msgRes = R.string.subscriptions_are_not_available;
                break;
            case -1001:
                msgRes = R.string.cant_communicate_with_gps;
                break;
            default:
                break;
        }

        leResult(errorRes, msgRes, resultCode, message, finish);
    }

    private void resolve(boolean _setup, IabResult _result, Purchase _purchase, Inventory _inventory) {
        final String step = _setup ? "Setup" : "Purchase";
        // Callbacks may arrive after finish(); they are reported and dropped.
        if (isFinishing()) {
            AnalyticsHelper.analytics(this).plus("error", "finished-on-" + step, getCallingActivity());

            ErrorUtils.report("IAB resolve finished on " + step + " with result " + _result);
            return;
        }

        if (_result.isSuccess()) {
            final Purchase purchase;

            if (_setup) {
                // After setup, look for an existing purchase of the last used SKU.
                final String lastUsedSku = lastUsedSku();
                // A SKU not found in the inventory gives a null purchase, which verifyPurchase
                // rates 3, so handlePurchase launches the purchase flow.
                purchase = _inventory.getPurchase(lastUsedSku);
            }
            else {
                purchase = _purchase;
            }

            handlePurchase(purchase, _setup);
        }
        else {
            handleFailure(step, _result);
        }
    }

    private String lastUsedSku() {
        // An empty value is refilled from PlusController.getSku before being returned.
        if (StringUtils.isEmpty(mLastUsedSku)) {
            setLastUsedSku(null);
        }
        return mLastUsedSku;
    }

    private void setLastUsedSku(String _lastUsedSku) {
        mLastUsedSku = StringUtils.isEmpty(_lastUsedSku)
                ? PlusController.getSku(this)
                : _lastUsedSku;
    }

    private int verifyPurchase(Purchase _purchase) {
        // Checks run in this order: a null purchase or null payload gives 3, no current user gives
        // 4, a payload mismatch gives 5, and otherwise the purchase state is passed through. For
        // example, payload "u1" with current user "u2" gives 5.
        int purchaseResult; // 0 ok, 1 cancelled, 2 refunded, 3 invalid, 4 wrong session, 5 wrong account
        if (_purchase != null) {
            final String developerPayload = _purchase.getDeveloperPayload();
            if (developerPayload != null) {
                final String userId = currentUserId();
                if (userId != null) {
                    if (!StringUtils.equals(developerPayload, userId))
                        purchaseResult = 5;
                    else {
                        purchaseResult = _purchase.getPurchaseState();
                    }
                }
                else {
                    purchaseResult = 4;
                }
            }
            else {
                purchaseResult = 3;
            }
        }
        else {
            purchaseResult = 3;
        }
        return purchaseResult;
    }

    private String currentUserId() {
        return UsersHelper.obtainCurrentComplex(this).getId();
    }

    @Subscribe
    public void onSubscriptionResultEvent(final Events.SubscriptionResultEvent _event) {
        // Lets the web flow end the activity with its own code, actual code and message; it always
        // finishes.
        leResult(_event.mCode, NO_MSG_RES, _event.mAltCode, _event.mMsg);
    }

    @Subscribe
    public void onSubscriptionSamsungEvent(final Events.StartSamsungFlowEvent _event) {
        final SamsungIapHelper iapHelper = SamsungIapHelper.getInstance(this, IAP_MODE);

        iapHelper.startPayment(
                "telly_monthly_subscription",
                true,
                this
        );
    }

    private void leResult(final int _code, final int _msgResId, int actualCode) {
        leResult(_code, _msgResId, actualCode, null);
    }

    private void leResult(final int _code, final int _msgResId, int actualCode, String msg) {
        leResult(_code, _msgResId, actualCode, msg, true);
    }

    private void leResult(final int _code, final int _msgResId, int actualCode, String msg, boolean finish) {
        // Copying the launching intent returns its extras, such as the content id, to the caller
        // along with the new ones.
        final Intent result = new Intent(getIntent());
        if (_msgResId > 0)
            result.putExtra(EXTRA_MSG_RESID, _msgResId);

        result.putExtra(EXTRA_ALT_MSG_STR, msg);
        result.putExtra(EXTRA_ACTUAL_CODE, actualCode);
        setResult(_code, result);

        // Only handleFailure passes false, which keeps the activity open and hides the cover.
        if (finish) {
            finish();
        }
        else {
            showLoadingCover(false);
        }
    }

    @Override
    protected void onResume() {
        mResumed = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        mResumed = false;
        super.onPause();
    }

    private void showLoadingCover(boolean _visible) {
        // Stored even while paused, so the @Produce method can replay the latest state when the
        // screen subscribes again.
        mLastLoadingVisible = _visible;

        if (mResumed) {
            Events.postEvent(this, new Events.LoadingVisibilityEvent(_visible));
        }
    }

    /**
     * Otto calls this for new subscribers so they start with the current cover state.
     */
    @Produce
    public Events.LoadingVisibilityEvent lastLoadingVisibilityEvent() {
        return new Events.LoadingVisibilityEvent(mLastLoadingVisible);
    }

    public static boolean start(Fragment _fragment, String _contentId) {
        return SubscriptionActivity.start(_fragment, _contentId, false);
    }

    public static boolean manage(Fragment _fragment) {
        return SubscriptionActivity.start(_fragment, null, true);
    }

    /**
     * Returns false and reports when the fragment or its activity is null; otherwise it launches
     * the screen for REQUEST_CODE.
     */
    private static boolean start(Fragment _fragment, String _contentId, boolean _managing) {
        boolean success = false;
        final Fragment fragment = _fragment;
        if (fragment == null) {
            ErrorUtils.report("IAB Given fragment is null");
        }
        else {
            final Activity activity = fragment.getActivity();
            if (activity == null) {
                ErrorUtils.report("IAB Given activity is null");
            }
            else {
                final Intent intent = new Intent(fragment.getActivity(), SubscriptionActivity.class);
                intent.putExtra(EXTRA_CONTENT_ID, _contentId);
                intent.putExtra(EXTRA_MANAGING, _managing);
                fragment.startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE);
                success = true;
            }
        }
        return success;
    }

    /**
     * Consumes asynchronously and disposes the helper when finished, whether or not the consume
     * succeeded.
     */
    private static void consume(Purchase _p, final IabHelper _iabHelper) {
        _iabHelper.consumeAsync(_p, new IabHelper.OnConsumeFinishedListener() {
            @Override
            public void onConsumeFinished(Purchase _purchase, IabResult _result) {
                final String orderId = _purchase.getOrderId();
                if (_result.isSuccess()) {
                    L.d("telly:consume", "Consumed " + orderId);
                }
                else {
                    ErrorUtils.report("Unable to consume purchase with result " + _result, "OrderId", orderId);
                }

                _iabHelper.dispose();
            }
        });
    }

    /**
     * Static and holding a releasable reference, so callbacks after release() are reported rather
     * than delivered to a torn-down activity.
     */
    static class IabListener implements IabHelper.OnIabPurchaseFinishedListener, IabHelper.OnIabSetupFinishedListener {
        private SubscriptionActivity mActivity;

        IabListener(SubscriptionActivity _activity) {
            mActivity = _activity;
        }

        void release() {
            mActivity = null;
        }

        @Override
        public void onIabPurchaseFinished(IabResult _result, Purchase _purchase) {
            resolve(false, _result, _purchase, null);
        }

        @Override
        public void onIabSetupFinished(IabResult _result, Inventory _inventory) {
            resolve(true, _result, null, _inventory);
        }

        private void resolve(boolean _setup, IabResult _result, Purchase _purchase, Inventory _inventory) {
            final SubscriptionActivity activity = mActivity;
            if (activity != null) {
                activity.resolve(_setup, _result, _purchase, _inventory);
            }
            else {
                ErrorUtils.report("IAB Activity RELEASED " + (_setup ? "setup " : "purchase ") + _result);
            }
        }
    }
}
