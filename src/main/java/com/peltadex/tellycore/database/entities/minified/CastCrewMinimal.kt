/*
 * Holds a reduced person record copied from a feed rest model, together with the index it was
 * given.
 */
package com.peltadex.tellycore.database.entities.minified

import com.peltadex.tellycore.api.FeedRestModel

data class CastCrewMinimal(
    val positionInContent : Int,
    var sex: String?,
    var id: String?,
    var image: String?,
    var title: String?
) {
    companion object {
        /**
         * Maps posterUrl onto image, and the caller's index becomes positionInContent.
         */
        fun getEntity(index: Int, model : FeedRestModel.CastCrewRestModel): CastCrewMinimal =
            CastCrewMinimal(index,model.sex, model.id, model.posterUrl, model.title)
    }
}
