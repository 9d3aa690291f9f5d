/*
 * Shows one non-cancellable indeterminate progress dialog under a fixed tag, with its message
 * passed through the arguments. showDialog first dismisses any dialog found under that tag, so a
 * new call replaces the previous one rather than stacking on it. hideDialog looks the dialog up by
 * the same tag and dismisses it. Both methods do nothing when given a null manager.
 */
package com.peltadex.activity.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class IndeterminateDialog extends DialogFragment {
    private static final String INDETERMINATE_DIALOG_TAG = "com.peltadex.tag.INDETERMINATE_DIALOG";
    private static final String MSG_KEY = "com.peltadex.key.MSG";

    /**
     * Shows an indeterminate progress Dialog, with the message passed by parameter.
     */
    public static void showDialog(FragmentManager supportFragmentManager, String message) {
        if (supportFragmentManager != null) {
            // Dismissing the existing instance first keeps repeated showDialog calls from stacking
            // several dialogs.
            hideDialog(supportFragmentManager);
            Bundle args = new Bundle(1);
            args.putString(MSG_KEY, message);
            IndeterminateDialog indeterminateDialog = new IndeterminateDialog();
            indeterminateDialog.setArguments(args);
            indeterminateDialog.show(supportFragmentManager, INDETERMINATE_DIALOG_TAG);
        }
    }

    /**
     * Hides the progress dialog by dismissing the IndeterminateDialog
     */
    public static void hideDialog(FragmentManager supportFragmentManager) {
        if (supportFragmentManager != null) {
            Fragment foundFragment = supportFragmentManager.findFragmentByTag(INDETERMINATE_DIALOG_TAG);
            if (foundFragment != null) {
                // The cast relies on nothing but IndeterminateDialog being added under this tag.
                IndeterminateDialog indeterminateDialog = (IndeterminateDialog) foundFragment;
                indeterminateDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message comes from the arguments set in showDialog rather than a field, so it is
        // available again whenever the dialog is built.
        String msg = getArguments().getString(MSG_KEY);
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(msg);
        // Back presses and outside taps are ignored, so only hideDialog closes the dialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // The DialogFragment flag is set as well, because the fragment controls cancellation of
        // the dialog it hosts.
        setCancelable(false);

        return progressDialog;
    }
}
