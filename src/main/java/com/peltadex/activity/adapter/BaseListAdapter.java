/*
 * Keeps an ordered in-memory list of items for list views and leaves building each row to
 * subclasses through getView. setItems replaces the contents, addItems appends, and insertItem
 * places one item at an index. Each of them ends in notifyDataSetChanged, so attached views
 * rebind. The LayoutInflater is created lazily from the context given at construction.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public static final int INVALID_POSITION = -1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<T> mList = new ArrayList<T>();

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    protected LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        return mLayoutInflater;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null instead of throwing for an index outside 0..size-1, so callers must handle
        // a null item.
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(Collection<T> items) {
        mList.clear();
        addItemsInternal(items, true);
    }

    public void addItems(Collection<T> items) {
        addItemsInternal(items, true);
    }

    protected final void addItemsInternal(Collection<T> items, boolean notifyDataSetChanged) {
        // A null or empty collection leaves the list unchanged.
        boolean added = items != null && items.size() > 0 && mList.addAll(items);
        notifyDataSetChanged();
        if (added && !notifyDataSetChanged) {
            notifyDataSetInvalidated();
        }
    }

    protected void insertItem(T item, int position) {
        // An index past the end, such as 9 on a five-item list, appends to the end. A negative
        // index still reaches List.add and throws.
        if (position > mList.size()) {
            mList.add(item);
        } else {
            mList.add(position, item);
        }
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return mContext;
    }

}
