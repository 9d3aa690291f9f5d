/*
 * Shows a CardDialog of item options and passes the tapped option to ItemOptionsController,
 * together with video details from the fragment arguments. Callers supply those details under the
 * ARG_ keys, and ARG_OWN_VIDEO also picks which option list is shown. The arguments are read again
 * on each tap.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.peltadex.activity.controller.ItemOptionsController;
import com.peltadex.activity.view.CardDialog;

/**
 * Dialog listing the share options for a video, built from the fragment arguments.
 */
public class ShareOptionsDialog extends DialogFragment {
    /**
     * Keys read by buildOptionsFromArgs; ARG_TOKEN_ID is read as a long, and ARG_OWN_VIDEO as a
     * boolean.
     */
    public static final String ARG_GUID = "com.peltadex.arg.GUID";
    public static final String ARG_TOKEN_ID = "com.peltadex.arg.TOKEN_ID";
    public static final String ARG_TITLE = "com.peltadex.title";
    public static final String ARG_DESCRIPTION = "com.peltadex.description";
    public static final String ARG_URL = "com.peltadex.url";
    public static final String ARG_OWN_VIDEO = "com.peltadex.ownVideo";

    public static final String TAG = ShareOptionsDialog.class.getSimpleName();



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // The same own-video flag picks the option array here and is copied into OptionArgs, so
        // the list shown and the handling agree.
        CardDialog cardDialog = new CardDialog(context, ItemOptionsController.getArrayResId(isOwnVideo()));
        cardDialog.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Activity activity = getActivity();
                // Taps that arrive after the fragment has left its activity do nothing.
                if(activity != null) {
                    new ItemOptionsController().onOptionSelected(activity, buildOptionsFromArgs(which, getArguments()));
                }
            }
        });
        return cardDialog;
    }

    private boolean isOwnVideo() {
        Bundle arguments = getArguments();
        // Missing arguments count as not the user's own video.
        return arguments != null && arguments.getBoolean(ARG_OWN_VIDEO, false);
    }

    private static ItemOptionsController.OptionArgs buildOptionsFromArgs(int which, Bundle arguments) {
        ItemOptionsController.OptionArgs optionArgs = new ItemOptionsController.OptionArgs();
        // With null arguments, an OptionArgs with default field values is returned. A missing
        // token key reads as 0L and missing strings read as null.
        if(arguments != null) {
            optionArgs.mWhich = which;
            optionArgs.mOwnVideo = arguments.getBoolean(ARG_OWN_VIDEO, false);
            optionArgs.mGuid = arguments.getString(ARG_GUID);
            optionArgs.mLongToken = arguments.getLong(ARG_TOKEN_ID);
            optionArgs.mTitle = arguments.getString(ARG_TITLE);
            optionArgs.mDescription = arguments.getString(ARG_DESCRIPTION);
            optionArgs.mUrl = arguments.getString(ARG_URL);
        }

        return optionArgs;
    }

}
