/*
 * Shows text that collapses to three lines, with a more/less button when it overflows. After each
 * setText, and on layout passes while attached, checkEllipsized measures the text layout once per
 * text to see whether the last line was cut. updateShowMoreLess then either hides the button, or
 * shows it and sets the line limit, label and icon from mExpanded. A button click flips mExpanded
 * and applies that state again.
 */
package com.peltadex.commoncore.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CollapsableTextItemView
  extends ConstraintLayout
{
  /**
   * True once the current text has been measured. Without it, later layout passes would measure an
   * expanded text again; that text no longer ends in an ellipsis, so the less button would be
   * hidden.
   */
  private boolean mChecked;
  /**
   * Whether the last visible line of the current text was cut when measured; this decides whether
   * the button is shown at all.
   */
  private boolean mElipsized;
  private boolean mExpanded;
  private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
  
  public CollapsableTextItemView(Context context)
  {
    this(context, null);
  }
  
  public CollapsableTextItemView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public CollapsableTextItemView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.collapsable_text_item_content, this);
    Button showMoreLess = (Button)findViewById(R.id.btn_show_more_less);
    ViewKt.onClick(showMoreLess, new ExpandToggle());
    // Re-checks the ellipsis once the text has been laid out
    mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
    {
      public void onGlobalLayout()
      {
        checkEllipsized();
      }
    };
  }
  
  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // This listener fires on every layout pass while attached. mChecked turns the repeat
    // calls into no-ops.
    getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
  }
  
  @Override
  protected void onDetachedFromWindow()
  {
    getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
    super.onDetachedFromWindow();
  }
  
  private final void limitLines()
  {
    TextView textView = (TextView)findViewById(R.id.tv_text);
    textView.setMaxLines(3);
  }
  
  private final void unlimitLines()
  {
    TextView textView = (TextView)findViewById(R.id.tv_text);
    textView.setMaxLines(99);
  }
  
  private final void updateShowMoreLess()
  {
    if (!mElipsized)
    {
      Button button = (Button)findViewById(R.id.btn_show_more_less);
      ViewKt.gone(button);
      return;
    }
    ViewKt.visible((Button)findViewById(R.id.btn_show_more_less));
    if (mExpanded)
    {
      unlimitLines();
      ((Button)findViewById(R.id.btn_show_more_less)).setText(R.string.less_text);
      Drawable drawable = getResources().getDrawable(R.drawable.collapse);
      drawable.setBounds(0, 0, 0, 0);
      ((Button)findViewById(R.id.btn_show_more_less)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      return;
    }
    limitLines();
    ((Button)findViewById(R.id.btn_show_more_less)).setText(R.string.more_text);
    Drawable drawable = getResources().getDrawable(R.drawable.expand);
    drawable.setBounds(0, 0, 0, 0);
    ((Button)findViewById(R.id.btn_show_more_less)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }
  
  // Checks once per text whether its last line is ellipsized
  public final void checkEllipsized()
  {
    Layout layout = ((TextView)findViewById(R.id.tv_text)).getLayout();
    // A null layout means the text has not been laid out yet. mChecked stays false, so the next
    // global layout pass tries again.
    if ((mChecked) || (layout == null)) {
      return;
    }
    mChecked = true;
    int lineCount = layout.getLineCount();
    // Only the last line is tested: with three lines, getEllipsisCount(2) > 0 means the text was
    // cut there. An empty layout counts as not ellipsized.
    if (lineCount > 0) {
      mElipsized = layout.getEllipsisCount(lineCount - 1) > 0;
    } else {
      mElipsized = false;
    }
    updateShowMoreLess();
  }
  
  public final void setStyle(Integer style)
  {
    // A null style falls back to TernaryText, so binding with no style still resets the
    // appearance.
    Integer appearance = style == null ? Integer.valueOf(R.style.TernaryText) : style;
    androidx.core.widget.TextViewCompat.setTextAppearance((TextView)findViewById(R.id.tv_text), appearance.intValue());
  }
  
  public final void setText(CharSequence text)
  {
    TextView textView = (TextView)findViewById(R.id.tv_text);
    textView.setText(text);
    // A new text always starts collapsed. Clearing mChecked lets checkEllipsized measure it
    // afresh, either now or on a later layout pass if no layout exists yet.
    if (mExpanded)
    {
      mExpanded = false;
      limitLines();
    }
    mChecked = false;
    checkEllipsized();
  }
  
  // Toggles between the collapsed and the expanded text
  private final class ExpandToggle
    extends Lambda
    implements kotlin.jvm.functions.Function0
  {
    ExpandToggle()
    {
      super(0);
    }
    
    public Object invoke()
    {
      // Flipping and applying the state again is enough, because mElipsized stays fixed until the
      // next setText.
      mExpanded = !mExpanded;
      updateShowMoreLess();
      return Unit.INSTANCE;
    }
  }
}
