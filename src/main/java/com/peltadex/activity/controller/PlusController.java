/*
 * Keeps the user's premium ("plus") state and reacts to the subscription screen's result. The
 * display flag and SKU live in default SharedPreferences, updatePremium mirrors premium status
 * into the cached User when a session exists, and displayPremium reads the preference first and
 * the User second. An instance is bound to an Activity and a CallbacksManager: fetch queues
 * DisplayPremiumTask, save stores callback state, and destroy clears the activity, after which
 * fromPurchaseToContent and onSubscriptionActivityResult return early and the premium checks throw
 * IllegalStateException. onSubscriptionActivityResult turns result codes into preference updates,
 * analytics, error reports and a failure dialog, while fromPurchaseToContent shows the success
 * dialog that leads on to the content.
 */
package com.peltadex.activity.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Html;

import com.openback.android.sdk.utils.helper.CustomTriggerHelper;
import com.peltadex.R;
import com.peltadex.activity.MainBaseActivity;
import com.peltadex.activity.fragment.NotAvailableDialog;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.groundy.CallbacksManager;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.task.DisplayPremiumTask;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.Msgr;
import com.peltadex.utils.Msgr.DialogAppMsg;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.feed.User;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.DisplayPremium;
import com.solrinex.api.bean.premium.PremiumContent;

/**
 * Handles everything that has to do with displaying plus info
 */
public class PlusController {

    private static final String TAG = "telly:PlusController";

    /**
     * Preference key for the combined display flag written by updatePremium.
     */
    private static final String KEY_DISPLAY_PREMIUM = "plus_display";
    /**
     * Preference key for the subscription id saved from DisplayPremium.
     */
    private static final String KEY_SKU = "plus_sku";


    /**
     * Default SKU, used while no SKU from the server has been saved in preferences
     */
    private static final String DEFAULT_SKU = "subs_1m_999_ft_1m";

    /**
     * A null value marks the controller as destroyed; see destroyed().
     */
    private Activity mActivity;
    /**
     * Restored from the Bundle given to the activity constructor; the fragment constructor starts
     * with none.
     */
    private CallbacksManager mCallbacksManager;
    /**
     * Handle of the last queued DisplayPremiumTask, kept so fetch can cancel it.
     */
    private TaskHandler mTaskHandler;

    /**
     * The fragment's current activity becomes the controller's activity and no saved state is
     * restored.
     */
    public PlusController(Fragment fragment) {
        this(fragment.getActivity(), null);
    }

    public PlusController(MainBaseActivity activity, Bundle savedState) {
        this((Activity) activity, savedState);
    }

    private PlusController(Activity activity, Bundle savedstate) {
        mActivity = activity;
        mCallbacksManager = CallbacksManager.init(savedstate);
    }

    /**
     * Writes callback state into outState so the Bundle constructor can restore it.
     */
    public void save(Bundle outState) {
        mCallbacksManager.onSaveInstanceState(outState);
    }

    /**
     * Cancels the previously queued task, if any, before queuing a new one.
     */
    public void fetch() {
        if (mTaskHandler != null) {
            mTaskHandler.cancel(mActivity, 0, null);
        }

        mTaskHandler = Groundy.create(DisplayPremiumTask.class)
                .callbackManager(mCallbacksManager)
                .queueUsing(mActivity);
    }

    /**
     * Builds an HTML message of the thanks text, followed by two line breaks and tagLine when it
     * is non-empty; button 1 carries the positive text and listener receives the clicks.
     */
    private void congratulationsDialog(String tagLine, Msgr.DialogAppMsg.OnClickListener listener, int positiveBtnTxtResId, boolean cancelable) {
        final StringBuilder sb = new StringBuilder(mActivity.getString(R.string.thank_you_for_subscribing));
        if (StringUtils.isNotEmpty(tagLine)) {
            sb.append("<br />").append("<br />") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(tagLine);
        }
        Msgr.dialog(mActivity, Html.fromHtml(sb.toString()))
                .setTitle(R.string.congratulations)
                .setButton(1, positiveBtnTxtResId, R.drawable.background_finish_item, R.style.Button_Wizard_Finish)
                .setCancelButtonVisible(cancelable)
                .setOnClickListener(listener)
                .show();
    }

    /**
     * The message is the reason text, the retry advice, and a support line such as "Support: [425]
     * " followed by msg, or nothing when msg is null.
     */
    private void failureDialog(int customReasonResId, int code, String msg) {
        final StringBuilder sb = new StringBuilder(mActivity.getString(customReasonResId));
        sb.append("<br />").append("<br />") //$NON-NLS-1$ //$NON-NLS-2$
                .append(mActivity.getString(R.string.please_try_again_later))
                .append("<br />").append("<br />") //$NON-NLS-1$ //$NON-NLS-2$
                .append("Support: [") //$NON-NLS-1$
                .append(code).append("] ") //$NON-NLS-1$
                .append(StringUtils.emptyIfNull(msg));


        Msgr.dialog(mActivity, Html.fromHtml(sb.toString()))
                .setTitle(R.string.oops)
                .bg(R.drawable.dialog_background_yellow)
                .setCancelButtonVisible(true)
                .setButton(1, R.string.ok)
                .show();
    }

    /**
     * Call this method to show the final dialog when a user that was trying to watch some video/post acquires right to watch premium stuff
     * 
     * @param helper The PlaybackHelper that started this Activity
     * @param content: May be null
     * @param post: May be null
     */
    public void fromPurchaseToContent(final PlaybackHelper helper, final PremiumContent content, final Post post) {
        // Skipped after destroy, since the dialog needs the activity.
        if (destroyed()) {
            return;
        }

        final boolean usingContent;
        final boolean usingPost;
        String tagLine = null;
        int positiveButtonTextResId;
        final String tag;

        usingContent = content != null;
        usingPost = post != null;

        // The analytics tag follows the content when there is one, otherwise the video.
        if (usingContent) {
            tag = "purchase2content";//$NON-NLS-1$
        } else {
            tag = "purchase2video";//$NON-NLS-1$
        }

        final Resources res = mActivity.getResources();
        DialogAppMsg.OnClickListener listener = null;

        // With nothing to open, the dialog only thanks the user and has no click listener.
        if (!usingContent && !usingPost) {
            tagLine = res.getString(R.string.tagline_no_video);
            positiveButtonTextResId = R.string.cool;
        } else {
            // The tagline uses the post's title when there is a post, yet a click opens the
            // content when there is content; with both, the tag is purchase2content, the post
            // title is shown and button 1 launches the content page.
            tagLine = res.getString(
                    R.string.tagline_start_watching_template,
                    StringUtils.emptyIfNull(usingPost ? post.getTitle() : content.getTitle()));
            positiveButtonTextResId = R.string.lets_go;

            listener = new DialogAppMsg.OnClickListener() {

                @Override
                public void onClick(DialogAppMsg dialog, int which) {
                    // Only button 1 opens something; every click is still logged as "which" plus
                    // the button number.
                    if (which == 1) {
                        if (usingContent) {
                            helper.launchPremiumContent(content);
                        } else if (usingPost) {
                            helper.startPlayback(post, content);
                        }
                    }

                    // Clicks can arrive after the controller was destroyed, so analytics is
                    // skipped then.
                    if (!destroyed()) {
                        AnalyticsHelper.analytics(mActivity).plus(tag + "-btns", "which" + which, mActivity); //$NON-NLS-1$

                    }
                }
            };
        }
        congratulationsDialog(tagLine, listener, positiveButtonTextResId, true);
        AnalyticsHelper.analytics(mActivity).pageViewWithValues("plus-dialog-" + tag, //$NON-NLS-1$
                AnalyticsHelper.getSectionNameFrom(mActivity));
    }

    /**
     * @return The result of {@link #displayPremium(Context)} for this controller's activity
     */
    public boolean displayPremium() {
        throwIfDestroyed();
        return displayPremium(mActivity);
    }

    /**
     * Returns true if the display preference is set OR the user data
     * in the cache has a true display_premium field
     */
    public static boolean displayPremium(Context context) {
        // A true preference settles the answer; the cached User is read only when the preference
        // is false or missing.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean result = prefs.getBoolean(KEY_DISPLAY_PREMIUM, false);
        if (!result) {
            User user = UsersHelper.obtainCurrentComplex(context);
            result = user.isDisplayPremium();
        }
        return result;
    }

    /**
     * 
     * @return true if the user is a plus member according to its cached user object
     */
    public boolean isPremium() {
        throwIfDestroyed();
        User user = UsersHelper.obtainCurrentComplex(mActivity);
        return user.isPremium();
    }

    private boolean doNotShowBanners() {
        throwIfDestroyed();
        final User user = UsersHelper.obtainCurrentComplex(mActivity);
        // A premium user never sees banners; otherwise banners follow the User's display flag.
        return user.isPremium() ? true : !user.isDisplayPremium();
    }

    /**
     * Returns false with no side effects when premium display is on. Otherwise it logs region_NA
     * with the content id, shows NotAvailableDialog, refetches the premium state and returns true.
     * Throws after destroy.
     */
    public boolean checkRegionNotAvailable(String contentId, Fragment fragment) {
        final boolean displayPremium = displayPremium();
        if (displayPremium) {
            return false;
        }
        AnalyticsHelper.analytics(mActivity).eventWithValues("plus",//$NON-NLS-1$
                "region_NA", contentId,//$NON-NLS-1$
                AnalyticsHelper.getSectionNameFrom(mActivity));
        NotAvailableDialog.show(fragment.getFragmentManager());
        fetch();
        return true;
    }

    /**
     * Afterwards destroyed() reports true and the callbacks manager is told the host is gone.
     */
    public void destroy() {
        mActivity = null;
        mCallbacksManager.onDestroy();
    }

    private void throwIfDestroyed() {
        if (destroyed()) {
            throw new IllegalStateException("Can't use this controller after being destroyed");
        }
    }

    private boolean destroyed() {
        return mActivity == null;
    }

    public static void updatePremium(Context context, boolean isPremium, boolean isDisplayPremium) {
        // A premium member always gets display on; for example isPremium true with
        // isDisplayPremium false stores true.
        final boolean display = isPremium || isDisplayPremium;

        String value;
        if (isPremium) {
            value = "1";
        } else {
            value = "0";
        }

        // Reports premium status as "1" or "0" under custom id 1 through CustomTriggerHelper.
        CustomTriggerHelper.setCustomIdValue(context, 1, value, "String");

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        editor.putBoolean(KEY_DISPLAY_PREMIUM, display);

        // The preference is written even without a session, so displayPremium(Context) still sees
        // the flag.
        IOUtils.commit(editor, "updatePremium"); //$NON-NLS-1$

        // Without a session there is no current User to update.
        if (SessionHelper.noSession(context)) {
            return;
        }

        User user = UsersHelper.obtainCurrentComplex(context);
        user.setPremium(isPremium);
        user.setDisplayPremium(display);
        UsersHelper.saveCurrent(context, user);
    }

    public static void save(Context context, DisplayPremium model) {
        if (context == null || model == null) {
            return;
        }

        // An empty subscription id is not saved, so the earlier SKU, or DEFAULT_SKU, stays in
        // effect.
        savePref(context, PlusController.KEY_SKU, model.getSubscriptionId());
        updatePremium(context, model.isPremiumMember(), model.isDisplay());
    }


    /**
     * Get the SKU saved in preferences or DEFAULT_SKU if none
     */
    public static String getSku(Context context) {
        String sku = readPref(context, KEY_SKU, DEFAULT_SKU);
        L.d(TAG, "getSku = " + sku);
        return sku;
    }

    /**
     * Put a String value into the preferences
     */
    private static void savePref(Context context, String key, String value) {
        // Null or empty values leave the existing preference untouched.
        if (!StringUtils.isEmpty(value)) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString(key, value);
            IOUtils.commit(editor, TAG);
        }
    }

    /**
     * Get a String value from the preferences or defaultValue if none was saved
     */
    private static String readPref(Context context, String key, String defaultValue) {
        String value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
        // A stored empty string also falls back to defaultValue.
        if (StringUtils.isEmpty(value)) {
            value = defaultValue;
        }
        return value;
    }


    /**
     * Handles only request code 421 and returns true only for results 422 and -422, which
     * PlaybackHelper treats as a completed purchase; it returns false after destroy.
     */
    public boolean onSubscriptionActivityResult(int requestCode, int resultCode, Intent data) {
        if (destroyed()) {
            return false;
        }

        if (requestCode != 421) {
            return false;
        }

        final Activity context = mActivity;

        // Extras in the result can override the plain result code and add a message; data may
        // carry neither.
        final int actualCode = IntentUtils.intExtraOr(data, "com.peltadex.extra.EXTRA_ACTUAL_CODE", resultCode);
        final String altMsg = IntentUtils.stringExtraOr(data, "com.peltadex.extra.EXTRA_ALT_MSG_STR", null);

        // Every result other than 422 is reported, including -422; for example 425 with no extras
        // yields "activity-result-425-425".
        if (resultCode != 422) {
            final String msg = "activity-result-" + resultCode + "-" + actualCode;
            AnalyticsHelper.analytics(context).plus("error", msg, context);
            ErrorUtils.report(msg);
            if (StringUtils.isNotEmpty(altMsg)) {
                ErrorUtils.report(altMsg);
            }
        }

        final int defMsg;

        //Display dialog based on data provided
        switch (resultCode) {
            // -422 counts as a started trial like 422 and marks the user premium; only the
            // analytics event name differs.
            case -422:
            case 422:
                updatePremium(context, true, true);
                final String contentId = IntentUtils.stringExtraOr(data, "com.peltadex.extra.CONTENT_ID", "unknown");//$NON-NLS-1$
                final boolean cancelled = resultCode == -422;
                String msg = cancelled ? "trial_started_cancelled" : "trial_started";//$NON-NLS-1$

                AnalyticsHelper.analytics(context).eventWithValues("plus", //$NON-NLS-1$ 
                        msg, contentId,
                        AnalyticsHelper.getSectionNameFrom(context));
                return true;
            case 423:
                // Code 423 keeps display on but marks the user not premium.
                updatePremium(context, false, true);
                defMsg = R.string.subscription_not_valid;
                break;
            case 424:
                defMsg = R.string.couldnt_register_purchase;
                break;
            case 425:
                defMsg = R.string.purchase_failed;
                break;
            // Unknown codes show no dialog unless the data supplies a message resource.
            default:
                defMsg = 0;
                break;
        }

        // A message resource in the data replaces the default chosen above; with 425 and no
        // extras, purchase_failed is shown with support code 425.
        final int msgResId = IntentUtils.intExtraOr(data, "com.peltadex.extra.MSG_RESID", defMsg);

        if (msgResId > 0) {
            failureDialog(msgResId, actualCode, altMsg);
        }
        return false;
    }
}
