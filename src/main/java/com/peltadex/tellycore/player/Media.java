/*
 * Empty marker type for playable media; ExternalMedia implements it.
 */
package com.peltadex.tellycore.player;

public interface Media {

}
