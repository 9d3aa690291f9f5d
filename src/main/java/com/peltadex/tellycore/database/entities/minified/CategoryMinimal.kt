/*
 * Groups nullable identifying and link fields for one category record.
 */
package com.peltadex.tellycore.database.entities.minified

data class CategoryMinimal (
    var id: String?,
    val title: String?,
    var url: String?,
    var slug: String?
)
