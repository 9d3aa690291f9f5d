/*
 * Lists premium categories, one label per row showing the category's title. getView reuses
 * recycled rows through a ViewHolder kept as the view's tag. As a result, findViewById runs only
 * when a row is first inflated, and rebinding only sets the label text.
 */
package com.peltadex.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.R;
import com.solrinex.api.bean.premium.PremiumCategory;

public class CategoriesAdapter extends BaseListAdapter<PremiumCategory> {

    public CategoriesAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.category_list_item, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.category_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PremiumCategory item = getItem(position);
        holder.label.setText(item.getTitle());
        return convertView;
    }

    private static class ViewHolder {
        TextView label;
    }
}
