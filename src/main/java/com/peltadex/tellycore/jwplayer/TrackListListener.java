/*
 * Callback contract for track-list events: an episode starting by id, and a track change flag.
 */
package com.peltadex.tellycore.jwplayer;

public interface TrackListListener {
  void onEpisodePlay(String episodeId);

  void onTrackChange(boolean changed);
}
