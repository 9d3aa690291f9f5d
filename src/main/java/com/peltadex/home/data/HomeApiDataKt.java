/*
 * Empty holder class with no members, state or behavior.
 */
package com.peltadex.home.data;

public final class HomeApiDataKt {
}
