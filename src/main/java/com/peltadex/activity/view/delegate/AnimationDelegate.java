package com.peltadex.activity.view.delegate;

import android.view.View;

/**
 * Delegates express animated actions on views.
 */
public interface AnimationDelegate {
    /**
     * Bring the specified view to light.
     */
    public void intro();

    /**
     * Send a view back to previous state.
     */
    public void end();

    /**
     * Break bonds between views.
     */
    public void destroy();

    /**
     * Tell delegate which view to work with.
     * @param view - a view to animate
     */
    public void animate(View view);
}
