/*
 * Declares an empty final class with no members.
 */
package com.peltadex.group.data;

public final class GroupApiDataKt {
}
