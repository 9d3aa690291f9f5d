package com.peltadex.home.presentation.views;

import kotlin.e.a.a_2;
import kotlin.e.b.m;

/**
 * Builds the log text on each invoke, not at construction.
 */
final class IndexChangedMessage extends m<Object> implements a_2<Object> {
  final int index;

  public final Object invoke() {
    return "Header item changed: " + this.index;
  }

  IndexChangedMessage(int index) {
    super(0);
    this.index = index;
  }
}
