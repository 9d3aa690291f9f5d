package com.peltadex.tellycore.player;

/**
 * DRM settings of an ExternalMedia; none of the app's media carries any.
 */
public final class DrmConfig {
}
