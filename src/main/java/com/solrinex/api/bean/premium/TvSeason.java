/*
 * A season read from JSON: its number comes from season_number and the ids of its posts from the
 * posts key.
 */
package com.solrinex.api.bean.premium;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TvSeason {

	@JsonProperty("season_number")
	private int seasonNumber;
	@JsonProperty("posts")
	private List<String> postIds;

	public int getSeasonNumber() { return seasonNumber; }
	public List<String> getPostIds() { return postIds; }
}
