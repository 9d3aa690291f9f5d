/*
 * A plain view whose background colour is the separator's colour.
 */
package com.peltadex.commoncore.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SeparatorItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * A null colour leaves the current background unchanged.
     */
    fun setColor(color: Int?) {
        color?.let { setBackgroundColor(it) }
    }
}
