/*
 * Empty holder class with no members.
 */
package com.peltadex.commoncore.types;

public final class TypeAliasesKt {
}
