/*
 * Offers the invite options from a string array in a card dialog. It shares the title, message and
 * app URL stored in its arguments through the chosen channel. The arguments come from buildArgs
 * and are read on each click. Nothing happens when the arguments or the activity are missing.
 * Position 0 sends email, 1 sends SMS and 2 opens a chooser; any other position does nothing.
 */
package com.peltadex.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.peltadex.R;
import com.peltadex.activity.view.CardDialog;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.utils.StringUtils;

public class InviteDialog extends DialogFragment {

    public static final String TAG = InviteDialog.class.getSimpleName();

    private static final String KEY_MESSAGE = "com.peltadex.key.MESSAGE";
    private static final String KEY_TITLE = "com.peltadex.key.TITLE";
    private static final String KEY_APP_URL = "com.peltadex.key.APP_URL";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Captured as final so the anonymous listener can read the arguments when a click arrives.
        final Bundle arguments = getArguments();
        CardDialog cardDialog = new CardDialog(getActivity(), R.array.invite_options);
        cardDialog.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Context context = getActivity();
                // After the fragment detaches, getActivity() returns null and the click is
                // ignored.
                if (arguments != null && context != null) {
                    ShareHelper shareHelper = new ShareHelper(context);
                    String title = arguments.getString(KEY_TITLE);
                    String message = arguments.getString(KEY_MESSAGE);
                    String appUrl = arguments.getString(KEY_APP_URL);
                    // These positions must follow the order of the entries in
                    // R.array.invite_options.
                    switch (which) {
                        case 0: // EMAIL
                            // The email body is the message, a line separator, then the URL. Java
                            // string concatenation writes a missing value as the text null.
                            String actualMessage = message + StringUtils.LINE_SEPARATOR + appUrl;
                            shareHelper.shareUsingEmail("friend@email.com", title, actualMessage);
                            break;
                        case 1: // SMS
                            // SMS uses the title rather than the message, followed by the URL on a
                            // new line.
                            actualMessage = title + StringUtils.LINE_SEPARATOR + appUrl;
                            shareHelper.shareUsingSms(actualMessage);
                            break;
                        case 2: // chooser
                            shareHelper.shareUsingChooser(title, message, appUrl);

                            break;
                    }
                }
            }
        });
        return cardDialog;
    }

    /**
     * Keys match those read in onClick; callers apply the returned bundle with setArguments.
     */
    public static Bundle buildArgs(String title, String message, String appUrl) {
        Bundle args = new Bundle(3);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_APP_URL, appUrl);
        return args;
    }


}
