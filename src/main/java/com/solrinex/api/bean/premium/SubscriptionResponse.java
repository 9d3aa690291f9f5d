/*
 * Holds one flag, valid, read from the JSON key of the same name through JsonKey.
 */
package com.solrinex.api.bean.premium;

import com.solrinex.api.inflate.JsonKey;

public class SubscriptionResponse {

	@JsonKey("valid")
	private boolean valid;

	public boolean isValid() { return valid; }
}
