/*
 * Three binders up, sets the like button from the current isLiked, with missing data or content
 * counting as false, then calls toggleLike.
 */
package com.peltadex.videodetail.presentation

class LikeSetupAction(private val outer: ListModelBinder) : () -> Unit {
    override fun invoke() {
        outer.outer.outer.setupLikeBtn(outer.outer.outer.mData?.content?.isLiked == true)
        outer.outer.outer.toggleLike()
    }
}
