/*
 * Lays out an avatar and a link-clickable text, and paints a small clock face with a relative-time
 * label in the top end corner once a positive timestamp is set. onFinishInflate looks up both
 * children by id, so every setter that forwards to them needs inflation to have finished.
 * setTimestamp goes through invalidateTimestamp, which creates the inner TimeDecorator on first
 * use, recomputes its label and hand angles, and schedules a redraw. onDraw then has the decorator
 * paint over the layout. Nothing refreshes the label on its own, and repeating an unchanged
 * timestamp does nothing.
 */
package com.peltadex.activity.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.ViewCompat;
import android.text.Spannable;
import android.text.format.Time;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.utils.RelativeDate;
import com.peltadex.utils.ViewUtils;

/**
 * An {@link android.widget.LinearLayout linear layout} composed of an {@link com.peltadex.activity.view.AvatarView avatar view} and a {@link
 * TextView text view}. A time decorator shows the time spent since the given {@link #setTimestamp(long) timestamp}. No time is shown if {@code
 * timestamp} isn't set.
 *
 * @see com.peltadex.activity.view.AvatarView
 */
public class AvatarTextView extends LinearLayout {

  private AvatarView mAvatar;
  private TextView mText;
  private long mTimestamp;
  private TimeDecorator mTimeDecorator;
  private int mLastLines;

  public AvatarTextView(Context context) {
    super(context);
  }

  public AvatarTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @TargetApi(11)
  public AvatarTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    mAvatar = (AvatarView) findViewById(R.id.avatar);
    mText = ((TextView) findViewById(R.id.text));
    mText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public void setText(CharSequence text) {
    mText.setText(text);
  }

  public void setTextAppearance(Context context, int resId) {
    mText.setTextAppearance(context, resId);
  }

  public void setAvatar(String url) {
    mAvatar.setImageUrl(url);
  }

  public void setSpannableFactory(Spannable.Factory factory) {
    mText.setSpannableFactory(factory);
  }

  public void setAvatarOnClickListener(OnClickListener avatarOnClickListener) {
    mAvatar.setOnClickListener(avatarOnClickListener);
  }

  /**
   * Sets the maximum number of lines to display in the text view.
   *
   * @see android.widget.TextView#setMaxLines(int)
   */
  public void setMaxLines(int lines) {
    // The TextView call is skipped when the value is unchanged; because the field starts at 0, a
    // first call with 0 is skipped as well.
    if (mLastLines != lines) {
      mLastLines = lines;
      mText.setMaxLines(lines);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The decorator stays null until a positive timestamp arrives, so no clock is drawn before
    // that.
    if (mTimeDecorator != null) {
      mTimeDecorator.draw(canvas);
    }
  }

  /**
   * Set the timestamp to be reflected via the time spent since it. If refreshing is needed, it should be triggered by external code.
   *
   * @see com.peltadex.utils.RelativeDate
   */
  public void setTimestamp(long timestamp) {
    if (mTimestamp != timestamp) {
      mTimestamp = timestamp;
      // A zero or negative timestamp is stored but does not refresh the decorator; one that
      // already exists keeps drawing its previous label and angles.
      if (timestamp > 0) {
        invalidateTimestamp();
      }
    }
  }

  private void invalidateTimestamp() {
    if (mTimeDecorator == null) {
      // A LinearLayout skips its own onDraw by default, so this flag must be cleared or the
      // decorator would never be drawn.
      setWillNotDraw(false);
      mTimeDecorator = new TimeDecorator(getResources().getDisplayMetrics().density);
    }
    mTimeDecorator.invalidate();
  }

  private class TimeDecorator {

    private final Paint mPaint;
    private final float mRadius;
    private final float mFrameWidth;
    private final float mHandsWidth;
    private final float mHourHandSize;
    private final float mMinuteHandSize;
    private final float mSpacing;

    /**
     * These starting values are overwritten by invalidate(), which invalidateTimestamp calls right
     * after construction and before any draw.
     */
    private String mTimeStr = "1d";
    private float mMinuteDegree = 135f;
    private float mHourDegree = 0f;
    private Time mTime = new Time();

    private TimeDecorator(float density) {
      mFrameWidth = 1.6f * density;
      mHandsWidth = .8f * density;

      mPaint = new Paint();
      mPaint.setAntiAlias(true);
      mPaint.setDither(true);
      mPaint.setColor(0xFFC3C2C3);
      mPaint.setTextSize(11.5f * density);
      mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

      // Sizes scale with density; at density 2 the radius is 10px, the frame 3.2px, the hour hand
      // (10-3.2)*.6 = 4.08px and the minute hand 5.44px.
      mRadius = 5.0f * density;
      final float squareRadius = mRadius - mFrameWidth;
      mHourHandSize = squareRadius * .6f;
      mMinuteHandSize = squareRadius * .8f;
      mSpacing = density * 1f;
    }

    public void draw(Canvas canvas) {
      final View view = AvatarTextView.this;
      mPaint.setStyle(Paint.Style.FILL);
      final float timeWidth = mPaint.measureText(mTimeStr);
      final int paddingEnd = ViewUtils.getPaddingEnd(view);
      final float hourX, hourY;
      final float timeX;
      final boolean rtl = ViewUtils.isRtl(view);
      // In RTL the label starts paddingEnd from the left and the clock sits to its right;
      // otherwise the label ends paddingEnd from the right and the clock sits to its left. Either
      // way the clock centre is radius + frame + spacing away from the label edge.
      if (rtl) {
        timeX = paddingEnd;
        hourX = timeX + timeWidth + mRadius + mFrameWidth + mSpacing;
      } else {
        timeX = getWidth() - paddingEnd - timeWidth;
        hourX = timeX - mRadius - mFrameWidth - mSpacing;
      }
      // The circle's outer edge touches the top padding, and the text baseline sits one frame
      // width plus the font descent below the clock centre.
      hourY = getPaddingTop() + mRadius + mFrameWidth;
      final float timeY = hourY + mFrameWidth + mPaint.descent();
      canvas.drawText(mTimeStr, timeX, timeY, mPaint);
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setStrokeWidth(mFrameWidth);
      canvas.drawCircle(hourX, hourY, mRadius, mPaint);
      mPaint.setStrokeWidth(mHandsWidth);
      // Each hand is an upward line drawn on a canvas rotated about the clock centre; restoring
      // after each one keeps the rotations from stacking.
      int count = canvas.save();
      canvas.rotate(mHourDegree, hourX, hourY);
      canvas.drawLine(hourX, hourY, hourX, hourY - mHourHandSize, mPaint);
      canvas.restoreToCount(count);
      count = canvas.save();
      canvas.rotate(mMinuteDegree, hourX, hourY);
      canvas.drawLine(hourX, hourY, hourX, hourY - mMinuteHandSize, mPaint);
      canvas.restoreToCount(count);
    }

    public void invalidate() {
      mTimeStr = RelativeDate.shortTimeAgo(getContext(), mTimestamp, System.currentTimeMillis());
      // Time.set splits the millisecond timestamp into fields in the Time object's zone, which is
      // the default zone here.
      mTime.set(mTimestamp);
      computeDegrees();
      ViewCompat.postInvalidateOnAnimation(AvatarTextView.this);
    }

    /**
     * Maps to a 12-hour dial at 30° per hour and 6° per minute; at 15:20 the hour hand is at 90°
     * and the minute hand at 120°. The hour hand does not creep between hours.
     */
    private void computeDegrees() {
      int hour = mTime.hour;
      if (hour >= 12) {
        hour = hour - 12;
      }
      mHourDegree = hour * 30;
      mMinuteDegree = mTime.minute * 6;
    }
  }
}
