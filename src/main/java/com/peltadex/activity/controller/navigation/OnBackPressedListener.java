package com.peltadex.activity.controller.navigation;

/**
 * Returns true when the back press was consumed; Common.handleBackPressed passes this result on.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
