/*
 * Shows a list of items as card-styled text rows, each with a background chosen through
 * CardRowDecorator from its place in the list. getView inflates a layout and puts
 * String.valueOf(item) into its TextView. It can also mark the chosen position with a check
 * drawable, then lets subclasses adjust the text in finishGetView. The adapter edits its item list
 * in place through updateItems and addItems.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.adapter.row.decorator.CardRowDecorator;
import com.peltadex.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardArrayAdapter<T> extends BaseAdapter {

    public static final int INVALID_POSITION = -1;

    private LayoutInflater mInflater;
    private Context mContext;

    private final int mChosen;
    private final List<T> mItems;

    private boolean mSetTextToString = true;

    private boolean mUseBackgrounds = true;

    /**
     * Constructor
     *
     * @param context The current context
     * @param items   The objects to represent in the ListView
     */
    protected CardArrayAdapter(Context context, List<T> items, int chosen) {
        mContext = context;
        mChosen = chosen;
        // The list is kept by reference, so later changes the caller makes to it show up in the
        // adapter.
        if (items == null) {
            throw new NullPointerException("Items must not be null");
        }
        mItems = items;
        mInflater = LayoutInflater.from(context);
    }

    public CardArrayAdapter(Context context, T[] items) {
        this(context, items, INVALID_POSITION);
    }

    public CardArrayAdapter(Context context, T[] items, int chosen) {
        // The array is copied into an ArrayList because Arrays.asList is fixed-size and would
        // throw on clear or addAll.
        this(context, new ArrayList<T>(Arrays.asList(items)), chosen);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < getCount() ? mItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = mInflater.inflate(getItemLayoutId(), parent, false);
            // The background is set only on inflation. This works because a recycled view is only
            // handed back for the same view type, and the default background depends only on that
            // type.
            if (mUseBackgrounds) {
                Resources resources = mContext.getResources();
                final Drawable background = getBackground(resources, position);
                view.setBackgroundDrawable(background);
            }
        } else {
            view = convertView;
        }
        TextView text;
        // The row layout may itself be the TextView, or it may contain one with id text.
        if (view instanceof TextView) {
            text = (TextView) view;
        } else {
            text = (TextView) view.findViewById(R.id.text);
        }
        if (mSetTextToString) {
            text.setText(String.valueOf(getItem(position)));
        }
        if (mChosen != INVALID_POSITION) {
            // A row that is not chosen gets resource 0, which clears any check drawable left on a
            // recycled view. With INVALID_POSITION, no row's drawables are touched.
            int chosenRes = mChosen == position ? R.drawable.ic_menuselect_on : 0;
            ViewUtils.setCompoundDrawablesRelativeWithIntrinsicBounds(text, 0, 0, chosenRes, 0);
        }
        finishGetView(getItem(position), text);
        return view;
    }

    protected void finishGetView(T object, TextView view) {
        // do nothing
    }

    protected Drawable getBackground(Resources resources, int position) {
        return CardRowDecorator.getItemBackground(resources, getItemViewType(position));
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        return CardRowDecorator.getViewType(getCount(), position);
    }

    protected int getItemLayoutId() {
        return R.layout.list_item_text;
    }

    public void updateItems(List<T> items) {
        mItems.clear();
        addItems(items);
    }

    public void addItems(List<T> items) {
        mItems.addAll(items);
        // If the list is empty after adding, for example when updateItems gets an empty list, the
        // data set is invalidated instead of reported as changed.
        if (mItems.size() > 0) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    public boolean isSetTextToString() {
        return mSetTextToString;
    }

    public void setSetTextToString(boolean setTextToString) {
        mSetTextToString = setTextToString;
    }

    public boolean isUseBackgrounds() {
        return mUseBackgrounds;
    }

    public void setUseBackgrounds(boolean useBackgrounds) {
        mUseBackgrounds = useBackgrounds;
    }

    public void clear() {
        mItems.clear();
    }
}
