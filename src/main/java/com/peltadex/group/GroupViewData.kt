/*
 * Holds a group's section header and its thumbnail-with-title items, ready for display.
 */
package com.peltadex.group

import com.peltadex.home.SectionHeaderEntity
import com.peltadex.tellycore.baseviewdata.ThumbnailWithTitleViewData

data class GroupViewData(val header: SectionHeaderEntity,
                            val items: List<ThumbnailWithTitleViewData>)
