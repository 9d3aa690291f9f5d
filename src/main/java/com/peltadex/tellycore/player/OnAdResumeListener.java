/*
 * Listener type whose single method receives an AdResumeEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdResumeListener extends EventListener {
    void onAdResume(AdResumeEvent event);
}
