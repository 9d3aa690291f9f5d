/*
 * Narrows RequestOptions so that the static factory and the overridden chain methods return
 * GlideOptions instead of the base type. Each override calls the superclass method and casts its
 * result.
 */
package com.peltadex.tellycore;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of GlideApp, typed so that chained calls keep GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Starts from default options and applies the transformation through the override below,
        // so the result stays typed as GlideOptions.
        return new GlideOptions().transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // The cast relies on the superclass returning an object of this class.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
