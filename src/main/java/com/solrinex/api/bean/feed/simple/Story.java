/*
 * Jackson bean that no setter changes after parsing; action_timestamp carries @ConvertTimestamp,
 * best_guid is a field of its own rather than one taken from guids, and guids and user_ids stay
 * null when absent.
 */
package com.solrinex.api.bean.feed.simple;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solrinex.api.inflate.ConvertTimestamp;

import java.util.List;

/**
 * A feed row: what users did (action) to the posts with the given guids.
 */
public class Story implements Identifiable {

	private String id;
	private String action;
	@ConvertTimestamp
	@JsonProperty("action_timestamp")
	private long actionTimestamp;
	@JsonProperty("best_guid")
	private String bestGuid;
	private List<String> guids;
	@JsonProperty("user_ids")
	private List<String> userIds;

	public String getId() { return id; }
	public String getAction() { return action; }
	public long getActionTimestamp() { return actionTimestamp; }
	public String getBestGuid() { return bestGuid; }
	public List<String> getGuids() { return guids; }
	public List<String> getUserIds() { return userIds; }
}
