/*
 * A tablet callback that forwards an actor slug to the fragment's goToActor.
 */
package com.peltadex.videodetail.presentation

class TabletGoToActorAction(private val fragment: DetailFragmentNew) : (String) -> Unit {
    override fun invoke(actorSlug: String) {
        fragment.goToActor(actorSlug)
    }
}
