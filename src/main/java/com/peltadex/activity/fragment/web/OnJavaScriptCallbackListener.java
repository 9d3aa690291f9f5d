package com.peltadex.activity.fragment.web;

/**
 * Listener for when javascript callbacks are used.
 */
public interface OnJavaScriptCallbackListener {
	/**
	 * Called when javascript callback is used.
	 *
	 * @param callback the javascript callback
	 */
	void onJavaScriptCallback(String callback);
}
