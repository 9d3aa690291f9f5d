/*
 * Binds favourite of a DetailFragment or DetailFragmentNew once at construction, and each call
 * runs that bound reference.
 */
package com.peltadex.videodetail.presentation

class FavouriteAction private constructor(private val action: () -> Unit) : () -> Unit {
    constructor(fragment: DetailFragment) : this(fragment::favourite)
    constructor(fragment: DetailFragmentNew) : this(fragment::favourite)

    override fun invoke() {
        action()
    }
}
