package com.peltadex.activity.fragment;

import android.content.res.Configuration;

/**
 * Base fragment that notifies subclasses through onOrientationChanged when the orientation differs
 * from the last one seen.
 */
public abstract class OrientationFragment extends BusFragment {

  private int mLastKnownOrientation;

  @Override
  public void onResume() {
    super.onResume();
    // Re-read on every resume, so a change made while not resumed becomes the baseline instead of
    // being reported.
    mLastKnownOrientation = getResources().getConfiguration().orientation;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig != null) {
      int oldOrientation = mLastKnownOrientation;
      int newOrientation = newConfig.orientation;
      // Configuration changes unrelated to orientation also arrive here. Only a differing
      // orientation triggers the callback.
      if (oldOrientation != newOrientation) {
        mLastKnownOrientation = newOrientation;
        onOrientationChanged(oldOrientation, newOrientation);
      }
    }
  }

  /**
   * Called from {@link #onConfigurationChanged(android.content.res.Configuration)} when the
   * device's orientation differs from the last known one, so subclasses get notified every
   * time the orientation has changed.
   *
   * @param oldOrientation the previous orientation. one of the {@code
   * Configuration.ORIENTATION_*}
   * values.
   * @param newOrientation the new orientation. one of the {@code Configuration.ORIENTATION_*}
   * values.
   */
  protected void onOrientationChanged(int oldOrientation, int newOrientation) {
    // allow subclasses to override
  }

  protected int getOrientation() {
    // Reads the current configuration each time, not the cached value.
    return getResources().getConfiguration().orientation;
  }

  protected boolean isLandscape() {
    return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
  }

  protected boolean isPortrait() {
    return getOrientation() == Configuration.ORIENTATION_PORTRAIT;
  }
}
