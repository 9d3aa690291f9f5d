/*
 * Callbacks from the video player controls to their owner: most pass the controls view that raised
 * the event, while doNotHide and onEpisodeChose carry only a flag or an episode string.
 */
package com.peltadex.videodetail.presentation.views;

public interface OnControlListener {

	void onPlay(VideoPlayerControlsView controls, boolean replay);

	void onMute(boolean mute, VideoPlayerControlsView controls);

	void onAirPlay(VideoPlayerControlsView controls);

	void onForward(VideoPlayerControlsView controls);

	void onReplay(VideoPlayerControlsView controls);

	void onClose(VideoPlayerControlsView controls);

	void onMoveTo(int offset, VideoPlayerControlsView controls);

	void doNotHide(boolean hide);

	void onEpisodeChose(String episode);

	void onTrackChange(boolean opened, VideoPlayerControlsView controls);

	void onTapped(VideoPlayerControlsView controls);
}
