package com.peltadex.activity.fragment.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.peltadex.R;
import com.peltadex.utils.StringUtils;

/**
 * A dialog that passes its javascript callback to the activity when confirmed
 */
public class JavaScriptDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	/** Tag */
	public static final String TAG = JavaScriptDialogFragment.class.getSimpleName();

	/** Extra when restoring dialog title */
	private static final String KEY_TITLE = "com.peltadex.key.TITLE";
	/** Extra when restoring dialog message */
	private static final String KEY_MESSAGE = "com.peltadex.key.MESSAGE";
	/** Extra when restoring dialog positive button text */
	private static final String KEY_CONFIRM_TEXT = "com.peltadex.key.CONFIRM_TEXT";
	/** Extra to callback the javascript */
	private static final String KEY_JS_CALLBACK = "com.peltadex.key.JS_CALLBACK";
	/**
	 * Extra for when to display cancel button
	 */
	private static final String KEY_DISPLAY_CANCEL = "com.peltadex.key.DISPLAY_CANCEL";

	/** The title */
	private String mTitle;
	/** The message */
	private String mMessage;
	/** Positive button text */
	private String mConfirmText;
	/** Callback for javascript */
	private String mJsCallback;
	/** Whether or not to show cancel button */
	private boolean mDisplayCancel;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// State is restored before building, so a recreated dialog shows the same text. With no
		// saved state, values from the setters are used.
		restoreFrom(savedInstanceState);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		if (StringUtils.isNotEmpty(mTitle)) {
			builder.setTitle(mTitle);
		}
		builder.setMessage(mMessage).setPositiveButton(StringUtils.isEmpty(mConfirmText) ? getString(R.string.ok) : mConfirmText, this);
		if(mDisplayCancel) {
			// A null listener means Cancel only dismisses the dialog.
			builder.setNegativeButton(R.string.cancel, null);
		}
		return builder.create();
	}

	/** Loads arguments */
	private void restoreFrom(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(KEY_TITLE)) {
				// Restores through the setters, so a saved null message becomes "" and empty
				// confirm text becomes the ok string.
				setTitle(savedInstanceState.getString(KEY_TITLE));
			}
			if (savedInstanceState.containsKey(KEY_MESSAGE)) {
				setMessage(savedInstanceState.getString(KEY_MESSAGE));
			}
			if (savedInstanceState.containsKey(KEY_CONFIRM_TEXT)) {
				setConfirmText(savedInstanceState.getString(KEY_CONFIRM_TEXT));
			}
			if (savedInstanceState.containsKey(KEY_JS_CALLBACK)) {
				setJsCallback(savedInstanceState.getString(KEY_JS_CALLBACK));
			}
			if(savedInstanceState.containsKey(KEY_DISPLAY_CANCEL)) {
				setDisplayCancel(savedInstanceState.getBoolean(KEY_DISPLAY_CANCEL));
			}
		}
	}

	/** Saves state */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Every key is written even when its value is null. containsKey() is then true on restore,
		// and the setters normalise the value.
		if (outState != null) {
			outState.putString(KEY_TITLE, mTitle);
			outState.putString(KEY_MESSAGE, mMessage);
			outState.putString(KEY_CONFIRM_TEXT, mConfirmText);
			outState.putString(KEY_JS_CALLBACK, mJsCallback);
			outState.putBoolean(KEY_DISPLAY_CANCEL, mDisplayCancel);
		}
		super.onSaveInstanceState(outState);
	}

	/** Sets the dialog title - optional */
	public void setTitle(String title) {
		this.mTitle = title;
	}

	/** Sets the dialog's message */
	public void setMessage(String message) {
		this.mMessage = StringUtils.emptyIfNull(message);
	}

	/** Sets the dialogs positive button text */
	public void setConfirmText(String confirmText) {
		// Empty text becomes "OK" when the dialog is made (getString needs the fragment attached).
		this.mConfirmText = confirmText;
	}

	/** Sets the callback that should be called when the dialog is pressed */
	public void setJsCallback(String jsCallback) {
		this.mJsCallback = jsCallback;
	}

	/**
	 * Display cancel button or not.
	 */
	public void setDisplayCancel(boolean displayCancel) {
		this.mDisplayCancel = displayCancel;
	}

	/** {@inheritDoc} */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The callback is passed only for the positive button with a non-empty callback. An
		// activity that does not implement OnJavaScriptCallbackListener gets nothing.
		if (!StringUtils.isEmpty(mJsCallback) && which == DialogInterface.BUTTON_POSITIVE) {
			Activity activity = getActivity();
			if (activity instanceof OnJavaScriptCallbackListener) {
				((OnJavaScriptCallbackListener) activity).onJavaScriptCallback(mJsCallback);
			}
		}
	}
}
