/*
 * Runs Google account sign-in for a GoogleLoginFragment: signIn opens the account picker from that
 * fragment, and the fragment must pass its onActivityResult calls here. A picked account is
 * reported through onAccountSelected. A user-recoverable intent given to onUserRecoverableIntent
 * is launched under LOGIN_REQUEST_CODE, and its OK result reports onLoginSuccess. Every other
 * result is reported as a cancel, and onDestroy drops the fragment so later launches are skipped.
 */
package com.peltadex.api.helper;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.peltadex.activity.fragment.auth.GoogleLoginFragment;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.L;

public class GooglePlusHelper {

    private Context mAppContext;
    private GoogleLoginFragment mFragment;
    private OnLoginListener mListener;
    private String mAccountName;

    public static final String KEY_USER_RECOVERABLE_INTENT = "com.peltadex.key.USER_RECOVERABLE_INTENT";

    private static final int LOGIN_REQUEST_CODE = 813;
    private static final int PICK_ACCOUNT_REQUEST_CODE = 9164;

    public interface OnLoginListener {
        public void onLoginSuccess();

        public void onLoginError(Exception ex);

        public void onLoginCanceled();

        public void onAccountSelected(String selectedAccount);
    }

    public GooglePlusHelper(GoogleLoginFragment presenterFragment) {
        // The application context is taken from the activity, so a fragment that isn't attached is
        // rejected here with a NullPointerException.
        if (presenterFragment.getActivity() == null) {
            throw new NullPointerException("You must provide a fragment with Activity");
        }
        mFragment = presenterFragment;
        mAppContext = presenterFragment.getActivity().getApplicationContext();
    }

    public void setOnLoginListener(OnLoginListener listener) {
        mListener = listener;
    }

    public void signIn() {
        pickAccount();
    }

    private void pickAccount() {
        if (mFragment != null) {
            // Limits the picker to accounts of type com.google.
            Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"},
                false, null, null, null, null);
            mFragment.startActivityForResult(intent, PICK_ACCOUNT_REQUEST_CODE);
        }
    }

    //--------------------------------
    // Life cycle
    //--------------------------------

    public void onDestroy() {
        mFragment = null;
        mAppContext = null;
    }

    //--------------------------------
    // Error handling
    //--------------------------------

    private void onError(Exception ex) {
        ErrorUtils.report(ex);
        if (mListener != null) {
            mListener.onLoginError(ex);
        }
    }

    //--------------------------------
    // Sign in
    //--------------------------------

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == PICK_ACCOUNT_REQUEST_CODE) && (resultCode == Activity.RESULT_OK)) {
            L.d("onActivityResult", "On pick success");
            IntentUtils.dumpIntent(data);
            // The account name comes from the AccountManager.KEY_ACCOUNT_NAME extra of the result.
            final String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            onAccountSelected(accountName);
        } else if ((requestCode == LOGIN_REQUEST_CODE) && (resultCode == Activity.RESULT_OK)) {
            L.d("onActivityResult", "On login success");
            IntentUtils.dumpIntent(data);
            onLoginSuccess();
        } else {
            // Any non-OK result for either request code, and any other request code, lands here.
            // For example, backing out of the picker (9164 with RESULT_CANCELED) reports
            // onLoginCanceled.
            onUnhandledResult();
        }
    }

    private void onUnhandledResult() {
        // The listener is optional; without one, results are dropped.
        if (mListener != null) {
            mListener.onLoginCanceled();
        }
    }

    private void onAccountSelected(String accountName) {
        if (mListener != null) {
            mListener.onAccountSelected(accountName);
        }
    }

    private void onLoginSuccess() {
        if (mListener != null) {
            mListener.onLoginSuccess();
        }
    }

    //--------------------------------
    // Intent
    //--------------------------------

    public static Bundle buildBundleUserRecoverableIntent(Intent initiatingIntent) {
        // Capacity 1 because only the intent is stored; readers fetch it back with
        // KEY_USER_RECOVERABLE_INTENT.
        final Bundle extras = new Bundle(1);
        extras.putParcelable(KEY_USER_RECOVERABLE_INTENT, initiatingIntent);
        return extras;
    }

    public void onUserRecoverableIntent(Intent userIntent) {
        // Skipped after onDestroy or when the fragment is detached, so no result arrives.
        if ((mFragment != null) && (mFragment.getActivity() != null)) {
            mFragment.startActivityForResult(userIntent, LOGIN_REQUEST_CODE);
        }
    }

    //--------------------------------
    // Service
    //--------------------------------

    public static boolean hasServices(Context context) {
        // Only ConnectionResult.SUCCESS counts; any other status, such as services missing or
        // needing an update, returns false.
        return (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context.getApplicationContext())
            == ConnectionResult.SUCCESS);
    }
}
