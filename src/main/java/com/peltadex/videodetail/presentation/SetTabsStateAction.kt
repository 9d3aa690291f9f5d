/*
 * Forwards a type string from a callback to the fragment's setTabsState.
 */
package com.peltadex.videodetail.presentation

class SetTabsStateAction(private val fragment: DetailFragmentNew) : (String) -> Unit {
    override fun invoke(type: String) {
        fragment.setTabsState(type)
    }
}
