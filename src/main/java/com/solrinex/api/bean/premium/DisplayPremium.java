package com.solrinex.api.bean.premium;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Whether to offer premium to this device, and whether the user is a member.
 */
public class DisplayPremium {

	private boolean display;
	@JsonProperty("premium_member")
	private boolean premiumMember;
	@JsonProperty("subscription_id")
	private String subscriptionId;
	public boolean eligible_samsung_promotion;

	public boolean isDisplay() { return display; }
	public boolean isPremiumMember() { return premiumMember; }
	public String getSubscriptionId() { return subscriptionId; }
}
