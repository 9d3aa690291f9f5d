/*
 * Groups nullable fields for one content item, the Boolean flag included.
 */
package com.peltadex.tellycore.database.entities.minified

data class ContentMinimal (
    var id: String?,
    var url: String?,
    var isLarger: Boolean?,
    var title: String?
)
