/*
 * On confirmation, posts the same delete event again, now marked as confirmed. showDialog attaches
 * caller-supplied arguments, and onCreateDialog rebuilds the event from them for both the message
 * text and the confirm action.
 */
package com.peltadex.activity.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.peltadex.R;
import com.peltadex.api.bus.Events;

/**
 * Simple dialog that asks the user to confirm deleting a post.
 */
public class ConfirmDeleteDialog extends DialogFragment {
    private static final String CONFIRM_DELETE_DIALOG_TAG = "com.peltadex.tag.CONFIRM_DELETE_DIALOG";

    public static void showDialog(FragmentManager fm, Bundle args) {
        // With a null manager nothing is shown and no error is raised.
        if (fm != null) {
            ConfirmDeleteDialog dialog = new ConfirmDeleteDialog();
            dialog.setArguments(args);
            dialog.show(fm, CONFIRM_DELETE_DIALOG_TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must carry the delete event, because its post title fills the message
        // template.
        final Events.DeletePostEvent event = Events.DeletePostEvent.from(getArguments());
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.confirm_delete_question)
                                    .setMessage(getString(R.string.confirm_delete_message_template,
                                                          event.getPostTitle()))
                                    .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The confirmed event is posted through the activity;
                                            // the cancel button only closes the dialog.
                                            Events.postEvent(getActivity(), event.setConfirmed(true));
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, null)
                                    .create();
        // Touches outside the dialog do not dismiss it, so the user has to pick a button or press
        // back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
