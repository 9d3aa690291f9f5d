/*
 * Moves a view from its current top margin to a target: a TranslateAnimation shifts the drawing by
 * the difference over 500 ms. On end the animation is cleared and the real topMargin is set, so
 * layout holds the final position. Layout params must be MarginLayoutParams.
 */
package com.peltadex.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TopMarginAnimation extends TranslateAnimation {

	private final View mTargetView;
	private final int mToMargin;

	public TopMarginAnimation(final View targetView, final int toMargin) {
		// Margin 20 to target 80 translates 60 px down.
		super(0f, 0f, 0f, toMargin - getFromYDelta(targetView));
		targetView.clearAnimation();
		targetView.setAnimation(this);
		setDuration(500);
		mTargetView = targetView;
		mToMargin = toMargin;
		setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Cleared first so the translation is not added on top of the new margin.
				mTargetView.clearAnimation();
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTargetView.getLayoutParams();
				params.topMargin = mToMargin;
				mTargetView.requestLayout();
			}
		});
	}

	public static float getFromYDelta(final View targetView) {
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
		return (int) layoutParams.topMargin;
	}
}
