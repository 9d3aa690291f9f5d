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

import com.bumptech.glide.c.i_2;
import com.bumptech.glide.c.o;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f.g_2;
import com.bumptech.glide.f.h_2;
import com.bumptech.glide.load.c.e.c_2;
import com.bumptech.glide.n;

import java.io.File;
import java.net.URL;

/**
 * Hands out GlideRequest builders instead of the base builder type, so callers keep the typed
 * builder without casting.
 */
public class GlideRequests extends n {
    public GlideRequests(@NonNull e_2 glide, @NonNull i_2 lifecycle, @NonNull o treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options stored here are always GlideOptions; any other options object is first copied into a
     * fresh GlideOptions through apply.
     */
    @Override
    protected void setRequestOptions(@NonNull h_2 toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * Returns this instead of a new object, so calls can be chained.
     */
    @NonNull
    @CheckResult
    public GlideRequests addDefaultRequestListener(g_2<Object> requestListener) {
        super.addDefaultRequestListener(requestListener);
        return this;
    }

    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull h_2 requestOptions) {
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    /**
     * Every builder is created here as a GlideRequest. The casts in the methods below succeed only
     * while the superclass returns such builders, and throw ClassCastException otherwise.
     */
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> cls) {
        return new GlideRequest<>(glide, this, cls, context);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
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
    public GlideRequest<c_2> asGif() {
        return (GlideRequest<c_2>) super.asGif();
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> download(@Nullable Object obj) {
        return (GlideRequest<File>) super.download(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * Synchronized like applyDefaultRequestOptions, so the two never run at once on the same
     * instance.
     */
    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull h_2 requestOptions) {
        super.setDefaultRequestOptions(requestOptions);
        return this;
    }

    /**
     * The untyped load overloads only forward to the matching load_N method; call that method
     * directly to get a GlideRequest of Drawable without a cast.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable Bitmap obj) {
        return load_2(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable Drawable obj) {
        return load_3(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable Uri obj) {
        return load_5(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable File obj) {
        return load_6(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable Integer obj) {
        return load_7(obj);
    }

    @Override
    @CheckResult
    public Object load(@Nullable Object obj) {
        return load_10(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable String obj) {
        return load_4(obj);
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public Object load(@Nullable URL url) {
        return load_8(url);
    }

    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable byte[] obj) {
        return load_9(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load_2(@Nullable Bitmap obj) {
        return (GlideRequest<Drawable>) super.load_2(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load_3(@Nullable Drawable obj) {
        return (GlideRequest<Drawable>) super.load_3(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load_5(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load_5(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load_6(@Nullable File obj) {
        return (GlideRequest<Drawable>) super.load_6(obj);
    }

    /**
     * The value is meant to be a drawable or raw resource id.
     */
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load_7(@Nullable @DrawableRes @RawRes Integer obj) {
        return (GlideRequest<Drawable>) super.load_7(obj);
    }

    @NonNull
    @CheckResult
    @Deprecated
    public GlideRequest<Drawable> load_8(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load_8(url);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load_9(@Nullable byte[] obj) {
        return (GlideRequest<Drawable>) super.load_9(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load_10(@Nullable Object obj) {
        return (GlideRequest<Drawable>) super.load_10(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load_4(@Nullable String obj) {
        return (GlideRequest<Drawable>) super.load_4(obj);
    }
}
