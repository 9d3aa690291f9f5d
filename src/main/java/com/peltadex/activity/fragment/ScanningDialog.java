/*
 * A progress dialog that first says a file is being imported; changeMessage switches it to the
 * scanning text.
 */
package com.peltadex.activity.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.peltadex.R;

public class ScanningDialog extends DialogFragment {

    public static final String DIALOG_ID = "scanning";

    private ProgressDialog mProgressDialog;

    public ScanningDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.importing_file));
        return mProgressDialog;
    }

    public void changeMessage() {
        // mProgressDialog exists only after onCreateDialog, and getActivity() must be non-null, so
        // call this only while the dialog is shown.
        mProgressDialog.setMessage(getActivity().getString(R.string.scanning_file));
    }
}
