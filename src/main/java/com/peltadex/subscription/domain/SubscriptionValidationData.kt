/*
 * Carries the purchase token and subscription id sent for validation.
 */
package com.peltadex.subscription.domain

data class SubscriptionValidationData(val googlePlayPurchaseToken: String, val googlePlaySubscriptionId: String)
