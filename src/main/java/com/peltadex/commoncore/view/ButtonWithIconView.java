/*
 * Combines an icon and a title into one button-like layout. The constructor inflates it, keeps
 * both child views and applies any XML attributes, and the setters can later replace either part.
 */
package com.peltadex.commoncore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;

public final class ButtonWithIconView
  extends ConstraintLayout
{
  private final ImageView mIcon;
  private final TextView mTitle;
  
  public ButtonWithIconView(Context context)
  {
    this(context, null);
  }
  
  public ButtonWithIconView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public ButtonWithIconView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    View view = LayoutInflater.from(context).inflate(R.layout.button_with_icon, this);
    View titleView = view.findViewById(R.id.button_text);
    mTitle = ((TextView)titleView);
    View iconView = view.findViewById(R.id.button_icon);
    mIcon = ((ImageView)iconView);
    // -1 is MATCH_PARENT, so the view asks to fill its parent in both directions.
    setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
    if (attrs != null)
    {
      // Index 1 of the styleable holds the title and index 0 the icon. A missing title reads as
      // null and a missing icon as -1, and either way the layout's own value is kept. Recycling
      // returns the array to the shared pool, so it must not be read afterwards.
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IconButtonView);
      String title = array.getString(1);
      int iconRes = array.getResourceId(0, -1);
      if (title != null) {
        mTitle.setText(title);
      }
      if (iconRes != -1) {
        mIcon.setImageResource(iconRes);
      }
      array.recycle();
    }
  }
  
  public final void setImage(int resId)
  {
    mIcon.setImageResource(resId);
  }
  
  public final void setText(int resId)
  {
    mTitle.setText(resId);
  }
  
  public final void setText(CharSequence text)
  {
    mTitle.setText(text);
  }
}
