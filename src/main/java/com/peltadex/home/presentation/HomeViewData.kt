/*
 * Holds three lists together: featured entries, content groups that each pair a header with items,
 * and minimal cast and crew records.
 */
package com.peltadex.home.presentation

import com.peltadex.home.data.HomeDbData
import com.peltadex.tellycore.database.entities.minified.CastCrewMinimal

data class HomeViewData(val headerData: List<HomeDbData.FeaturedData>,
                        val contentData: List<GroupWithItemsViewData>,
                        val castCrew: List<CastCrewMinimal>)
