/*
 * Jackson bean for one post, keyed by id: snake_case keys are mapped by @JsonProperty and the rest
 * by field name, thumb carries @UrlSchema and add_timestamp @ConvertTimestamp. Setters let counts,
 * flags, comment ids, resume and thumb be changed locally after parsing.
 */
package com.solrinex.api.bean.feed.simple;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solrinex.api.inflate.ConvertTimestamp;
import com.solrinex.api.inflate.UrlSchema;

import java.util.List;

/**
 * A post of the feed; a premium post (premium true) stands for the premium content entityId.
 */
public class Post implements Identifiable {

	/**
	 * guid is a field apart from id; both come from the response and both have setters.
	 */
	private String id;
	private String guid;
	@JsonProperty("user_id")
	private String userId;
	@JsonProperty("entity_id")
	private String entityId;
	private String title;
	private String message;
	@UrlSchema
	private String thumb;
	@JsonProperty("media_source")
	private String mediaSource;
	@JsonProperty("media_id")
	private String mediaId;
	@ConvertTimestamp
	@JsonProperty("add_timestamp")
	private long addTimestamp;
	/**
	 * commentCount is stored on its own; nothing here keeps it equal to the size of commentIds,
	 * and setCommentIds leaves the count unchanged.
	 */
	@JsonProperty("comment_count")
	private int commentCount;
	@JsonProperty("comment_ids")
	private List<String> commentIds;
	/**
	 * Counts and the liked and disliked flags are independent fields, e.g. setLiked(true) leaves
	 * likeCount as it was, and nothing here stops liked and disliked both being true.
	 */
	@JsonProperty("like_count")
	private int likeCount;
	@JsonProperty("dislike_count")
	private int dislikeCount;
	private boolean liked;
	private boolean disliked;
	@JsonProperty("users_liked")
	private List<String> usersLiked;
	private boolean premium;
	/**
	 * is_free arrives as a number rather than a boolean, and getIsFree returns it unchanged.
	 */
	@JsonProperty("is_free")
	private int isFree;
	/**
	 * length and resume are plain numbers from the response; only resume has a setter, and
	 * resumable and watched are read-only.
	 */
	private long length;
	private long resume;
	private boolean resumable;
	private boolean watched;
	/**
	 * season and episode stay 0 when their keys are absent.
	 */
	private int season;
	private int episode;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getGuid() { return guid; }
	public void setGuid(String guid) { this.guid = guid; }
	public String getUserId() { return userId; }
	public String getEntityId() { return entityId; }
	public String getTitle() { return title; }
	public String getMessage() { return message; }
	public String getThumb() { return thumb; }
	public void setThumb(String thumb) { this.thumb = thumb; }
	public String getMediaSource() { return mediaSource; }
	public String getMediaId() { return mediaId; }
	public long getAddTimestamp() { return addTimestamp; }
	public int getCommentCount() { return commentCount; }
	public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
	public List<String> getCommentIds() { return commentIds; }
	public void setCommentIds(List<String> commentIds) { this.commentIds = commentIds; }
	public int getLikeCount() { return likeCount; }
	public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
	public int getDislikeCount() { return dislikeCount; }
	public void setDislikeCount(int dislikeCount) { this.dislikeCount = dislikeCount; }
	public boolean isLiked() { return liked; }
	public void setLiked(boolean liked) { this.liked = liked; }
	public boolean isDisLiked() { return disliked; }
	public void setDisliked(boolean disliked) { this.disliked = disliked; }
	public List<String> getUsersLiked() { return usersLiked; }
	public void setUsersLiked(List<String> usersLiked) { this.usersLiked = usersLiked; }
	public boolean isPremium() { return premium; }
	public int getIsFree() { return isFree; }
	public void setIsFree(int isFree) { this.isFree = isFree; }
	public long getLength() { return length; }
	public long getResume() { return resume; }
	public void setResume(long resume) { this.resume = resume; }
	public boolean isResumable() { return resumable; }
	public boolean isWatched() { return watched; }
	public int getSeason() { return season; }
	public int getEpisode() { return episode; }
}
