package com.solrinex.api.bean.feed;

import com.solrinex.api.inflate.JsonKey;

/**
 * Something of the feed with a page of its own: a user.
 */
public class Entity {

	@JsonKey("id")
	protected String id;
	@JsonKey("vanity_url")
	protected String vanityUrl;
	@JsonKey("title")
	protected String title;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getVanityUrl() { return vanityUrl; }
	public void setVanityUrl(String vanityUrl) { this.vanityUrl = vanityUrl; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
}
