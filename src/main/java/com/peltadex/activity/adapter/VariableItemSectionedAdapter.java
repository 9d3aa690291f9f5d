/*
 * Flattens a list of sections, each wrapping its own Adapter, into one list where each section
 * adds a header row followed by rows that each hold several of that section's items side by side.
 * addSection appends the section and records one RowToSectionMap per list row, with a null start
 * index marking the header. getItem, isEnabled and getView resolve a list position through that
 * map. getView builds or recycles a horizontal LinearLayout per row and fills it from the
 * section's adapter, padding a short last row with PlaceholderView so the cells keep equal width.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VariableItemSectionedAdapter extends BaseAdapter {

    /**
     * Sections in the order they were added; a RowToSectionMap stores an index into this list.
     */
    private final List<Section> mSections;
    private final AbsListView.LayoutParams mRowLayoutParams;
    /**
     * Held weakly so the adapter does not keep the Context alive; getView reads it each time it
     * builds a view.
     */
    private final WeakReference<Context> mContextReference;

    /**
     * One entry per list row, in display order, so a list position is an index into this list.
     */
    private final List<RowToSectionMap> mRowToSectionMaps;

    public VariableItemSectionedAdapter(Context context) {
        mContextReference = new WeakReference<Context>(context);

        mRowLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mSections = new ArrayList<VariableItemSectionedAdapter.Section>();
        mRowToSectionMaps = new ArrayList<VariableItemSectionedAdapter.RowToSectionMap>();
    }

    /**
     * The row entries are computed from the section's row count at the moment it is added.
     * Example: an adapter of 7 items with 3 per row adds the entries header, 0, 3 and 6.
     */
    public void addSection(Section aSection) {
        mSections.add(aSection);
        int sectionIndex = mSections.size() - 1;

        // Add first cell for header
        mRowToSectionMaps.add(new RowToSectionMap(sectionIndex, null));

        for (int i = 0; i < aSection.getRowCount(); i++) {
            mRowToSectionMaps.add(new RowToSectionMap(sectionIndex, aSection.mItemsPerRow * i));
        }
        notifyDataSetChanged();
    }

    public void removeAllSections() {
        mSections.clear();
        mRowToSectionMaps.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one header plus the current row count for each section, so a section of 7 items at
        // 3 per row and one of 2 items at 2 per row give 4 + 2 = 6.
        int result = 0;

        for (Section s : mSections) {
            result += s.getRowCount() + 1;
        }
        return result;
    }

    @Override
    public RowToSectionMap getItem(int position) {
        // An out-of-range position yields null, which isEnabled and getView treat as no row.
        if (position >= 0 && position < mRowToSectionMaps.size()) {
            return mRowToSectionMaps.get(position);
        } else {
            return null;
        }
    }

    @Override
    public boolean isEnabled(int position) {
        RowToSectionMap rts = getItem(position);
        // Only item rows are enabled; a header, whose start index is null, cannot be selected.
        return rts != null && rts.mSectionIndex >= 0 && rts.mSectionIndex < mSections.size()
                && rts.mItemIndexToStartRow != null;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false because header rows are disabled.
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = null;
        LinearLayout lm;
        RowToSectionMap localSectionIndex = getItem(position);

        if (localSectionIndex == null) {
            return null;
        }
        if (localSectionIndex.mSectionIndex < 0 || localSectionIndex.mSectionIndex >= mSections.size()) {
            return null;
        }

        Section localSection = mSections.get(localSectionIndex.mSectionIndex);
        Integer startItemIndex = localSectionIndex.mItemIndexToStartRow;

        // May be null once the Context has been collected, because only a weak reference is held.
        Context context = mContextReference.get();

        // Create new or recycle view/layout
        if (convertView != null && convertView instanceof LinearLayout
                && convertView.getTag().equals(startItemIndex == null ? "" : localSection.mType)) {
            lm = (LinearLayout) convertView;
        } else {
            lm = new LinearLayout(context);
            lm.setLayoutParams(mRowLayoutParams);
            lm.setOrientation(LinearLayout.HORIZONTAL);
            lm.setBaselineAligned(false);
            lm.setTag(startItemIndex == null ? "" : localSection.mType);
        }

        // Zero width with weight 1 splits the row width evenly among its cells.
        LinearLayout.LayoutParams itemRowLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        itemRowLayoutParams.weight = 1;

        // Headers span the full width without the section's side padding.
        int padding = (startItemIndex != null) ? localSection.mLeftRightPadding : 0;
        lm.setPadding(padding, 0, padding, 0);

        if (startItemIndex == null) {
            // Header
            if (localSection.mHeaderViewHolder == null) {
                // Without a header holder the row is a plain empty View, and the LinearLayout is
                // not returned.
                result = new View(context); // Dummy view
            } else {
                View hvh = localSection.mHeaderViewHolder.getHeaderView();

                // Headers are stretched to max width
                hvh.setLayoutParams(itemRowLayoutParams);

                if (lm.getChildCount() > 0) {
                    // Reusing layout, need to clear views
                    lm.removeAllViews();
                }
                lm.addView(hvh);
                result = lm;
            }
        } else {
            // Add item row
            LinearLayout itemLm = lm;

            // Walks the items this row covers. With start 6 and 3 per row over 7 items, index 6
            // comes from the adapter, while 7 and 8 become placeholders. A null adapter adds no
            // cells.
            for (int i = startItemIndex; i < startItemIndex + localSection.mItemsPerRow && localSection.mAdapter != null; i++) {
                int childIndex = i - startItemIndex;

                View childView;

                // The cell in the same slot of a recycled layout is passed to the section's
                // adapter as its convertView.
                if (childIndex < itemLm.getChildCount()) {
                    childView = itemLm.getChildAt(childIndex);
                } else {
                    childView = null;
                }

                View newChildView;
                if (i < localSection.mAdapter.getCount()) {
                    newChildView = localSection.mAdapter.getView(i, childView, itemLm);
                } else {
                    // Placeholder view
                    newChildView = new PlaceholderView(context);
                }

                // A cell is put in at the same slot only when the adapter returned a different
                // view or the slot did not exist yet; a reused view keeps its place and layout
                // params.
                if (newChildView != childView || childIndex >= itemLm.getChildCount()) {
                    if (childIndex < itemLm.getChildCount()) {
                        itemLm.removeView(childView);
                    }
                    newChildView.setLayoutParams(itemRowLayoutParams);
                    itemLm.addView(newChildView, childIndex);
                }

            }
            result = lm;
        }

        return result;
    }

    /**
     * See {@link #addSection(Section)}
     */
    public static class Section {

        public final Adapter mAdapter;
        public final HeaderViewHolder mHeaderViewHolder;
        public final String mType;
        public final int mItemsPerRow;
        public final int mLeftRightPadding;

        /**
         * itemsPerRow must be above zero because getRowCount divides by it, and type decides which
         * recycled rows getView may reuse.
         */
        public Section(String type, Adapter adapter, HeaderViewHolder headerViewHolder, int itemsPerRow, int leftRightPadding) {
            mType = type;
            mAdapter = adapter;
            mHeaderViewHolder = headerViewHolder;
            mItemsPerRow = itemsPerRow;
            mLeftRightPadding = leftRightPadding;
        }

        /**
         * Returns 0 without an adapter; otherwise the item count divided by items per row, rounded
         * up, so 7 items at 3 per row give 3 rows.
         */
        public int getRowCount() {
            int result = 0;
            if (mAdapter != null) {
                // A partially filled last row still counts as one row
                result = mAdapter.getCount() / mItemsPerRow + (mAdapter.getCount() % mItemsPerRow > 0 ? 1 : 0);
            } else {
                result = 0;
            }
            return result;
        }

        public int getCount() {
            return mAdapter.getCount();
        }

    }

    /**
     * Maps one list row to its section; a null start index marks the header row, otherwise it is
     * the adapter index of the row's first cell.
     */
    private static class RowToSectionMap {
        public final int mSectionIndex;
        public final Integer mItemIndexToStartRow;

        public RowToSectionMap(int sectionIndex, Integer itemIndexToStartRow) {
            mSectionIndex = sectionIndex;
            mItemIndexToStartRow = itemIndexToStartRow;
        }

    }

    /**
     * Supplies the view for a section's header row; getView calls it each time the header row is
     * drawn.
     */
    public static abstract class HeaderViewHolder {
        public abstract View getHeaderView();
    }

    /**
     * Empty cell that fills the rest of a section's last row so its real cells keep the same width
     * as in full rows.
     */
    public static class PlaceholderView extends View {

        public PlaceholderView(Context context) {
            super(context);
        }
    }
}
