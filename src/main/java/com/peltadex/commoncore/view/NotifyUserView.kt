package com.peltadex.commoncore.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A coloured banner with a title and a message; notifyUser() shows it for a while, then removes it.
 */
class NotifyUserView(context: Context) : LinearLayout(context) {
    private val mTitle = TextView(context)
    private val mMessage = TextView(context)

    init {
        orientation = VERTICAL
        addView(mTitle)
        addView(mMessage)
    }

    fun setTitle(title: CharSequence?) { mTitle.text = title }

    fun setMessage(message: CharSequence?) { mMessage.text = message }

    fun setColor(color: Int) = setBackgroundColor(color)

    fun showWithoutAnimation() { visibility = VISIBLE }

    fun notifyUser() {
        showWithoutAnimation()
        postDelayed({ (parent as? android.view.ViewGroup)?.removeView(this) }, 3000)
    }
}
