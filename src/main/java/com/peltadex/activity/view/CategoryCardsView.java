/*
 * Shows a titled row of premium content cards and a holder view that opens the full category.
 * setPremiumGroup stores the group, sets the title and fills exactly maxItemsPerRow card slots,
 * reusing existing children and inflating missing ones. The holder's click handler reads the
 * stored group, so setPremiumGroup must run before the holder can be tapped.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.SingleCategoryActivity;
import com.peltadex.activity.adapter.PremiumContentAdapter;
import com.peltadex.activity.loader.FeedResponseLoader;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.utils.AppUtils;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.List;

public class CategoryCardsView extends RelativeLayout {

  private final LayoutInflater mInflater;
  private final LinearLayout mCardsContainer;
  private final TextView mCardsTitle;
  private final TextView mCardsHolder;

  private final LinearLayout.LayoutParams mParams;
  private PremiumGroup mPremiumGroup;

  public CategoryCardsView(Context context) {
    this(context, null);
  }

  public CategoryCardsView(final Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CategoryCardsView(final Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Shared by all cards: width 0 with weight 1 splits the row evenly. On API 17 and up the gap
    // is an end margin so it flips in RTL; older versions use a right margin.
    final int margin = (int) getResources().getDimension(R.dimen.movie_cards_margin);
    mParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
    mParams.gravity = Gravity.BOTTOM;
    mParams.weight = 1f;

    if (AppUtils.isJellyBeanMr1Plus()) {
      mParams.setMargins(0, margin, 0, 0);
      mParams.setMarginEnd(margin);
    } else {
      mParams.setMargins(0, margin, margin, 0);
    }

    inflate(context, R.layout.category_cards, this);

    mInflater = LayoutInflater.from(context);
    mCardsContainer = (LinearLayout) findViewById(R.id.cards_container);
    mCardsTitle = (TextView) findViewById(R.id.cards_title);
    mCardsHolder = (TextView) findViewById(R.id.cards_holder);

    mCardsHolder.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // On click, the group is saved through the loader, then the category screen opens, then a
        // "see_more" analytics event is logged with the group id.
        FeedResponseLoader.upsavePremiumGroup(context, mPremiumGroup, true);

        final String pgId = mPremiumGroup.getId();
        SingleCategoryActivity.start(context, pgId, mPremiumGroup.getTitle());

        AnalyticsHelper.analytics(context).event("plus", "see_more", pgId, 0L);
      }
    });
  }

  public static int maxItemsPerRow(Context context) {
    return context.getResources().getInteger(R.integer.ccv_max_cat_per_row);
  }

  public void setPremiumGroup(PremiumGroup pg) {
    mPremiumGroup = pg;
    final String title = pg.getTitle();
    mCardsTitle.setText(title);

    final List<PremiumContent> items = pg.getPremiumContents();
    final int max = maxItemsPerRow(getContext());

    for (int i = 0; i < max; i++) {
      // Slots beyond the item count are bound with null; with 3 slots and 2 items, slot 2 gets
      // null.
      final PremiumContent item = items.size() > i? items.get(i) : null;
      configCard(i, item);
    }
  }

  private void configCard(int idx, PremiumContent item) {
    // getChildAt returns null past the last child, so the first bind inflates each card and later
    // binds reuse it.
    View view = mCardsContainer.getChildAt(idx);
    if (null == view) {
      view = mInflater.inflate(R.layout.legacy_category_item, null);
      mCardsContainer.addView(view, mParams);
    }
    PremiumContentAdapter.ViewHolder.from(view).bind(item);
  }
}
