/*
 * Collects named settings and writes each one as a request parameter, converting the value with
 * StringUtils.toQueryParam. The map is created on the first addSetting call, so a fresh instance
 * writes nothing and reports zero settings. Empty keys are ignored by add, remove and lookup
 * alike.
 */
package com.solrinex.api.handler;

import com.solrinex.api.net.Request;
import com.solrinex.api.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class SettingsRequestEnhancer implements RequestEnhancer {

	/**
	 * Null until the first addSetting call. LinkedHashMap keeps parameters in insertion order, and
	 * a repeated key overwrites its value in place.
	 */
	private Map<String, Object> settingsToSend;

	@Override
	public void enhanceRequest(Request request) {
		if (settingsToSend != null) {
			for (Map.Entry<String, Object> entry : settingsToSend.entrySet()) {
				request.param(entry.getKey(), StringUtils.toQueryParam(entry.getValue()));
			}
		}
	}

	public int getSettingsCount() {
		return (settingsToSend == null ? 0 : settingsToSend.size());
	}


	public void addSetting(String key, Object value) {
		if (!StringUtils.isEmpty(key)) {
			if (settingsToSend == null) settingsToSend = new LinkedHashMap<String, Object>(1);
			settingsToSend.put(key, value);
		}
	}

	public void removeSetting(String key) {
		if (!StringUtils.isEmpty(key) && settingsToSend != null) {
			settingsToSend.remove(key);
		}
	}

	public boolean getBooleanSetting(String key) {
		Object value = getObjectSetting(key);
		// A missing or non-Boolean value reads as false; for example, a stored String "true" gives
		// false.
		return (value instanceof Boolean ? (boolean) value : false);
	}

	public Object getObjectSetting(String key) {
		return (!StringUtils.isEmpty(key) && settingsToSend != null ? settingsToSend.get(key) : null);
	}

	/*
	 * Predefined some methods for better code interpretation.
	 */
	@Deprecated
	public boolean isFacebookPublish() {
		return getBooleanSetting("settings_facebook_publish");
	}

	@Deprecated
	public void setFacebookPublish(boolean isFacebookToPublish) {
		// Stores the flag under the same key that isFacebookPublish reads back.
		addSetting("settings_facebook_publish", isFacebookToPublish);
	}

}
