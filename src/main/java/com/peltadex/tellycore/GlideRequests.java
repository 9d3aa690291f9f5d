/*
 * Extends Glide's RequestManager so that requests it starts are typed as GlideRequest and the
 * options it stores are GlideOptions. as(Class) is the one place that builds a GlideRequest. The
 * asX, download and load overloads defer to RequestManager and cast its result, which relies on
 * those superclass paths reaching the overridden as(Class). The default-option and listener
 * methods call the superclass and return this, so calls can be chained on the narrower type.
 */
package com.peltadex.tellycore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already GlideOptions are stored as they are. Any other RequestOptions
        // are copied onto a fresh GlideOptions through apply, so the stored options keep the
        // GlideOptions type whatever the caller passed.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @NonNull
    @CheckResult
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener is registered with the superclass before returning. @CheckResult only flags
        // an ignored return value; the registration happens either way.
        super.addDefaultRequestListener(requestListener);
        return this;
    }

    /**
     * Synchronized like the superclass method it wraps. It merges the given options into the
     * current defaults, unlike setDefaultRequestOptions below, which replaces them.
     */
    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // Builds each typed request from the shared Glide instance, this manager and the
        // superclass context, so the request is tied to this manager.
        return new GlideRequest<>(glide, this, cls, context);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        // The cast holds only because the superclass builds this request through as(Class) above.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> download(@Nullable Object obj) {
        // Starts a request whose resource type is File for the given model.
        return (GlideRequest<File>) super.download(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        super.setDefaultRequestOptions(requestOptions);
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap obj) {
        // Each load overload starts from a Drawable request, so the result is
        // GlideRequest<Drawable> whatever the model type.
        return (GlideRequest<Drawable>) super.load(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable obj) {
        return (GlideRequest<Drawable>) super.load(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File obj) {
        return (GlideRequest<Drawable>) super.load(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer obj) {
        // The Integer model is a drawable or raw resource id, as its annotations require.
        return (GlideRequest<Drawable>) super.load(obj);
    }

    @NonNull
    @CheckResult
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable byte[] obj) {
        return (GlideRequest<Drawable>) super.load(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object obj) {
        // Untyped fallback for models that the more specific overloads above do not cover.
        return (GlideRequest<Drawable>) super.load(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String obj) {
        return (GlideRequest<Drawable>) super.load(obj);
    }
}
