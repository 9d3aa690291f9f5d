/*
 * Helpers that take an activity as their first argument. setFullScreenMode and
 * removeFullScreenMode are mirror steps on an OverlayActivity's window, action bar and requested
 * orientation, and viewModel builds a factory-backed ViewModelProvider for a FragmentActivity.
 */
package com.peltadex.commoncore.extension;

import android.app.ActionBar;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.peltadex.tellycore.baseactivities.OverlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityKt {
    public static final void setFullScreenMode(OverlayActivity setFullScreenMode) {
        Intrinsics.checkNotNullParameter(setFullScreenMode, "$this$setFullScreenMode");
        Window window = setFullScreenMode.getWindow();
        // The null checks let the action bar and orientation steps still run when no window or
        // decor view is available.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(4102);
            }
        }
        // getActionBar returns the framework action bar, or null when the activity has none, and
        // in that case hiding is skipped.
        ActionBar supportActionBar = setFullScreenMode.getActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setFullScreenMode.setRequestedOrientation(0);
    }

    public static final void removeFullScreenMode(OverlayActivity removeFullScreenMode) {
        Intrinsics.checkNotNullParameter(removeFullScreenMode, "$this$removeFullScreenMode");
        Window window = removeFullScreenMode.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Passing 0 clears every system UI visibility flag that setFullScreenMode set.
                decorView.setSystemUiVisibility(0);
            }
        }
        ActionBar supportActionBar = removeFullScreenMode.getActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
        removeFullScreenMode.setRequestedOrientation(1);
    }

    // Reified type parameter: only usable when inlined from Kotlin.
    public static final <T extends ViewModel> T viewModel(FragmentActivity viewModel, ViewModelProvider.Factory factory, Function1<? super T, Unit> body) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(body, "body");
        // The provider is scoped to this activity's ViewModel store. The lookup by T and the call
        // to body both need T to be known where the call is made.
        ViewModelProviders.of(viewModel, factory);
        Intrinsics.reifiedOperationMarker(4, "T");
        // When this body runs as plain Java, it always ends here, and body is never invoked.
        throw null;
    }
}
