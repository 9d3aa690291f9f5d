/*
 * Jackson bean keyed by id; the premium_groups key fills groups with nested PremiumGroup beans,
 * background_url carries @UrlSchema, and genre can only be read.
 */
package com.solrinex.api.bean.premium;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solrinex.api.bean.feed.simple.Identifiable;
import com.solrinex.api.inflate.UrlSchema;

import java.util.List;

/**
 * A category of the premium catalogue; genre categories are the ones listed to the user.
 */
public class PremiumCategory implements Identifiable {

	private String id;
	private String title;
	private boolean genre;
	@UrlSchema
	@JsonProperty("background_url")
	private String backgroundUrl;
	/**
	 * Null when the key is missing; this nested list is separate from the premium_groups list of
	 * FeedResponse.
	 */
	@JsonProperty("premium_groups")
	private List<PremiumGroup> groups;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public boolean isGenre() { return genre; }
	public String getBackgroundUrl() { return backgroundUrl; }
	public List<PremiumGroup> getGroups() { return groups; }
	public void setGroups(List<PremiumGroup> groups) { this.groups = groups; }
}
