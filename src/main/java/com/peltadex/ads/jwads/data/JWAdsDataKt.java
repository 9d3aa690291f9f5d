/*
 * Declares no fields or methods, so it holds nothing to call.
 */
package com.peltadex.ads.jwads.data;

public final class JWAdsDataKt {
}
