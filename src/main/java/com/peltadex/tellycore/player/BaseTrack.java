/*
 * Abstract indices that place a track in the selector's mapping: the renderer, the track group,
 * and the format within that group.
 */
package com.peltadex.tellycore.player;

public abstract class BaseTrack {
    public abstract int getTrackGroupIndex$app_originalGooglePlayRelease();

    public abstract int getFormatIndex$app_originalGooglePlayRelease();

    public abstract int getRendererIndex$app_originalGooglePlayRelease();
}
