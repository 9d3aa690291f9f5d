/*
 * Base event holding an immutable millisecond timestamp that each subclass passes to the
 * constructor.
 */
package com.peltadex.tellycore.player;

public class TellyplayerEvent {
  private final long timestamp;

  public final long getTimestamp() {
    return this.timestamp;
  }

  public TellyplayerEvent(long timestamp) {
    this.timestamp = timestamp;
  }
}
