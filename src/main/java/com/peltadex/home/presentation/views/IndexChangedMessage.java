/*
 * Lazily builds the debug text for a new header index; the string is made only when the logger
 * invokes it.
 */
package com.peltadex.home.presentation.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IndexChangedMessage extends Lambda<Object> implements Function0<Object> {
  final int index;

  public final Object invoke() {
    return "Header item changed: " + this.index;
  }

  IndexChangedMessage(int index) {
    super(0);
    this.index = index;
  }
}
