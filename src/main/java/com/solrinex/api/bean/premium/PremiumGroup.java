/*
 * Data holder for one group of premium content, filled from JSON by Jackson: id, slug and title
 * map by field name, and the contents list comes from the premium_contents key.
 */
package com.solrinex.api.bean.premium;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solrinex.api.bean.feed.simple.Identifiable;

import java.util.List;

/**
 * A row of the premium catalogue (e.g. "featured"), holding its contents.
 */
public class PremiumGroup implements Identifiable {

	private String id;
	private String slug;
	private String title;
	/**
	 * The JSON key differs from the field name, so without this annotation Jackson would look for
	 * a key named premiumContents.
	 */
	@JsonProperty("premium_contents")
	private List<PremiumContent> premiumContents;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getSlug() { return slug; }
	public void setSlug(String slug) { this.slug = slug; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public List<PremiumContent> getPremiumContents() { return premiumContents; }
	public void setPremiumContents(List<PremiumContent> premiumContents) { this.premiumContents = premiumContents; }
}
