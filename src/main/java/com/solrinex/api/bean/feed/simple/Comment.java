/*
 * Jackson bean for one comment, keyed by its id: user_id is mapped by @JsonProperty, the other
 * fields by their own names, and time carries @ConvertTimestamp.
 */
package com.solrinex.api.bean.feed.simple;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solrinex.api.inflate.ConvertTimestamp;

public class Comment implements Identifiable {

	private String id;
	@JsonProperty("user_id")
	private String userId;
	private String comment;
	@ConvertTimestamp
	private long time;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }
	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
	public long getTime() { return time; }
	public void setTime(long time) { this.time = time; }
}
