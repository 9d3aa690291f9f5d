/*
 * Adds one icon setter to a compat text view.
 */
package com.peltadex.commoncore.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text with its icon above it.
 */
class IconTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    /**
     * Only the top slot gets the resource, so the icon sits above the text; the zeros clear the
     * other three.
     */
    fun setIcon(resId: Int) = setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
}
