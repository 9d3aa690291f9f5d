/*
 * A SafeTextView whose links react to taps: each constructor installs LinkMovementMethod after the
 * superclass has run, so clickable spans in the text receive clicks.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

public class BodyTextView extends SafeTextView {

  public BodyTextView(Context context) {
    super(context);
    initMe(context, null, 0);
  }

  public BodyTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initMe(context, attrs, 0);
  }

  public BodyTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initMe(context, attrs, defStyle);
  }

  private void initMe(Context context, AttributeSet attrs, int defStyle) {
    setMovementMethod(LinkMovementMethod.getInstance());
  }
}
