/*
 * Static helpers for animating views, using two Android animation systems. Slide-in and slide-out
 * effects use the older view Animation API, and the caller picks the direction with one of the int
 * constants below. Fades, expand/collapse, bounce, shake and pop effects use property animators
 * instead. Every pop animator shares one overshoot interpolator, and each view keeps its own pop
 * animator in a view tag so later pops reuse it.
 */
package com.peltadex.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.peltadex.R;

/**
 * Util to assist in performing animations.
 */
public class AnimUtil {

    /**
     * Length in milliseconds of both fadeIn and fadeOut.
     */
    public static final long FADE_ANIM_DURATION = 600;

    /**
     * Duration that configureAnimation gives every slide animation.
     */
    private static final int ANIMATION_DURATION_MILLIS = 500;

    /**
     * Directions for hideAnimation. Any value it doesn't handle, including the IN_ values, leaves
     * anim null, so nothing runs and the view's visibility stays as it was.
     */
    public static final int OUT_TO_LEFT = 0;
    public static final int OUT_TO_RIGHT = 1;
    public static final int OUT_TO_TOP = 2;
    public static final int OUT_TO_BOTTOM = 3;

    /**
     * Directions for showAnimation. OUT_ values fall through its switch and do nothing.
     */
    public static final int IN_FROM_RIGHT = 4;
    public static final int IN_FROM_LEFT = 5;
    public static final int IN_FROM_BOTTOM = 6;
    public static final int IN_FROM_TOP = 7;

    /**
     * Duration of the expand and collapse animators built by newTransformationAnimator.
     */
    public static final int DEFAULT_ANIM_DURATION = 500;
    /**
     * Holds only its tension, so one instance serves every animator that pop creates.
     */
    private static final OvershootInterpolatorCompat TWICE_TENSION = new OvershootInterpolatorCompat(2.0f);

    /**
     * Uses the effects_width dimension resource as the slide distance in pixels.
     */
    public static void showAnimation(View v, int animType) {
        float width = v.getResources().getDimension(R.dimen.effects_width);
        showAnimation(v, animType, width);
    }

    /**
     * The view starts offset by howFar pixels and slides to its layout position. For example,
     * IN_FROM_RIGHT with 300 starts 300 px to the right. The view is made VISIBLE before starting
     * so that the slide is drawn.
     */
    public static void showAnimation(View v, int animType, float howFar) {
        TranslateAnimation anim = null;
        switch (animType) {
            case IN_FROM_RIGHT: {
                anim = getInFromRightAnimation(howFar);
                break;
            }
            case IN_FROM_LEFT: {
                anim = getInFromLeftAnimation(howFar);
                break;
            }
            case IN_FROM_TOP: {
                anim = getInFromTopAnimation(howFar);
                break;
            }
            case IN_FROM_BOTTOM: {
                anim = getInFromBottomAnimation(howFar);
                break;
            }
        }
        if (anim != null) {
            configureAnimation(anim);
            v.setVisibility(View.VISIBLE);
            v.startAnimation(anim);
        }
    }

    /**
     * The distance is twice the view's current width or height, so a 400 px wide view moving
     * OUT_TO_LEFT travels 800 px. A view that has not been laid out yet has size 0 and does not
     * move.
     */
    public static void hideAnimation(final View v, final AnimationListenerAdapter animListener, int toAnimate) {
        TranslateAnimation anim = null;
        float width = v.getWidth();
        float height = v.getHeight();

        switch (toAnimate) {
            case OUT_TO_LEFT: {
                anim = getOutToLeftAnimation(width);
                break;
            }
            case OUT_TO_RIGHT: {
                anim = getOutToRightAnimation(width);
                break;
            }
            case OUT_TO_BOTTOM: {
                anim = getOutToBottomAnimation(height);
                break;
            }
            case OUT_TO_TOP: {
                anim = getOutToTopAnimation(height);
                break;
            }
        }

        if (anim != null) {
            configureAnimation(anim);
            // When a listener is given, it replaces the default behaviour of setting the view GONE
            // at the end.
            anim.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    if (animListener != null) {
                        animListener.onAnimationEnd(animation);
                    }else {
                        v.setVisibility(View.GONE);
                    }
                    // Clearing the animation drops the transform kept by fillAfter, so the view is
                    // drawn back at its layout position. A supplied listener must hide the view
                    // itself if it should stay out of sight.
                    v.clearAnimation();
                }
            });
            v.startAnimation(anim);
        }
    }

    /**
     * X moves in absolute pixels, and the RELATIVE_TO_SELF zeros keep Y fixed. The distance is
     * doubled to match the other out-animations.
     */
    private static TranslateAnimation getOutToRightAnimation(float howFar) {
        return new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 2 * howFar, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
    }

    /**
     * The motion is linear. fillAfter keeps the final offset once the animation ends, which is
     * what holds a hidden view off screen until clearAnimation runs.
     */
    private static void configureAnimation(Animation anim) {
        anim.setDuration(ANIMATION_DURATION_MILLIS);
        anim.setInterpolator(new LinearInterpolator());
        anim.setFillAfter(true);
    }

    private static TranslateAnimation getOutToLeftAnimation(float howFar) {
        return new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -2 * howFar, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    }


    /**
     * In-animations move by howFar itself, not by double the distance like the out-animations.
     */
    private static TranslateAnimation getInFromRightAnimation(float howFar) {
        return new TranslateAnimation(Animation.ABSOLUTE, howFar, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    }

    private static TranslateAnimation getInFromLeftAnimation(float howFar) {
        return new TranslateAnimation(Animation.ABSOLUTE, -howFar, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    }

    private static TranslateAnimation getInFromBottomAnimation(float howFar) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, howFar, Animation.ABSOLUTE, 0.0f);
    }

    private static TranslateAnimation getInFromTopAnimation(float howFar) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, -howFar, Animation.ABSOLUTE, 0.0f);
    }

    /**
     * A negative Y offset moves the view up by twice howFar.
     */
    private static TranslateAnimation getOutToTopAnimation(float howFar) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -howFar * 2);
    }

    private static TranslateAnimation getOutToBottomAnimation(float howFar) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, howFar * 2);
    }

    /**
     * Does nothing if either argument is null. Otherwise it swaps in the bitmap first and then
     * plays the fade_in resource on it.
     */
    public static void fadeInBitmap(ImageView imageView, Bitmap b) {
        if (imageView != null && b != null) {
            imageView.setImageBitmap(b);
            Animation myFadeInAnimation = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.fade_in);
            imageView.startAnimation(myFadeInAnimation); //Set animation to your ImageView
        }
    }

    public static Animator newCollapseAnimator(final View targetView, Rect startBounds, Rect finalBounds) {
        return newTransformationAnimator(targetView, startBounds, finalBounds, true);
    }

    public static Animator newExpandAnimator(final View targetView, Rect startBounds, Rect finalBounds) {
        return newTransformationAnimator(targetView, startBounds, finalBounds, false);
    }

    /**
     * Only the left and top of each Rect are used; their widths and heights are ignored. Scale
     * runs 1 to 0 when collapsing and 0 to 1 when expanding. Pivot 0 anchors the scaling at the
     * top-left corner, so the animated x and y stay on the visible corner. The set is returned
     * unstarted, so the caller must start it.
     */
    private static Animator newTransformationAnimator(final View targetView, Rect startBounds, Rect finalBounds, boolean collapsing) {

        AnimatorSet set = new AnimatorSet();
        float startScale = collapsing ? 1.0f : 0.0f;
        float finalScale = collapsing ? 0.0f : 1.0f;

        set.playTogether(
                ObjectAnimator.ofFloat(targetView, "x", startBounds.left, finalBounds.left),
                ObjectAnimator.ofFloat(targetView, "y", startBounds.top, finalBounds.top),
                ObjectAnimator.ofFloat(targetView, "scaleX", startScale, finalScale),
                ObjectAnimator.ofFloat(targetView, "scaleY", startScale, finalScale),
                // scale from the view's top-left corner
                ObjectAnimator.ofFloat(targetView, "pivotX", 0f),
                ObjectAnimator.ofFloat(targetView, "pivotY", 0f)
        );
        set.setDuration(DEFAULT_ANIM_DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        return set;
    }

    /**
     * Starts right away. The start callback resets alpha to 0 before making the view visible, so
     * it doesn't flash at full opacity. The end callback pins alpha at 1.
     */
    public static void fadeIn(final View view) {
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeInAnimator.setDuration(FADE_ANIM_DURATION);
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (AppUtils.isHoneycombPlus()) {
                    view.setAlpha(0f);
                }
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (AppUtils.isHoneycombPlus()) {
                    view.setAlpha(1f);
                }
                view.setVisibility(View.VISIBLE);
            }
        });
        fadeInAnimator.start();
    }

    /**
     * The view is set GONE only when the animator ends; until then it keeps its layout space while
     * it fades.
     */
    public static void fadeOut(final View view) {
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(AnimUtil.FADE_ANIM_DURATION);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (AppUtils.isHoneycombPlus()) {
                    view.setAlpha(1f);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        fadeOutAnimator.start();
    }

    /**
     * Sets a repeating animation that bounces a view up and down.
     */
    public static Animator upAndDown(final View animatedView, long targetDuration, float distance) {
        // Sweeps translationY from -distance to +distance and back forever, with targetDuration
        // for each sweep. With distance 10 and 1000 ms, the view goes from -10 to +10 in one
        // second and then returns. It returns the running animator, or null for a null view.
        // Because the animation never stops on its own, the caller must cancel it.
        ObjectAnimator yAnim = null;
        Animator animator = null;
        if (animatedView != null) {
            yAnim = ObjectAnimator.ofFloat(animatedView, "translationY", -1.0f * distance, distance);
            yAnim.setDuration(targetDuration);
            yAnim.setRepeatCount(ObjectAnimator.INFINITE);
            yAnim.setRepeatMode(ObjectAnimator.REVERSE);
            yAnim.start();
            animator = yAnim;
        }
        return animator;
    }

    /**
     * CycleInterpolator maps progress t to sin(2π·cycles·t), so translationX swings between
     * -distance and +distance and ends back at 0. With cycles 3, the view shakes three times
     * within targetDuration.
     */
    public static void nope(View target, long targetDuration, float distance, int cycles) {
        ObjectAnimator xAnim = null;
        if (target != null) {
            xAnim = ObjectAnimator.ofFloat(target, "translationX", 0, distance);
            xAnim.setDuration(targetDuration);
            xAnim.setRepeatMode(ObjectAnimator.REVERSE);
            xAnim.setInterpolator(new CycleInterpolator(cycles));
            xAnim.start();
        }
    }

    /**
     * The animator is created once per view and stored under tag_pop_animator, so repeated pops
     * restart the same animator rather than building new ones. Each pop scales the view from half
     * size to full size in 200 ms with an overshoot.
     */
    public static void pop(View v) {
        if (v != null) {
            Object tag = v.getTag(R.id.tag_pop_animator);
            ObjectAnimator anim;
            if (tag instanceof ObjectAnimator) {
                anim = (ObjectAnimator) tag;
            } else {
                PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
                anim = ObjectAnimator.ofPropertyValuesHolder(v, pvhX, pvhY).setDuration(200);
                anim.setInterpolator(TWICE_TENSION);
                v.setTag(R.id.tag_pop_animator, anim);
            }

            anim.start();
        }
    }

    /**
     * This enables changes in the container's children (visibility, size, etc.)
     * to be automatically animated as they are processed by the layout pass.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void enableChangingTransition(ViewGroup container) {
        // Acts only on Jelly Bean and later, and only when the container already has a
        // LayoutTransition. Otherwise it does nothing.
        if (AppUtils.isJellyBeanPlus() && container != null && container.getLayoutTransition() != null) {
            container.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }
    }

    /**
     * Overshoot curve with a configurable tension, used by pop.
     */
    public static class OvershootInterpolatorCompat implements Interpolator {
        private final float mTension;

        public OvershootInterpolatorCompat(float tension) {
            mTension = tension;
        }

        @Override
        public float getInterpolation(float input) {
            // With u = input − 1, the result is u²((T+1)u + T) + 1. This gives 0 at input 0 and 1
            // at input 1. With T = 2 and input 0.8, u = −0.2 and the result is 0.04·1.4 + 1 =
            // 1.056, which passes 1 before settling back.
            input -= 1.0f;
            return input * input * ((mTension + 1.0f) * input + mTension) + 1.0f;
        }
    }

    /**
     * No-op implementations of all three callbacks, so subclasses override only the ones they
     * need, as hideAnimation's wrapper does.
     */
    public static class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
