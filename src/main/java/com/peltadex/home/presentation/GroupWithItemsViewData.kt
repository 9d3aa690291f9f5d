/*
 * Pairs one section header with its list of thumbnail-and-title items, so the two travel together
 * as a single group.
 */
package com.peltadex.home.presentation

import com.peltadex.home.SectionHeaderEntity
import com.peltadex.tellycore.baseviewdata.ThumbnailWithTitleViewData

data class GroupWithItemsViewData(val header: SectionHeaderEntity,
                                  val items: List<ThumbnailWithTitleViewData>)
