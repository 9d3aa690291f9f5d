/*
 * One category entry; its nullable slug identifies it when selecting.
 */
package com.peltadex.categoryselection.presentation

import com.peltadex.home.SectionHeaderEntity

data class CategoryItemViewData(val header: SectionHeaderEntity,
                                val imageUrl: String?,
                                val slug: String?)
