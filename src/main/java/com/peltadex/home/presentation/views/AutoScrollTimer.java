/*
 * Runs a single five-second countdown per start, then asks the carousel to advance one item. The
 * carousel is held only weakly, so a collected carousel is skipped. Nothing re-arms the timer, so
 * restartTimer must be called before each further scroll.
 */
package com.peltadex.home.presentation.views;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public final class AutoScrollTimer {
    private CountDownTimer mTimer;
    private final WeakReference<HeaderCarousel> mCarousel;

    public AutoScrollTimer(HeaderCarousel carousel) {
        super();
        mCarousel = new WeakReference<>(carousel);
        startTimer();
    }

    // Scrolls the carousel to its next item once five seconds have passed.
    private void startTimer() {
        if (mTimer != null) {
            // Cancelling first keeps only one countdown pending, so repeated restarts push the
            // scroll back instead of stacking several scrolls.
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(5000L, 5000L) {

            @Override
            public void onTick(long l) {}

            @Override
            public void onFinish() {
                HeaderCarousel carousel = mCarousel.get();
                if (carousel != null) {
                    carousel.autoScrollToNextItem();
                }
            }
        };
        if (mTimer != null) {
            mTimer.start();
        }
    }

    public void restartTimer() {
        startTimer();
    }
}
