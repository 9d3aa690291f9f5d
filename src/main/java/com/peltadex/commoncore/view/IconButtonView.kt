/*
 * A vertical LinearLayout stacks an icon, a spinner and a label, centred horizontally. showLoading
 * and hideLoading swap the icon and the spinner in one slot, while the success and failure calls
 * only recolour the label from colour resources.
 */
package com.peltadex.commoncore.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peltadex.R

/**
 * A button made of an icon over a text, which shows a spinner while its action runs and tints its
 * text after a success or a failure.
 */
class IconButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val mIcon = ImageView(context)
    /**
     * Starts GONE, so only the icon shows until showLoading is called.
     */
    private val mProgress = ProgressBar(context).apply { visibility = GONE }
    private val mText = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The order of these addView calls sets the stack from top to bottom: icon, spinner, then
        // text.
        addView(mIcon)
        addView(mProgress)
        addView(mText)
    }

    fun setImage(resId: Int) = mIcon.setImageResource(resId)

    fun setText(text: CharSequence?) { mText.text = text }

    fun setText(resId: Int) = mText.setText(resId)

    fun showLoading() { mIcon.visibility = GONE; mProgress.visibility = VISIBLE }

    fun hideLoading() { mProgress.visibility = GONE; mIcon.visibility = VISIBLE }

    fun showSuccess() = mText.setTextColor(ContextCompat.getColor(context, R.color.success))

    fun hideSuccess() = mText.setTextColor(ContextCompat.getColor(context, R.color.neutral))

    fun showFailure() = mText.setTextColor(ContextCompat.getColor(context, R.color.failure))

    /**
     * Clearing a failure sets the same neutral colour as clearing a success, so either hide call
     * resets the label.
     */
    fun hideFailure() = hideSuccess()
}
