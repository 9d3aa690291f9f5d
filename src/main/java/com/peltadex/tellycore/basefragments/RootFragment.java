/*
 * Base for fragments whose toolbar is set up through ToolbarBuilder. setupToolbar checks its
 * arguments and hands the view and navigator over together with a shared action that calls
 * showLogo.
 */
package com.peltadex.tellycore.basefragments;

import android.view.View;

import androidx.annotation.NonNull;

import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.CoordinatorLayoutFragment;
import com.peltadex.commoncore.view.ToolbarBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Root fragment whose toolbar shows the logo.
 */
public abstract class RootFragment extends CoordinatorLayoutFragment {

    @Override
    public void setupToolbar(@NonNull View view, @NonNull Navigator navigator) {
        // Null arguments fail here, before ToolbarBuilder is reached.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        ToolbarBuilder.Companion.setup(view, navigator, RootFragmentToolbarAction.INSTANCE);
    }

}
