/*
 * Serializable bundle of a stored ad config, which may be null, and its ad break entities.
 */
package com.peltadex.ads.jwads.data

import com.peltadex.tellycore.database.entities.JWAdsBreakEntity
import com.peltadex.tellycore.database.entities.JWAdsConfigEntity
import java.io.Serializable

data class JWAdsDbData(val config: JWAdsConfigEntity?, val breaks: List<JWAdsBreakEntity>) : Serializable
