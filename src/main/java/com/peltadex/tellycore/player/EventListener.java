/*
 * Empty marker type; EventHandler dispatches by whichever On…Listener interfaces an implementation
 * also has.
 */
package com.peltadex.tellycore.player;

public interface EventListener {

}
