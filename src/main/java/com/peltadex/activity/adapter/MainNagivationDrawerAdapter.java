/*
 * Lists the drawer's main sections, each row showing the icon and title of its MainNavigationItem.
 * setSelectedPos marks one row selected and redraws the list. A click on a row reports its
 * position to the listener; the adapter itself does nothing else with the click.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.MainActivity;

/**
 * The main sections of the drawer (TV & Movies, Social); the selected one is shown selected.
 */
public class MainNagivationDrawerAdapter extends BaseListAdapter<MainActivity.MainNavigationItem> {

    public interface MainNavigationListener {
        void onMainNavigationItemSelected(int position);
    }

    private MainNavigationListener mListener;
    /**
     * Starts as INVALID_POSITION, so no row is selected until setSelectedPos is called.
     */
    private int mSelectedPos = INVALID_POSITION;

    public MainNagivationDrawerAdapter(Context context) {
        super(context);
    }

    public void setMainNavListener(MainNavigationListener listener) {
        mListener = listener;
    }

    public void setSelectedPos(int position) {
        mSelectedPos = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup viewGroup) {
        // Rows are reused, and a recycled view keeps its old selection and click listener. That is
        // why both are set again on every call below.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.list_item_nav_category, viewGroup, false);
        }
        final MainActivity.MainNavigationItem item = getItem(pos);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(item.mIcon);
        ((TextView) convertView.findViewById(R.id.category_label)).setText(item.mTitle);
        convertView.setSelected(pos == mSelectedPos);
        // A new listener captures pos on each call, so a reused row reports its current position.
        // With no listener set, the click is dropped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onMainNavigationItemSelected(pos);
                }
            }
        });
        return convertView;
    }
}
