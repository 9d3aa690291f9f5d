/*
 * Reuses the generic error layout to say that premium content is unavailable, and turns its
 * secondary button into a notify-me action. A click records a "notify_me" analytics event labelled
 * with the current complex's id, then dismisses the dialog. show and hide go through Helper with a
 * fixed tag; show passes no saved state and no arguments.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.utils.ViewUtils;

/**
 * Tells the user that premium content is not available and offers a button to ask
 * to be notified when it becomes available.
 */
public class NotAvailableDialog extends BaseDialogFragment {

    private static final String TAG = "com.peltadex.tag.fragment.NotAvailableDialog";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.generic_error_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setup the strings
        ((TextView)view.findViewById(R.id.error_inner_label)).setText(R.string.premium_not_available);
        Button actionButton = (Button) view.findViewById(R.id.error_secondary_action);
        // The layout's secondary action is reused for this dialog, so it is made visible and
        // relabelled here.
        ViewUtils.setVisible(actionButton, true);
        actionButton.setText(R.string.notify_me_when_available);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                // The analytics label is the id of the object returned by
                // UsersHelper.obtainCurrentComplex for this activity.
                String label = UsersHelper.obtainCurrentComplex(activity).getId();
                AnalyticsHelper.analytics(activity)
                    .plus("notify_me", label, activity);
                // Recording the analytics event is the only work done on click before the dialog
                // closes.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public String getSection() {
        return "NotAvailableDialog";
    }

    public static NotAvailableDialog show(FragmentManager fragmentManager) {
        // Null state and null arguments are passed, because onViewCreated sets all the text
        // itself.
        return Helper.show(NotAvailableDialog.class, fragmentManager, TAG, 0 , null, null);
    }

    public static SavedState hide(FragmentManager fragmentManager) {
        return Helper.hide(fragmentManager, TAG);
    }

}
