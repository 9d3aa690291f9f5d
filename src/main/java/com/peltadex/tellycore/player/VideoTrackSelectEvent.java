/*
 * Event carrying a chosen video track, stamped with System.currentTimeMillis() at creation; the
 * track is stored as given.
 */
package com.peltadex.tellycore.player;

public final class VideoTrackSelectEvent extends TellyplayerEvent {
  private final VideoTrack videoTrack;

  public final VideoTrack getVideoTrack() {
    return this.videoTrack;
  }

  public VideoTrackSelectEvent(VideoTrack videoTrack) {
    super(System.currentTimeMillis());
    this.videoTrack = videoTrack;
  }
}
