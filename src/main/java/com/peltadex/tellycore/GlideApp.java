/*
 * Static pass-throughs to Glide. The cache directory, init, tearDown and get methods return or do
 * exactly what the matching Glide call does. Each with overload picks the request manager for the
 * given context, activity, fragment or view and casts it to GlideRequests.
 */
package com.peltadex.tellycore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points to Glide that return {@link GlideRequests}.
 */
public final class GlideApp {
    /**
     * Private constructor, since the class offers only static methods.
     */
    private GlideApp() {
    }

    public static File getPhotoCacheDir(@NonNull  Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static File getPhotoCacheDir(@NonNull  Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    public static void init(@NonNull  Context context, @NonNull
            GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    @NonNull
    public static Glide get(@NonNull  Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull  Context context) {
        // The cast throws ClassCastException unless Glide produces GlideRequests instances; the
        // same holds for every with overload below.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull
            Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull  android.app.Fragment fragment) {
        // Overload for the platform Fragment class, which Android itself deprecates.
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull  Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull  View view) {
        return (GlideRequests) Glide.with(view);
    }
}
