/*
 * Shows a numeric badge: the constructor inflates the badge layout into this frame and keeps its
 * count text view, which setCount then fills.
 */
package com.peltadex.commoncore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltadex.R;

public final class BadgeView
  extends FrameLayout
{
  private TextView mBadgeCount;
  
  public BadgeView(Context context)
  {
    this(context, null);
  }
  
  public BadgeView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public BadgeView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    View view = LayoutInflater.from(context).inflate(R.layout.view_badge, this).findViewById(R.id.tv_badge_count);
    mBadgeCount = ((TextView)view);
  }
  
  public final void setCount(Integer count)
  {
    // A null count clears the text; any other value is shown as its decimal int, so 7 becomes "7".
    mBadgeCount.setText(count != null ? String.valueOf(count.intValue()) : null);
  }
}
