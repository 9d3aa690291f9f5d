/*
 * Holds the single string field parsed from the subscription-add response.
 */
package com.peltadex.subscription.data

data class SubscriptionValidationResponse(val ttt: String)
