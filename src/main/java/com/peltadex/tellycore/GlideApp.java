package com.peltadex.tellycore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.io.File;

/**
 * Static entry points to Glide that return {@link GlideRequests}.
 */
public final class GlideApp {
    /**
     * Private constructor; the class is never instantiated and offers only static methods.
     */
    private GlideApp() {
    }

    public static File getPhotoCacheDir(@NonNull  Context context) {
        return e_2.b(context);
    }

    public static File getPhotoCacheDir(@NonNull  Context context, @NonNull String cacheName) {
        return e_2.a(context, cacheName);
    }

    /**
     * The lint suppression is there because the delegated init and tearDown calls are marked as
     * visible only for tests.
     */
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull  Context context, @NonNull
            f_2 builder) {
        e_2.a(context, builder);
    }

    /**
     * Deprecated overload that takes an already built instance.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull e_2 glide) {
        e_2.a(glide);
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        e_2.i();
    }

    @NonNull
    public static e_2 get(@NonNull  Context context) {
        return e_2.a(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull  Context context) {
        // Each with overload casts the result; if the returned object is not a GlideRequests, the
        // cast throws ClassCastException.
        return (GlideRequests) e_2.c(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull
            Activity activity) {
        return (GlideRequests) e_2.a(activity);
    }

    /**
     * Deprecated because it takes the deprecated platform android.app.Fragment rather than the
     * androidx Fragment.
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull  android.app.Fragment fragment) {
        return (GlideRequests) e_2.a(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) e_2.a(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull  Fragment fragment) {
        return (GlideRequests) e_2.a(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull  View view) {
        return (GlideRequests) e_2.a(view);
    }
}
