/*
 * Holds the read and publish permission names inflated from JSON. Each list stays null when its
 * key is absent, because there are no setters.
 */
package com.solrinex.api.bean.response.feed;

import com.solrinex.api.inflate.JsonKey;

import java.util.List;

public class FacebookPermissionsResponse {

	@JsonKey(value = "read")
	private List<String> read;

	@JsonKey(value = "publish")
	private List<String> publish;

	public List<String> getRead() {
		return read;
	}

	public List<String> getPublish() {
		return publish;
	}
}
