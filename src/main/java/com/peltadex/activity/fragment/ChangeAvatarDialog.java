/*
 * Offers a two-choice avatar menu built from the avatar options array and turns the chosen entry
 * into a bus event posted through the activity. The camera or gallery work is done by whatever
 * handles those events.
 */
package com.peltadex.activity.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.peltadex.R;
import com.peltadex.activity.view.CardDialog;
import com.peltadex.api.bus.Events;

public class ChangeAvatarDialog extends DialogFragment {

    public static final String TAG = ChangeAvatarDialog.class.getSimpleName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CardDialog dialog = new CardDialog(getActivity(), R.array.avatar_options);
        dialog.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index follows the order of entries in the avatar options array: 0 posts a
                // take-picture event, 1 posts a pick-picture event, and any other index is
                // ignored.
                switch (which) {
                    case 0:
                        Events.postEvent(getActivity(), new Events.TakePictureEvent());
                        break;
                    case 1:
                        Events.postEvent(getActivity(), new Events.PickPictureEvent());
                        break;
                    default: // Do nothing
                }
            }
        });
        return dialog;
    }
}
