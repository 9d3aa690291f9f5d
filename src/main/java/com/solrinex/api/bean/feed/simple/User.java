/*
 * Jackson bean keyed by id, with snake_case keys mapped by @JsonProperty, avatar marked
 * @UrlSchema, and a getter and setter for every response field. Counters are int here, whereas the
 * feed package's User holds follower counts as long.
 */
package com.solrinex.api.bean.feed.simple;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solrinex.api.inflate.UrlSchema;

/**
 * The user as feeds list it; lastUpdate is when this copy was made.
 */
public class User implements Identifiable {

	private String id;
	@JsonProperty("vanity_url")
	private String vanityUrl;
	private String name;
	@UrlSchema
	private String avatar;
	private String bio;
	private String location;
	private String site;
	/**
	 * Follower, following, post and like counts stay 0 when their keys are absent.
	 */
	@JsonProperty("follower_count")
	private int followerCount;
	@JsonProperty("following_count")
	private int followingCount;
	@JsonProperty("post_count")
	private int postCount;
	@JsonProperty("like_count")
	private int likeCount;
	private boolean following;
	private boolean blocked;
	/**
	 * Set by the initializer when the object is built, e.g. as Jackson creates it; being final
	 * with no setter, later setter calls do not refresh it, so it dates the object rather than its
	 * latest change.
	 */
	private final long lastUpdate = System.currentTimeMillis();

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getVanityUrl() { return vanityUrl; }
	public void setVanityUrl(String vanityUrl) { this.vanityUrl = vanityUrl; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getAvatar() { return avatar; }
	public void setAvatar(String avatar) { this.avatar = avatar; }
	public String getBio() { return bio; }
	public void setBio(String bio) { this.bio = bio; }
	public String getLocation() { return location; }
	public void setLocation(String location) { this.location = location; }
	public String getSite() { return site; }
	public void setSite(String site) { this.site = site; }
	public int getFollowerCount() { return followerCount; }
	public void setFollowerCount(int followerCount) { this.followerCount = followerCount; }
	public int getFollowingCount() { return followingCount; }
	public void setFollowingCount(int followingCount) { this.followingCount = followingCount; }
	public int getPostCount() { return postCount; }
	public void setPostCount(int postCount) { this.postCount = postCount; }
	public int getLikeCount() { return likeCount; }
	public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
	public boolean isFollowing() { return following; }
	public void setFollowing(boolean following) { this.following = following; }
	public boolean isBlocked() { return blocked; }
	public void setBlocked(boolean blocked) { this.blocked = blocked; }
	public long lastUpdate() { return lastUpdate; }
}
