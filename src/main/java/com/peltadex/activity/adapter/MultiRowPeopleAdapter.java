/*
 * Shows users either one per list row or two per row, depending on the multiRow flag fixed at
 * construction. In two-per-row mode, getCount reports rows rather than users, and getView maps a
 * row index to a pair of users. getPeopleCount still gives the number of users. Each row's
 * ViewHolder is created once, set up with the shared color decorator and follow setting, and kept
 * in the view's tag.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.R;
import com.peltadex.activity.adapter.row.decorator.UserColorDecorator;
import com.peltadex.activity.view.PeopleItem;
import com.solrinex.api.bean.feed.simple.User;

public class MultiRowPeopleAdapter extends BaseListAdapter<User> {

    private static final int ROWS = 2;
    private final boolean mMultiRow;
    private final int mLayoutId;
    private final UserColorDecorator mUserColorDecorator;
    private final boolean mFollowEnabled;

    public MultiRowPeopleAdapter(final Context context, final boolean multiRow, final boolean followEnabled) {
        super(context);
        mUserColorDecorator = new UserColorDecorator(context);
        mMultiRow = multiRow;
        mLayoutId = mMultiRow? R.layout.two_row_people_item : R.layout.people_item_small;
        mFollowEnabled = followEnabled;
    }

    @Override
    public int getCount() {
        final int itemCount = super.getCount();

        // Rounds up, so an odd user gets a half-filled last row: 5 users give 5/2 = 2, plus 1, so
        // 3 rows.
        return mMultiRow? (itemCount/ROWS + (itemCount % ROWS != 0? 1 : 0)) : itemCount;
    }

    public int getPeopleCount(){
        return super.getCount();
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view == null){
            view = getLayoutInflater().inflate(mLayoutId, viewGroup, false);

            viewHolder = new ViewHolder(view, mUserColorDecorator, mMultiRow, mFollowEnabled);
            view.setTag(viewHolder);
        } else{
            // Relies on every recycled view having been inflated here, so that its tag holds a
            // ViewHolder.
            viewHolder = (ViewHolder) view.getTag();
        }

        User user1 = null;
        User user2 = null;
        if (mMultiRow) {
            // each row shows two people, so the row index maps to the first person of the pair
            i *= ROWS;
            // With 5 users, row 2 maps to item indices 4 and 5.
            user2 = getItem(i + 1);
        }

        user1 = getItem(i);
        viewHolder.setUsers(user1, user2);

        return view;
    }

    static class ViewHolder{
        private final boolean mMultiRow;
        private final PeopleItem mItem1;
        private final PeopleItem mItem2;

        public ViewHolder(final View view, final UserColorDecorator userColorDecorator, final boolean multiRow, final boolean followEnabled){
            mMultiRow = multiRow;
            // The two-per-row layout holds two PeopleItem children; in the single-row layout the
            // root view is itself the PeopleItem.
            if(multiRow) {
                mItem1 = ((PeopleItem) view.findViewById(R.id.people_item_1));
                mItem2 = ((PeopleItem) view.findViewById(R.id.people_item_2));
                mItem2.setUserColorDecorator(userColorDecorator);
                mItem2.setFollowEnabled(followEnabled);
            } else{
                mItem1 = (PeopleItem) view;
                mItem2 = null;
            }

            mItem1.setFollowEnabled(followEnabled);
            mItem1.setUserColorDecorator(userColorDecorator);
        }

        public void setUsers(final User user1, final User user2){
            mItem1.setUser(user1);
            if(mMultiRow) {
                // INVISIBLE rather than GONE keeps the empty slot's space in the row when there is
                // no second user.
                mItem2.setVisibility(user2 == null? View.INVISIBLE : View.VISIBLE);
                mItem2.setUser(user2);
            }
        }
    }
}
