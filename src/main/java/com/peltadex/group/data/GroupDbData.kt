/*
 * Pairs a possibly null group header with the group's minimal content rows from storage.
 */
package com.peltadex.group.data

import com.peltadex.tellycore.database.entities.minified.ContentMinimal
import com.peltadex.tellycore.database.entities.minified.GroupMinimal

data class GroupDbData(val header: GroupMinimal?, val list: List<ContentMinimal>)
