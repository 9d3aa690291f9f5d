/*
 * Attaches long-press tooltips shown as a short Toast beside the pressed view. Each setup overload
 * installs a long-click listener that resolves its text at press time and calls showCheatSheet;
 * remove clears the listener. Empty text makes the listener return false, so the long click is not
 * consumed.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class CheatSheet {

  /**
   * Converted to pixels by display density; this is the room the view needs above it for the toast
   * to appear there.
   */
  private static final int ESTIMATED_TOAST_HEIGHT_DIPS = 48;

  /** Shows the given view's {@code contentDescription} on long-click. */
  public static void setup(View view) {
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return showCheatSheet(view, view.getContentDescription());
      }
    });
  }

  /** Shows the string resource specified by {@code tooltipTextRes} on long-click. */
  public static void setup(View view, final int tooltipTextRes) {
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return showCheatSheet(view, view.getContext().getString(tooltipTextRes));
      }
    });
  }

  /** Shows {@code tooltipText} on long-click. */
  public static void setup(View view, final CharSequence tooltipText) {
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return showCheatSheet(view, tooltipText);
      }
    });
  }

  /** Remove the long-click tooltip behavior from the given {@code view}. */
  public static void remove(View view) {
    view.setOnLongClickListener(null);
  }

  private static boolean showCheatSheet(View view, CharSequence text) {
    if (TextUtils.isEmpty(text)) {
      return false;
    }

    final int[] screenPos = new int[2];
    final Rect displayFrame = new Rect();
    view.getLocationOnScreen(screenPos);
    view.getWindowVisibleDisplayFrame(displayFrame);

    final Context context = view.getContext();
    final int width = view.getWidth();
    final int height = view.getHeight();
    final int centerX = screenPos[0] + width / 2;
    final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    final int estimatedToastHeight = (int) (ESTIMATED_TOAST_HEIGHT_DIPS *
        context.getResources().getDisplayMetrics().density);

    Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    // If the view's top is closer to the screen top than the toast height, the toast goes below.
    // At density 3 the threshold is 144px, so a view at y = 100 gets a toast under it. The x
    // offset centres the toast on the view: a 900px centre on a 1080px screen gives +360.
    final boolean showBelow = screenPos[1] < estimatedToastHeight;
    if (showBelow) {
      cheatSheet.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,
          centerX - screenWidth / 2, screenPos[1] - displayFrame.top + height);
    } else {
      cheatSheet.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL,
          centerX - screenWidth / 2, displayFrame.bottom - screenPos[1]);
    }

    cheatSheet.show();
    return true;
  }
}
