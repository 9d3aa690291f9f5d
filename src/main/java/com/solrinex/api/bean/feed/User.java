/*
 * Bean filled through the @JsonKey names on its fields, adding profile text, counters and relation
 * flags to the id, vanity_url and title inherited from Entity. Most fields have a getter and
 * setter pair, but following and blocked can only be read.
 */
package com.solrinex.api.bean.feed;

import com.solrinex.api.inflate.JsonKey;
import com.solrinex.api.inflate.UrlSchema;

/**
 * The full user of info/get and of the session.
 */
public class User extends Entity {

	@JsonKey("name")
	private String name;
	@UrlSchema
	@JsonKey("avatar")
	private String avatarUrl;
	@JsonKey("email")
	private String email;
	@JsonKey("bio")
	private String bio;
	@JsonKey("location")
	private String location;
	@JsonKey("site")
	private String site;
	/**
	 * Post, like and dislike counts are int while the follower and following counts below are
	 * long; a field left unfilled stays 0.
	 */
	@JsonKey("post_count")
	private int postCount;
	@JsonKey("like_count")
	private int likeCount;
	@JsonKey("dislike_count")
	private int dislikeCount;
	@JsonKey("follower_count")
	private long followerCount;
	@JsonKey("following_count")
	private long followingCount;
	/**
	 * following and blocked have getters only, so nothing in this class changes them once filled.
	 */
	@JsonKey("following")
	private boolean following;
	@JsonKey("blocked")
	private boolean blocked;
	/**
	 * premium and display_premium are separate keys with separate setters; nothing here derives
	 * one from the other.
	 */
	@JsonKey("premium")
	private boolean premium;
	@JsonKey("display_premium")
	private boolean displayPremium;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getAvatarUrl() { return avatarUrl; }
	public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getBio() { return bio; }
	public void setBio(String bio) { this.bio = bio; }
	public String getLocation() { return location; }
	public void setLocation(String location) { this.location = location; }
	public String getSite() { return site; }
	public void setSite(String site) { this.site = site; }
	public int getPostCount() { return postCount; }
	public void setPostCount(int postCount) { this.postCount = postCount; }
	public int getLikeCount() { return likeCount; }
	public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
	public int getDislikeCount() { return dislikeCount; }
	public void setDislikeCount(int dislikeCount) { this.dislikeCount = dislikeCount; }
	public long getFollowerCount() { return followerCount; }
	public void setFollowerCount(long followerCount) { this.followerCount = followerCount; }
	public long getFollowingCount() { return followingCount; }
	public void setFollowingCount(long followingCount) { this.followingCount = followingCount; }
	public boolean isFollowing() { return following; }
	public boolean isBlocked() { return blocked; }
	public boolean isPremium() { return premium; }
	public void setPremium(boolean premium) { this.premium = premium; }
	public boolean isDisplayPremium() { return displayPremium; }
	public void setDisplayPremium(boolean displayPremium) { this.displayPremium = displayPremium; }
}
