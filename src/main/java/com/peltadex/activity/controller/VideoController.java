package com.peltadex.activity.controller;

/**
 * Common lifecycle for the video controllers. Callers forward activity pause and resume to it.
 */
public interface VideoController {

	public void onPause();

	public void onResume();

	/**
	 * Deep clean this controller, any async task should be canceled, and the video view removed.
	 */
	public void tearDown();

	public void loadVideo(String source, String sourceId, String guid, long actualPostId);

	public void setShowFullscreen(boolean showFullscreen);

	/**
	 * @see #setShowFullscreen(boolean)
	 */
	public void exitFullScreen();


}
