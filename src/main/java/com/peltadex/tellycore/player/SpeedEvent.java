/*
 * Playback-speed event carrying a float speed, stamped with wall-clock milliseconds when created.
 */
package com.peltadex.tellycore.player;

public final class SpeedEvent extends TellyplayerEvent {
  private final float speed;

  public final float getSpeed() {
    return this.speed;
  }

  public SpeedEvent(float speed) {
    super(System.currentTimeMillis());
    this.speed = speed;
  }
}
