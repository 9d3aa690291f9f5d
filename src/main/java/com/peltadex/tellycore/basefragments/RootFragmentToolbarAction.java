package com.peltadex.tellycore.basefragments;

import com.peltadex.commoncore.view.ToolbarBuilder;

import kotlin.e.a.l_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Holds no state, so the single INSTANCE is shared by every RootFragment.
 */
final class RootFragmentToolbarAction extends m implements l_2 {
  public static final RootFragmentToolbarAction INSTANCE;

  RootFragmentToolbarAction() {
    super(1);
  }

  public final void invoke(ToolbarBuilder receiver) {
    kotlin.e.b.l_2.c(receiver, "$receiver");
    receiver.showLogo();
  }

  /**
   * Any argument that is not a ToolbarBuilder fails this cast with ClassCastException.
   */
  @Override
  public Object invoke(Object obj) {
    invoke((ToolbarBuilder) obj);
    return u.a;
  }

  static {
    RootFragmentToolbarAction rootfragmenttoolbaraction = new RootFragmentToolbarAction();
    INSTANCE = rootfragmenttoolbaraction;
  }
}
