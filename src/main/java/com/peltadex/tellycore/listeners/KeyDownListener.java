/*
 * Callback shaped like Android's key-down handler, taking a key code and event.
 */
package com.peltadex.tellycore.listeners;

import android.view.KeyEvent;

public interface KeyDownListener {
  boolean onKeyDown(int keyCode, KeyEvent event);
}
