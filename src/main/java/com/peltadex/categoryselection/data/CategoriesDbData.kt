/*
 * Wraps the minimal category rows read from the local database.
 */
package com.peltadex.categoryselection.data

import com.peltadex.tellycore.database.entities.minified.CategoryMinimal

data class CategoriesDbData(val list: List<CategoryMinimal>)
