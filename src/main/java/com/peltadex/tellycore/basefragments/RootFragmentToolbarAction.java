/*
 * Kotlin one-argument function object that calls showLogo on the ToolbarBuilder it receives. A
 * single shared INSTANCE is created when the class loads.
 */
package com.peltadex.tellycore.basefragments;

import com.peltadex.commoncore.view.ToolbarBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RootFragmentToolbarAction extends Lambda implements Function1 {
  public static final RootFragmentToolbarAction INSTANCE;

  RootFragmentToolbarAction() {
    // Declares arity 1, matching Function1.
    super(1);
  }

  public final void invoke(ToolbarBuilder receiver) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
    receiver.showLogo();
  }

  @Override
  public Object invoke(Object obj) {
    // Erased entry point. The cast throws ClassCastException for any argument that is not a
    // ToolbarBuilder, and Unit is returned because the action yields no value.
    invoke((ToolbarBuilder) obj);
    return Unit.INSTANCE;
  }

  static {
    RootFragmentToolbarAction rootfragmenttoolbaraction = new RootFragmentToolbarAction();
    INSTANCE = rootfragmenttoolbaraction;
  }
}
