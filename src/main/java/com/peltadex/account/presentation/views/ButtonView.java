package com.peltadex.account.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

import kotlin.jvm.functions.Function0;

/**
 * View that shows a single button
 */
public final class ButtonView extends ConstraintLayout {
  public ButtonView(Context context) {
    this(context, null);
  }


  public ButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The content is inflated and attached to this view. It must contain a Button with id
    // bt_button, which the setters look up.
    LayoutInflater.from(context).inflate(R.layout.button_item_content, this);
  }
  

  /**
   * Set the title for button
   *
   * @param title CharSequence
   */
  public final void setTitle(CharSequence title) {
    // The button is looked up on every call. The cast fails if bt_button is not a Button.
    Button button = (Button)this.findViewById(R.id.bt_button);
    button.setText(title);
  }

  /**
   * Set the title for button
   *
   * @param title string resource
   */
  public final void setTitle(int title) {
    Button button = (Button)this.findViewById(R.id.bt_button);
    button.setText(title);
  }

  /**
   * Set the click listener to button
   *
   * @param clickListener is a click action for button
   */
  public final void setOnClicked(final Function0<?> clickListener) {
    // Each call installs a new click action on the button.
    Button button = (Button)this.findViewById(R.id.bt_button);
    ViewKt.onClick(button, clickListener);
  }
  
}
