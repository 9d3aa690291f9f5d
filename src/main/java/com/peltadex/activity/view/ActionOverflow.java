/*
 * An image button that opens a modal list popup, anchored to itself, on each click. The list comes
 * from setAdapter. setItemCallback wraps the caller's listener so the popup is dismissed before
 * the callback runs.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListAdapter;

/**
 * An overflow button that pops up a list of actions.
 */
public class ActionOverflow extends ImageButton implements View.OnClickListener {

    private final ListPopupWindow mPopup;

    public ActionOverflow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPopup = new ListPopupWindow(context);
        mPopup.setAnchorView(this);
        // Modal, so the popup takes touches outside itself and closes instead of letting them
        // reach the views below.
        mPopup.setModal(true);
        setOnClickListener(this);
    }

    public void setAdapter(ListAdapter adapter) {
        mPopup.setAdapter(adapter);
    }

    public void setItemCallback(final AdapterView.OnItemClickListener callback) {
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopup.dismiss();
                callback.onItemClick(parent, view, position, id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        mPopup.show();
    }
}
