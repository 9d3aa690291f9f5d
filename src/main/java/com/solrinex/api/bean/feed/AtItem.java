package com.solrinex.api.bean.feed;

import com.solrinex.api.inflate.JsonKey;

/**
 * An entry of the @mention list; the handle is the key it is listed under.
 */
public class AtItem {

	@JsonKey("title")
	private String title;
	@JsonKey("vanity_url")
	private String vanityUrl;
	@JsonKey("avatar")
	private String avatar;
	private String handle;

	public String getTitle() { return title; }
	public String getVanityUrl() { return vanityUrl; }
	public String getAvatar() { return avatar; }
	public String getHandle() { return handle; }
	public void setHandle(String handle) { this.handle = handle; }
}
