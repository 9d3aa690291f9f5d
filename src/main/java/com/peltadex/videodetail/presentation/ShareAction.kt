/*
 * Binds share of a DetailFragment or DetailFragmentNew at construction, so invoking the wrapper
 * runs that method.
 */
package com.peltadex.videodetail.presentation

class ShareAction private constructor(private val action: () -> Unit) : () -> Unit {
    constructor(fragment: DetailFragment) : this(fragment::share)
    constructor(fragment: DetailFragmentNew) : this(fragment::share)

    override fun invoke() {
        action()
    }
}
