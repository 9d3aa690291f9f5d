/*
 * Static helpers that Android screens call for soft-keyboard control, moving views between
 * parents, visibility, fragment transactions with slide animations, browser intents, layout
 * parameters, cached fonts and start/end-aware padding and margins. The methods share no mutable
 * state, and each takes the context, view or resources it needs as an argument. Many of them
 * return quietly on null input instead of throwing. Several call each other: setParent goes
 * through removeFromParent, fancyVisible falls back to setVisible, the font overloads funnel into
 * the string-path loader that reads and fills a typeface cache, and the view margin helpers
 * delegate to the layout-params ones. Platform-version checks pick the newer framework call when
 * the running version allows it and an older equivalent or a default otherwise.
 */
package com.peltadex.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;

import java.util.Locale;

/**
 * Abstract with a private constructor, so no instance is ever created and only the static members
 * are used.
 */
public abstract class ViewUtils {

    /**
     * Log tag for the errors logged by openInBrowser and the font loader.
     */
    private static final String TAG = "ViewUtils";

    /**
     * Positive direction for canScrollList, meaning a check toward the end of the list.
     */
    private static final int DOWN = 1;

    private ViewUtils() {}

    /**
     * Does nothing if either argument is null or the input method service is missing; the view
     * only supplies the window token, and flag 0 hides regardless of how the keyboard was shown.
     */
    public static void hideSoftKeyboard(@Nullable Context ctx, @Nullable View v) {
        if (ctx != null && v != null) {
            InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * Focus is requested right away, but the keyboard request is posted on the view 200 ms later,
     * so it runs after the focus change has been handled; SHOW_IMPLICIT asks for the keyboard
     * without forcing it.
     */
    public static void showSoftKeyboard(@Nullable final Context ctx, @Nullable final View v) {
        if (ctx != null && v != null) {
            v.requestFocus();
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager =
                            (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }, 200);
        }
    }

    /**
     * Only a ViewGroup parent can remove the view, so a detached view or one whose parent is not a
     * ViewGroup is left as it is.
     */
    public static void removeFromParent(@Nullable View v) {
        if (v != null) {
            ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }
    }

    /**
     * Reads each entry as a resource id; an entry that is not a resource reference yields 0 in the
     * result array.
     */
    public static int[] typedArrayIdToIntArray(@NonNull TypedArray typedArray) {
        int[] arr = new int[typedArray.length()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = typedArray.getResourceId(i, 0);
        }
        return arr;
    }

    /**
     * Adds rather than replaces, so the previous fragment stays in the container underneath; the
     * transition name serves as both fragment tag and back-stack entry name, and popping that
     * entry plays the right-slide pair set as pop animations.
     */
    public static void addAnimatedTransaction(int container, @NonNull FragmentManager fragmentManager, Fragment fragment, String transitionName) {
        FragmentTransaction transac = fragmentManager.beginTransaction();
        transac.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
        transac.add(container, fragment, transitionName);
        transac.addToBackStack(transitionName);
        // Commits even after the activity has saved its state, at the cost that the transaction
        // may be lost if that state is restored.
        transac.commitAllowingStateLoss();
    }

    /**
     * Unlike addAnimatedTransaction, this transaction is not added to the back stack, so Back does
     * not bring the replaced fragment back.
     */
    public static void replaceAnimatedTransaction(int container, @NonNull FragmentManager fragmentManager, Fragment fragment, String transitionName) {
        FragmentTransaction transac = fragmentManager.beginTransaction();
        transac.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
        transac.replace(container, fragment, transitionName);
        transac.commitAllowingStateLoss();
    }

    /**
     * Hides the home icon and title and shows the logo as a custom view that fills the bar and is
     * centered; a null action bar is ignored.
     */
    public static void setupCenteredLogo(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            actionBar.setDisplayShowCustomEnabled(true);
            ImageView iv = new ImageView(actionBar.getThemedContext());
            iv.setImageResource(R.drawable.logo);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

            actionBar.setCustomView(iv, layout);
        }
    }

    /**
     * Any exception from starting the activity, such as no app being able to handle the URL, is
     * logged and swallowed rather than thrown to the caller.
     */
    public static void openInBrowser(@Nullable Context ctx, @Nullable String url) {
        if (url != null && ctx != null) {
            try {
                ctx.startActivity(buildBrowsableIntent(url));
            } catch (Exception e) {
                L.e(TAG, "Unable to display url: " + url, e);
            }
        }
    }

    /**
     * NEW_TASK lets the intent be started from a non-activity context, and the BROWSABLE category
     * restricts the targets to activities that accept links.
     */
    public static Intent buildBrowsableIntent(String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return intent;
    }

    /**
     * A null event yields 0, the same value as KeyEvent.KEYCODE_UNKNOWN.
     */
    public static int getKeyCode(@Nullable KeyEvent event) {
        return event == null ? 0 : event.getKeyCode();
    }

    /**
     * Both parts must hold: a null event matches keyCode 0 in the first check but fails the action
     * check, so the result is false.
     */
    public static boolean isKeyCodeDown(@Nullable KeyEvent event, int keyCode) {
        return ViewUtils.getKeyCode(event) == keyCode && isKeyActionDown(event);
    }

    private static boolean isKeyActionDown(KeyEvent event) {
        return event != null && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    /**
     * Only an Activity context can be inspected; any other context, including a wrapper around an
     * activity, reports false.
     */
    public static boolean isWindowFullscreen(@Nullable Context ctx) {
        boolean fullscreen = false;
        if (ctx instanceof Activity) {
            Activity act = (Activity) ctx;
            Window window = act.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            fullscreen = (attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        return fullscreen;
    }

    /**
     * Generate {@link ViewGroup.LayoutParams} with the given <code>width</code> and <code>height</code> for the specified <code>viewGroup</code>.
     * Choose this method if you want to include generated {@link ViewGroup.LayoutParams} to the children LP of specified <code>viewGroup</code>.
     *
     * @param center If true, the params center the child in the <code>viewGroup</code>
     * @return {@link FrameLayout.LayoutParams}, {@link LinearLayout.LayoutParams} or {@link RelativeLayout.LayoutParams} according to the type of
     * <code>viewGroup</code>
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewGroup.LayoutParams generateLayoutParams(@NonNull ViewGroup viewGroup, int width, int height, boolean center) {
        // Branches are tested in order with instanceof, so subclasses get their base type's
        // params, for example a ScrollView (a FrameLayout) gets FrameLayout params; any other
        // ViewGroup throws IllegalArgumentException.
        ViewGroup.MarginLayoutParams params = null;
        if (viewGroup instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(width, height);
            if (center) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
            }
        } else if (viewGroup instanceof LinearLayout) {
            params = new LinearLayout.LayoutParams(width, height);
            if (center) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER;
            }
        } else if (viewGroup instanceof RelativeLayout) {
            params = new RelativeLayout.LayoutParams(width, height);
            if (center) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            }
        } else {
            throw new IllegalArgumentException("Unknown ViewGroup " + viewGroup);
        }
        return params;
    }

    /**
     * Ids not found under rootView are skipped; rootView itself must be non-null once ids are
     * given.
     */
    public static void clickListener(View rootView, View.OnClickListener clickListener, int... viewIds) {
        if (viewIds != null && viewIds.length >= 1) {
            for(int resId : viewIds) {
                View v = rootView.findViewById(resId);
                if (v != null) {
                    v.setOnClickListener(clickListener);
                }
            }
        }
    }

    /**
     * Null entries in the varargs are skipped, and every other view gets the same listener
     * instance.
     */
    public static void clickListener(View.OnClickListener clickListener, View... views) {
        if (views != null && views.length >= 1) {
            for(View v : views) {
                if (v != null) {
                    v.setOnClickListener(clickListener);
                }
            }
        }
    }

    @Nullable
    public static String getQuantityString(@Nullable Resources resources, int resId, int quantity) {
        // The quantity is passed twice, once to pick the plural form and once as the format
        // argument, so 3 with a "%d items" form gives "3 items"; a null resources or non-positive
        // id gives null.
        return resources != null && resId > 0 ? resources.getQuantityString(resId, quantity,
                quantity) : null;
    }

    /**
     * @return True if the visibility needed to be changed.
     */
    public static boolean setVisible(@Nullable View view, boolean visible) {
        // Hiding uses GONE, not INVISIBLE; a view that is INVISIBLE and asked to hide becomes GONE
        // and the method returns true.
        boolean visibilityChanged = false;
        if (view != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            if (visibility != view.getVisibility()) {
                view.setVisibility(visibility);
                visibilityChanged = true;
            }
        }
        return visibilityChanged;
    }

    /**
     * Null activity is ignored; otherwise the call is forwarded unchanged.
     */
    public static void setProgressBarIndeterminateVisibility(Activity activity, boolean visible) {
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(visible);
        }
    }

    public static boolean isVisible(@Nullable View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * A view already under parent is left untouched; otherwise it is first detached from its
     * current parent, since adding a view that still has a parent throws, and then appended as the
     * last child.
     */
    public static void setParent(@Nullable View view, @Nullable ViewGroup parent) {
        if (view != null && parent != null) {
            ViewParent currentParent = view.getParent();
            if (!parent.equals(currentParent)) {
                if (currentParent != null) {
                    ViewUtils.removeFromParent(view);
                }
                parent.addView(view);
            }
        }
    }

    /**
     * @param view Target view
     * @param drawableId Drawable rendered in {@link android.graphics.Bitmap}
     * @param repeat If true, the drawable is repeated in both X and Y.
     */
    public static void setRepeatXYBg(@Nullable View view, int drawableId, boolean repeat, Resources resources) {
        // The X axis always repeats; the flag only picks the Y mode, REPEAT when true and CLAMP,
        // which stretches the edge pixels, when false. Non-bitmap drawables are set unchanged, and
        // resources must be non-null.
        if (view != null) {
            Drawable bg = resources.getDrawable(drawableId);
            if (bg instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) bg;
                bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, repeat ? Shader.TileMode.REPEAT : Shader.TileMode.CLAMP);
            }
            view.setBackgroundDrawable(bg);
        }
    }


    /**
     * Converts dp to pixels and truncates: 3 dp at density 1.5 gives 4.5, returned as 4.
     */
    public static int toDip(int dp, Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * On Honeycomb and later the change is animated through AnimUtil; older versions switch
     * instantly via setVisible, hiding with GONE.
     */
    public static void fancyVisible(@Nullable View v, boolean visible) {
        if (v != null) {
            if (AppUtils.isHoneycombPlus()) {
                if (visible) {
                    AnimUtil.fadeIn(v);
                } else {
                    AnimUtil.fadeOut(v);
                }
            } else {
                ViewUtils.setVisible(v, visible);
            }
        }
    }

    public static void scrollToTop(@Nullable ListView listView) {
        if (listView != null) {
            // Scrolls with animation rather than jumping, so the list is not at the top when this
            // returns.
            listView.smoothScrollToPosition(0);
        }
    }

    /**
     * MenuItem overload; only forwards the flag after a null check and reports nothing back.
     */
    public static void setVisible(@Nullable MenuItem menuItem, boolean visible) {
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    /**
     * Jelly Bean introduced removeOnGlobalLayoutListener; older versions must use the deprecated
     * removeGlobalOnLayoutListener, hence the suppressed warnings.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static void removeOnGlobalLayoutListener(@Nullable ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer != null) {
            if (AppUtils.isJellyBeanPlus()) {
                observer.removeOnGlobalLayoutListener(listener);
            } else {
                observer.removeGlobalOnLayoutListener(listener);
            }
        }
    }

    /**
     * @param v Can be null
     * @param gravity Applied to frame and linear layout params only
     */
    public static void layoutGravity(@Nullable View v, int gravity) {
        // Only the gravity field is set and no new layout is requested, so the change shows at the
        // next layout pass; params of other types are left unchanged.
        if (v != null && v.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).gravity = gravity;
            }
        }
    }

    /**
     * Set typeface dynamically
     *
     * @param fontPath Asset path (eg Fonts/myfont.ttf)
     */
    public static void fontAsset(@Nullable TextView textView, @Nullable String fontPath) {
        // Skipped in edit mode, as in layout editor previews; if loading fails the text view keeps
        // its current typeface.
        if (textView != null && textView.getContext() != null && !textView.isInEditMode()) {
            Context ctx = textView.getContext();
            Typeface typeface = ViewUtils.fontAsset(ctx, fontPath);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * Load a typeface from assets, using the typeface cache
     *
     * @param fontPathResId Asset path (eg Fonts/myfont.ttf)
     */
    @Nullable
    public static Typeface fontAsset(@NonNull Context ctx, int fontPathResId) {
        // The string resource holds the asset path, which is resolved here and passed to the
        // string overload.
        return ViewUtils.fontAsset(ctx, ctx.getString(fontPathResId));
    }

    /**
     * Load a typeface from assets, using the typeface cache
     *
     * @param fontPath Asset path (eg Fonts/myfont.ttf)
     */
    @Nullable
    public static Typeface fontAsset(@Nullable Context ctx, @Nullable String fontPath) {
        // The typeface cache is keyed by asset path: the first call creates and stores the
        // typeface, later calls return the cached one. A failed load is logged and returns null
        // without caching, so the next call tries again; an empty or null path returns null.
        Typeface typeface = null;
        if (ctx != null && !StringUtils.isEmpty(fontPath)) {
            CacheService<Typeface> typefaceCache = CacheUtils.<Typeface>getCache(ctx, Typeface.class);
            typeface = typefaceCache.get(fontPath);
            if (typeface == null) {
                try {
                    Typeface fromAsset = Typeface.createFromAsset(ctx.getAssets(), fontPath);
                    typefaceCache.save(fontPath, fromAsset);
                    typeface = fromAsset;
                } catch (Throwable tr) {
                    L.e(TAG, "Unable to load font " + fontPath, tr);
                }
            }
        }
        return typeface;
    }

    @NonNull
    public static Uri localVideo(@NonNull Context ctx, int resId) {
        return Uri.parse("android.resource://" + ctx.getPackageName() + "/" + resId);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void ensureLayoutDirection(@NonNull TextView title) {
        // Only switches to RTL; in a left-to-right locale the text view keeps whatever direction
        // it already has.
        if (isRtl()) {
            title.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isRtl() {
        // Looks at the default locale and reports false below Jelly Bean MR1 regardless of locale.
        Locale locale = Locale.getDefault();
        return AppUtils.isJellyBeanMr1Plus() &&
                TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isRtl(@Nullable View view) {
        // Uses the direction resolved on the view itself, which can differ from the locale-based
        // isRtl().
        return AppUtils.isJellyBeanMr1Plus() &&
                view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getPaddingStart(@Nullable View view) {
        // Below Jelly Bean MR1 the left padding stands in for start, which matches start only in a
        // left-to-right layout.
        return view == null ? 0 :
                AppUtils.isJellyBeanMr1Plus() ? view.getPaddingStart() : view.getPaddingLeft();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getPaddingEnd(@Nullable View view) {
        return view == null ? 0 :
                AppUtils.isJellyBeanMr1Plus() ? view.getPaddingEnd() : view.getPaddingRight();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getMarginStart(@Nullable View view) {
        // A null view gives 0; otherwise the view's layout params are passed on.
        return view == null ? 0 : getMarginStart(view.getLayoutParams());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getMarginStart(@Nullable ViewGroup.LayoutParams layoutParams) {
        // Returns 0 below Jelly Bean MR1 or for params without margins; unlike the padding helpers
        // it has no left-margin fallback.
        return AppUtils.isJellyBeanMr1Plus() && layoutParams instanceof ViewGroup.MarginLayoutParams ?
                ViewGroup.MarginLayoutParams.class.cast(layoutParams).getMarginStart() : 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getMarginEnd(@Nullable View view) {
        // A null view gives 0; otherwise the view's layout params are passed on.
        return view == null ? 0 : getMarginEnd(view.getLayoutParams());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getMarginEnd(@Nullable ViewGroup.LayoutParams layoutParams) {
        // Returns 0 below Jelly Bean MR1 or for params without margins, with no right-margin
        // fallback.
        return AppUtils.isJellyBeanMr1Plus() && layoutParams instanceof ViewGroup.MarginLayoutParams ?
                ViewGroup.MarginLayoutParams.class.cast(layoutParams).getMarginEnd() : 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setCompoundDrawablesRelativeWithIntrinsicBounds(@Nullable TextView view,
                                              @DrawableRes int start, @DrawableRes int top,
                                              @DrawableRes int end, @DrawableRes int bottom) {
        // Below Jelly Bean MR1, start maps to left and end to right; an id of 0 leaves that side
        // without a drawable.
        if (view != null) {
            if (AppUtils.isJellyBeanMr1Plus()) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        start, top, end, bottom);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(
                        start, top, end, bottom);
            }
        }
    }

    public static boolean canScrollListDown(@Nullable AbsListView list) {
        boolean canScrollListDown = false;
        if (list != null) {
            // From KitKat the framework answers directly; earlier versions estimate from the
            // laid-out children.
            if (AppUtils.isKitKatPlus()) {
                canScrollListDown = list.canScrollList(DOWN);
            } else {
                int listCount = list.getChildCount();
                ListAdapter listAdapter = list.getAdapter();
                int itemCount = listAdapter == null ? 0 : listAdapter.getCount();
                // With no children, no adapter or an empty adapter the result stays false.
                if (listCount >= 1 && itemCount >= 1) {
                    int lastItemBottomEdge = list.getChildAt(listCount - 1).getBottom();

                    int firstVisiblePosition = list.getFirstVisiblePosition();
                    // This is one past the index of the last visible item: first visible 15 with 5
                    // children gives 20.
                    int lastVisiblePosition = firstVisiblePosition + listCount;
                    // Scrolling is possible if items lie past the visible ones, or if the last
                    // child extends below the padded bottom: 20 items and position 20 fail the
                    // first test, but a bottom edge of 810 in an 800-pixel list with no padding
                    // passes the second.
                    if (lastVisiblePosition < itemCount ||
                            lastItemBottomEdge > list.getHeight() - list.getListPaddingBottom()) {
                        canScrollListDown = true;
                    }
                }
            }
        }
        return canScrollListDown;
    }

    /**
     * Same conversion as toDip but keeps the fraction: 3 dp at density 1.5 returns 4.5.
     */
    public static float dipToPx(Context c, float dips) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dips,
                c.getResources().getDisplayMetrics()
        );
    }
}
