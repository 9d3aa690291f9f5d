/*
 * Inflates a portrait poster item layout into this ConstraintLayout and offers setters that fill
 * its image, title and subtitle and store a content id. The listener from onClicked reads that id
 * only when a click happens, so setContentId and onClicked may be called in either order, and a
 * later setContentId changes what the next click reports.
 */
package com.peltadex.home.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadingDrawable
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.types.ImageSize

class HomeVerticalPosterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_vertical_poster_item_content, this)
    }

    private var contentId: String? = null

    /**
     * If the id is null at click time the click does nothing, and a null callback installs a
     * listener that also does nothing.
     */
    fun onClicked(callback: ((id: String) -> Unit)?) {
        setOnClickListener { contentId?.let { callback?.invoke(it) } }
    }

    fun setContentId(id: String?) {
        contentId = id
    }

    fun setPoster(url: String?) {
        // A null url skips loading entirely and clears the image from any earlier call.
        if (url == null) {
            findViewById<ImageView>(R.id.home_vertical_poster_image).setImageDrawable(null)
            return
        }
        url.let {
            findViewById<ImageView>(R.id.home_vertical_poster_image).loadFromUrl(
                it,
                loadingDrawable,
                ImageSize.posterPortrait,
                16
            )
        }
    }

    fun setSubtitle(text: CharSequence?) {
        findViewById<TextView>(R.id.home_vertical_poster_subtitle).text = text
    }

    fun setTitle(text: CharSequence?) {
        findViewById<TextView>(R.id.home_vertical_poster_title).text = text
    }
}
