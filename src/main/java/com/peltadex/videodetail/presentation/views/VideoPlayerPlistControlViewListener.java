/*
 * Callbacks the playlist overlay uses to report a chosen episode or a close.
 */
package com.peltadex.videodetail.presentation.views;

public interface VideoPlayerPlistControlViewListener {
  void onEpisodeChose(VideoPlayerPlistControlView plistControl, String episodeId);

  void onClose(VideoPlayerPlistControlView plistControl);
}
