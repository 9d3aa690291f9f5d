/*
 * Cursor-backed list adapter that hands row creation, binding, query projection, sort order and
 * clicks to a pluggable RowAdapter. Row view types come from CardRowDecorator, based on the cursor
 * at each position. setRowAdapter must be called before the adapter is used, since every delegated
 * call goes through it without a null check.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.activity.adapter.row.decorator.CardRowDecorator;

public class CardCursorAdapter extends CursorAdapter {

    private RowAdapter mRowAdapter;

    public CardCursorAdapter(Context context) {
        // Starts with no cursor and without auto-requery, so data arrives only through swapCursor.
        super(context, null, false);
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return getRowAdapter().newView(context, cursor, parent);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        getRowAdapter().bindView(view, context, cursor);
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // The row adapter is told to reset before the swap. Once the swap is done, it receives the
        // new current cursor, which may be null.
        getRowAdapter().onResetCursor();
        Cursor oldCursor = super.swapCursor(newCursor);
        Cursor cursor = getCursor();
        getRowAdapter().onCursorSet(cursor);
        return oldCursor;
    }

    @Override
    public int getItemViewType(int position) {
        return CardRowDecorator.getViewType((Cursor) getItem(position));
    }

    public String[] getProjection() {
        return getRowAdapter().getProjection();
    }

    public String getSortOrder() {
        return getRowAdapter().getSortOrder();
    }

    public void onItemClick(int position) {
        // getItem moves the cursor to the position and returns it, so the row adapter gets a
        // cursor already on the clicked row.
        Cursor cursor = (Cursor) getItem(position);
        getRowAdapter().onItemClick(position, cursor);
    }

    public RowAdapter getRowAdapter() {
        return mRowAdapter;
    }

    public void setRowAdapter(RowAdapter rowAdapter) {
        mRowAdapter = rowAdapter;
    }

    public static interface RowAdapter {
        View newView(Context context, Cursor cursor, ViewGroup parent);

        void bindView(View view, Context context, Cursor cursor);

        String[] getProjection();

        String getSortOrder();

        void onItemClick(int position, Cursor cursor);

        void onCursorSet(Cursor cursor);

        void onResetCursor();

    }
}
