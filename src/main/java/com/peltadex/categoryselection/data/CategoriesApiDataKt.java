/*
 * Declares an empty final class with no fields or methods.
 */
package com.peltadex.categoryselection.data;

public final class CategoriesApiDataKt {
}
