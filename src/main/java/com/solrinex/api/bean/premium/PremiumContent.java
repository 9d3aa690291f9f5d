/*
 * Jackson bean keyed by id, with snake_case keys mapped by @JsonProperty and both image URLs
 * marked @UrlSchema. Genres arrive as objects with a title, actors and directors as plain strings,
 * seasons as TvSeason beans, and posts only as ids.
 */
package com.solrinex.api.bean.premium;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solrinex.api.bean.feed.simple.Identifiable;
import com.solrinex.api.inflate.UrlSchema;

import java.util.List;

/**
 * A movie or show of the premium catalogue; its posts are the playable episodes or the movie.
 */
public class PremiumContent implements Identifiable {

	private String id;
	private String title;
	private String tagline;
	private String description;
	@JsonProperty("vanity_url")
	private String vanityUrl;
	@JsonProperty("content_type")
	private String contentType;
	@JsonProperty("content_locale")
	private String contentLocale;
	@JsonProperty("age_rating")
	private String ageRating;
	/**
	 * release_year and is_free are numbers that stay 0 when absent; is_free is an int, as in Post.
	 */
	@JsonProperty("release_year")
	private int releaseYear;
	@JsonProperty("is_free")
	private int isFree;
	@UrlSchema
	@JsonProperty("poster_url")
	private String posterUrl;
	@UrlSchema
	@JsonProperty("background_url")
	private String backgroundUrl;
	@JsonProperty("poster_landscape")
	private boolean posterLandscape;
	/**
	 * Each list stays null when its key is missing, so callers check before reading genre titles
	 * or seasons.
	 */
	private List<Genre> genres;
	private List<String> actors;
	private List<String> directors;
	@JsonProperty("tv_seasons")
	private List<TvSeason> tvSeasons;
	/**
	 * Holds id strings only, not Post objects.
	 */
	@JsonProperty("post_ids")
	private List<String> postIds;

	/**
	 * Static, so Jackson can create it without an enclosing PremiumContent; it reads a title from
	 * each genre object.
	 */
	public static class Genre {
		private String title;

		public String getTitle() { return title; }
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getTagline() { return tagline; }
	public String getDescription() { return description; }
	public void setVanityUrl(String vanityUrl) { this.vanityUrl = vanityUrl; }
	public String getContentType() { return contentType; }
	public void setContentType(String contentType) { this.contentType = contentType; }
	public void setContentLocale(String contentLocale) { this.contentLocale = contentLocale; }
	public String getAgeRating() { return ageRating; }
	public int getReleaseYear() { return releaseYear; }
	public void setReleaseYear(int releaseYear) { this.releaseYear = releaseYear; }
	public int getIsFree() { return isFree; }
	public String getPosterUrl() { return posterUrl; }
	public void setPosterUrl(String posterUrl) { this.posterUrl = posterUrl; }
	public String getBackgroundUrl() { return backgroundUrl; }
	public void setBackgroundUrl(String backgroundUrl) { this.backgroundUrl = backgroundUrl; }
	public boolean isPosterLandscape() { return posterLandscape; }
	public void setPosterLandscape(boolean posterLandscape) { this.posterLandscape = posterLandscape; }
	public List<Genre> getGenres() { return genres; }
	public void setGenres(List<Genre> genres) { this.genres = genres; }
	public List<String> getActors() { return actors; }
	public void setActors(List<String> actors) { this.actors = actors; }
	public List<String> getDirectors() { return directors; }
	public void setDirectors(List<String> directors) { this.directors = directors; }
	public List<TvSeason> getTvSeasons() { return tvSeasons; }
	public void setTvSeasons(List<TvSeason> tvSeasons) { this.tvSeasons = tvSeasons; }
	public List<String> getPostIds() { return postIds; }
	public void setPostIds(List<String> postIds) { this.postIds = postIds; }
}
