/*
 * Defines the thumbnail lookup contract that takes a content URI and a kind, and a factory that
 * builds the ThumbNewApi implementation. Subclasses reach the shared Context through getContext().
 */
package com.peltadex.utils.thumbnails;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public abstract class MediaStoreThumbnailProvider {

    public static final int MINI_KIND = 1;
    public static final int MICRO_KIND = 3;

    private final Context mContext;

    MediaStoreThumbnailProvider(Context context) {
        mContext = context;
    }

    Context getContext() {
        return mContext;
    }

    public abstract Bitmap getThumbnailForImage(Uri uri, int kind);

    public abstract Bitmap getThumbnailForVideo(Uri uri, int kind);

    /**
     * Creates ThumbNewApi by reflection through its public Context constructor. Any reflective
     * failure is rethrown as an IllegalStateException instead of returning null.
     */
    public static MediaStoreThumbnailProvider newInstance(Context context) {
        final Class<? extends MediaStoreThumbnailProvider> clazz = ThumbNewApi.class;
        try {
            return clazz.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
