/*
 * Wraps one Picasso instance, built by setup, behind a process-wide singleton that loads URLs,
 * resource ids and files into image views, avatar views, view backgrounds and Picasso targets.
 * setup must run before any instance method, because mPicasso and mCache stay null until then. A
 * second call replaces both and shuts down the old Picasso. When a destination view has no size
 * yet, PendingInto holds the load until the first pre-draw, applies the resize and then starts the
 * request. Every request passes through ImgixRequestTransformer, which is registered as Picasso's
 * request transformer.
 */
package com.peltadex.wasp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.peltadex.App;
import com.peltadex.R;
import com.peltadex.activity.view.AvatarView;
import com.peltadex.utils.AnimUtil;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Helper class for loading {@link Bitmap} images in this app.
 */
public class BitmapHelper {

    private static final String TAG = "telly:BitmapHelper";

    /**
     * Scale option codes read by resize's switch. They only need to be distinct; any other value
     * gets a plain resize with no scaling mode.
     */
    public static final int FIT_HEIGHT = 77;
    public static final int CENTER_CROP = 99;
    public static final int CENTER_INSIDE = 101;

    /**
     * Created eagerly with empty fields, which setup fills later.
     */
    private static final BitmapHelper INSTANCE = new BitmapHelper();

    private Picasso mPicasso;

    private Cache mCache;

    public static void setup(App app) {
        final Context app2 = app.getApplicationContext();

        final Cache cache = new LruCache(app2);
        final Picasso.Builder builder = new Picasso.Builder(app2)
                .memoryCache(cache)
                .requestTransformer(ImgixRequestTransformer.INSTANCE);

        if (AppUtils.IN_DEVELOPMENT) {
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                    L.e(TAG, "onImageLoadFailed " + uri, exception);
                }
            });
        }

        // The old instance is captured before the fields are overwritten, so it is shut down only
        // after the replacement is in place.
        final Picasso oldPicasso = INSTANCE.mPicasso;

        INSTANCE.mCache = cache;
        INSTANCE.mPicasso = builder.build();
        INSTANCE.mPicasso.setLoggingEnabled(true);

        shutdownSilently(oldPicasso);
    }

    public static BitmapHelper getInstance() {
        return INSTANCE;
    }

    public void clearCache() {
        mCache.clear();
    }

    /**
     * Warms Picasso's caches with no destination. A null or empty collection does nothing, and
     * ignoreMemCache makes each request skip the memory cache.
     */
    public void prefetch(Collection<String> urls, boolean ignoreMemCache) {
        if (CollectionUtils.empty(urls)) {
            return;
        }
        for (String url : urls) {
            final RequestCreator request = mPicasso.load(url);
            if (ignoreMemCache) {
                request.skipMemoryCache();
            }
            request.fetch();
        }
    }

    public void into(ImageView imageView, String src, Drawable defaultImg) {
        load(imageView, defaultImg, src, 0, null);
    }

    public void into(ImageView imageView, String src, Drawable defaultImg, Transformation transformation) {
        load(imageView, defaultImg, src, 0, transformation);
    }

    public void into(ImageView imageView, int resId, Drawable defaultImg) {
        load(imageView, defaultImg, null, resId, null);
    }

    public void into(ImageView imageView, int resId, Drawable defaultImg, Transformation transformation) {
        load(imageView, defaultImg, null, resId, transformation);
    }

    public void into(AvatarView avatarView, String src) {
        load(avatarView, null, src, 0, null);
    }

    public void bg(View view, String src, Drawable defaultDrawable) {
        load(view, defaultDrawable, src, 0, null);
    }

    public void into(Target target, String src) {
        load(target, null, src, 0, null);
    }

    public void into(Target target, int resId) {
        load(target, null, null, resId, null);
    }

    /**
     * Shared dispatch for every into/bg overload. A resource id above zero wins over src. With
     * neither, only an ImageView is changed, set to the default drawable, and every other
     * destination is left untouched. The instanceof order matters: ExtendedTarget is checked
     * before Target because it extends Target, and Target is checked before View, so a View that
     * implements Target is handled as a plain target.
     */
    private void load(Object dest, Drawable defaultDrawable, String src, int resId, Transformation transformation) {
        if (resId <= 0 && StringUtils.isEmpty(src)) {
            if (dest instanceof ImageView) {
                ((ImageView) dest).setImageDrawable(defaultDrawable);
            }
            return;
        }
        final RequestCreator requestCreator;
        if (resId > 0) {
            requestCreator = mPicasso.load(resId);
        } else {
            requestCreator = mPicasso.load(src);
        }
        if (transformation != null) {
            requestCreator.transform(transformation);
        }
        // The placeholder is applied for every destination, even when it is null.
        requestCreator.placeholder(defaultDrawable);
        if (dest instanceof ImageView) {
            final ImageView imgView = (ImageView) dest;

            final ImageView.ScaleType scaleType = imgView.getScaleType();
            // Only the CENTER_CROP scale type maps to centerCrop. fit() then sizes the request to
            // the view's measured bounds.
            if (ImageView.ScaleType.CENTER_CROP == scaleType) {
                requestCreator.centerCrop();
            }
            requestCreator.fit().into(imgView);
        } else if (dest instanceof AvatarView) {
            AvatarViewTarget.into((AvatarView) dest, requestCreator, mPicasso);
        } else if (dest instanceof ExtendedTarget) {
            final ExtendedTarget target = (ExtendedTarget) dest;
            // Lets the target change the request, or cancel the load by returning false.
            if (target.onPrepareRequest(target, requestCreator)) {
                requestCreator.into(target);
            }
        } else if (dest instanceof Target) {
            requestCreator.into((Target) dest);
        } else if (dest instanceof View) {//noinspection deprecation
            BackgroundTarget.into((View) dest, requestCreator, mPicasso, defaultDrawable);
        }
    }

    public interface ExtendedTarget extends Target {

        boolean onPrepareRequest(Target target, RequestCreator requestCreator);
    }

    /**
     * Blocking load, center-cropped to width×height when both are positive. It returns null on the
     * main thread, for an empty src, or on IOException.
     */
    public Bitmap now(String src, int width, int height) {
        Bitmap bmp = null;
        if (!StringUtils.isEmpty(src) && !isMain()) {
            try {
                final RequestCreator requestCreator = mPicasso.load(src);
                resize(requestCreator, width, height, CENTER_CROP);
                bmp = requestCreator.get();
            } catch (IOException e) {
                L.e(TAG, "Unable to get Bitmap right now.", e);
            }
        }
        return bmp;
    }

    /**
     * Compares the calling thread with the main looper's thread.
     */
    static boolean isMain() {
        return (Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    /**
     * Holds the avatar weakly so a pending load does not keep the view alive. One instance is
     * reused per view through the R.id.tag_target tag.
     */
    private static class AvatarViewTarget implements Target {
        private final WeakReference<AvatarView> mRef;
        private boolean mPop;

        private AvatarViewTarget(AvatarView view) {
            mRef = new WeakReference<>(view);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            setBitmap(bitmap);
            // The pop animation plays when the view had no bitmap before the load, or when the
            // bitmap did not come from the memory cache. For example, a memory hit on a view
            // already showing an image is swapped in silently.
            if (mPop || from != Picasso.LoadedFrom.MEMORY) {
                AnimUtil.pop(mRef.get());
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            setBitmap(null);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            /* noop */
        }

        private void setBitmap(Bitmap bitmap) {
            final AvatarView view = mRef.get();
            if (view != null) {
                view.setImageBitmap(bitmap);
            }
        }

        public static void into(AvatarView view, RequestCreator requestCreator, Picasso picasso) {
            // Read before the next line clears the bitmap, since clearing it would make
            // hasImageBitmap report false.
            final boolean pop = !view.hasImageBitmap();
            view.setImageBitmap(null);

            // Reusing the tagged target lets the earlier request for this view be cancelled,
            // because Picasso keys cancellation by target.
            AvatarViewTarget target = (AvatarViewTarget) view.getTag(R.id.tag_target);
            if (target != null) {
                picasso.cancelRequest(target);
            } else {
                target = new AvatarViewTarget(view);
                view.setTag(R.id.tag_target, target);
            }
            target.mPop = pop;

            // into runs here only when resizeUsing resized at once or could not defer. A deferred
            // load is started later by PendingInto.
            if (resizeUsing(view, target, BitmapHelper.CENTER_CROP, requestCreator)) {
                requestCreator.into(target);
            }
        }
    }

    private static class BackgroundTarget implements Target {

        private final WeakReference<View> mRef;

        private BackgroundTarget(View view) {
            mRef = new WeakReference<>(view);
        }

        public static void into(View view, RequestCreator requestCreator, Picasso picasso, Drawable defaultDrawable) {
            BackgroundTarget target = (BackgroundTarget) view.getTag(R.id.tag_target);
            if (target != null) {
                picasso.cancelRequest(target);
            } else {
                target = new BackgroundTarget(view);
                view.setTag(R.id.tag_target, target);
            }
            // The default drawable shows immediately and becomes the starting layer of the
            // cross-fade when the bitmap arrives.
            view.setBackgroundDrawable(defaultDrawable);

            if (resizeUsing(view, target, BitmapHelper.CENTER_CROP, requestCreator)) {
                requestCreator.into(target);
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            final View view = mRef.get();
            if (view != null) {
                Drawable bg = new BitmapDrawable(bitmap);
                final Drawable ibg = view.getBackground();
                if (ibg != null) {
                    // Cross-fades from the current background over 200 ms. With no current
                    // background, the bitmap is set directly.
                    bg = fadingDrawable(ibg, bg);
                }
                view.setBackgroundDrawable(bg);
            }
        }

        private static Drawable fadingDrawable(Drawable left, Drawable right) {
            final TransitionDrawable drawable = new NPTransitionDrawable(new Drawable[]{left, right});
            drawable.setCrossFadeEnabled(true);
            drawable.startTransition(200);
            return drawable;
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            /* noop */
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            /* noop */
        }

        /**
         * getPadding returning false means the layered drawables' padding is not applied to the
         * view when this is set as its background.
         */
        static class NPTransitionDrawable extends TransitionDrawable {

            public NPTransitionDrawable(Drawable[] drawables) {
                super(drawables);
            }

            @Override
            public boolean getPadding(Rect padding) {
                return false;
            }
        }
    }

    /**
     * Cancels both the active Picasso request and any deferred PendingInto registered for the same
     * object.
     */
    public void cancel(ImageView imageView) {
        mPicasso.cancelRequest(imageView);
        PendingInto.cancel(imageView);
    }

    public void cancel(Target target) {
        mPicasso.cancelRequest(target);
        PendingInto.cancel(target);
    }

    /**
     * Direct read from the LRU cache created in setup, keyed by the caller's string.
     */
    public Bitmap memory(String key) {
        return mCache.get(key);
    }

    public void memory(String key, Bitmap bmp) {
        mCache.set(key, bmp);
    }

    /**
     * Blocking load from a file, resized only when both w and h are positive. An IOException is
     * logged and gives null.
     */
    public Bitmap from(File file, int w, int h) {
        Bitmap bmp = null;
        try {
            final RequestCreator requestCreator = mPicasso.load(file);
            if (w > 0 && h > 0) {
                requestCreator.resize(w, h);
            }
            bmp = requestCreator.get();
        } catch (IOException e) {
            L.e(TAG, "Unable to load Bitmap from file " + file, e);
        }
        return bmp;
    }

    /**
     * One-shot pre-draw listener that finishes a load deferred until the view is measured.
     */
    static class PendingInto implements ViewTreeObserver.OnPreDrawListener {
        final int mScaleOptions;
        final RequestCreator mRequest;
        final WeakReference<View> mViewRef;
        final WeakReference<Target> mTargetRef;

        /**
         * Weak keys let an entry disappear once its target is collected. A new obtain for the same
         * target replaces the map entry.
         */
        final static Map<Target, PendingInto> sPending = new WeakHashMap<>();

        PendingInto(View view, Target target, int scaleOptions, RequestCreator requestCreator) {
            // When the view is itself the target, no separate reference is kept, and getTarget
            // casts the view instead.
            mTargetRef = (view != target ? new WeakReference<>(target) : null);
            mViewRef = new WeakReference<>(view);
            mScaleOptions = scaleOptions;
            mRequest = requestCreator;
        }

        @Override
        public boolean onPreDraw() {
            final View view = mViewRef.get();
            if (view != null) {
                // The listener fires only once, because cancel runs whether or not the size is
                // positive. A view that is still zero-sized at its first pre-draw never starts
                // this load. With a positive size, resizeUsing resizes directly and returns true.
                if (view.getHeight() > 0 && view.getWidth() > 0) {
                    final Target target = getTarget();
                    resizeUsing(view, target, mScaleOptions, mRequest);
                    mRequest.into(target);
                }
            }
            cancel();
            // Returning true lets the current draw go ahead.
            return true;
        }

        /**
         * The listener is removed only while the observer is alive, but the references are cleared
         * in every case.
         */
        public void cancel() {
            final View view = mViewRef.get();
            final ViewTreeObserver vto;
            if (view != null && !vtoInvalid(vto = view.getViewTreeObserver())) {
                vto.removeOnPreDrawListener(this);
            }
            clearRefs();
        }

        private void clearRefs() {
            // The target is read first because getTarget depends on the references cleared below.
            final Target target = getTarget();
            if (mTargetRef != null) {
                mTargetRef.clear();
            }
            mViewRef.clear();
            if (target != null) {
                sPending.remove(target);
            }
        }

        private Target getTarget() {
            return (mTargetRef != null ? mTargetRef.get() : (Target) mViewRef.get());
        }

        private static boolean vtoInvalid(ViewTreeObserver observer) {
            return (observer == null || !observer.isAlive());
        }

        /**
         * Looks up a deferred load by target and does nothing when none is registered.
         */
        public static void cancel(Object target) {
            if (target == null) {
                return;
            }
            final PendingInto into = PendingInto.sPending.get(target);
            if (into != null) {
                into.cancel();
            }
        }

        /**
         * Returns null when the view's observer is null or no longer alive. The caller then loads
         * without a resize.
         */
        public static PendingInto obtain(View view, Target target, int scaleOptions, RequestCreator requestCreator) {
            final PendingInto pending;

            final ViewTreeObserver vto = view.getViewTreeObserver();

            if (vtoInvalid(vto)) {
                pending = null;
            } else {
                pending = new PendingInto(view, target, scaleOptions, requestCreator);

                vto.addOnPreDrawListener(pending);

                sPending.put(target, pending);
            }
            return pending;
        }
    }

    /**
     * Returns true when the caller should call into now: either the view has a size and the resize
     * was applied, or deferral failed and the load goes ahead unresized. Returns false when a
     * PendingInto will call into later, for example for an attached view that is still 0×0.
     */
    public static boolean resizeUsing(View view, Target target, int scaleOptions, RequestCreator requestCreator) {
        boolean resize = true;
        final int width = view.getWidth();
        final int height = view.getHeight();
        if (height > 0 && width > 0) {
            resize(requestCreator, width, height, scaleOptions);
        } else {
            final PendingInto pending = PendingInto.obtain(view, target, scaleOptions, requestCreator);
            if (pending == null) {
                L.e(TAG, "Unable to defer into.");
            } else {
                resize = false;
            }
        }
        return resize;
    }

    /**
     * Does nothing unless both dimensions are positive. For FIT_HEIGHT, the first resize is
     * replaced by an unbounded width and centerInside. A 1000×500 image for a 300×200 view is
     * scaled by 200/500 to 400×200, matching the height.
     */
    static void resize(RequestCreator requestCreator, int width, int height, int scaleOptions) {
        if (width > 0 && height > 0) {
            requestCreator.resize(width, height);

            switch (scaleOptions) {
                case FIT_HEIGHT:
                    requestCreator.resize(Integer.MAX_VALUE, height);
                    requestCreator.centerInside();
                    break;
                case CENTER_CROP:
                    requestCreator.centerCrop();
                    break;
                case CENTER_INSIDE:
                    requestCreator.centerInside();
                    break;
            }
        }
    }

    /**
     * A null instance is ignored, and any Throwable from shutdown is reported instead of
     * propagated.
     */
    private static void shutdownSilently(Picasso picasso) {
        if (picasso != null) {
            L.w(TAG, "Releasing picasso...");
            try {
                picasso.shutdown();
            } catch (Throwable t) {
                ErrorUtils.report(t);
            }
        }
    }
}
