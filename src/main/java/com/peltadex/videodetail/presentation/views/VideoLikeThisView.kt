/*
 * A ConstraintLayout tile for a related video that inflates its content layout into itself and
 * fills in the poster, title and year. It caches no children, so each setter looks its view up by
 * id on every call.
 */
package com.peltadex.videodetail.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.types.ImageSize

class VideoLikeThisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.video_like_this_item_content, this)
    }

    fun setPosterClickedListener(listener: () -> Any) {
        // The onClick extension is called on this view, so the listener fires for taps anywhere on
        // the tile, not only the poster.
        onClick(listener)
    }

    fun setPosterUrl(url: String) {
        findViewById<ImageView>(R.id.like_this_poster).loadFromUrl(
            url,
            false,
            ImageSize.posterPortrait
        )
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.like_this_title).text = title
    }

    fun setYear(year: CharSequence?) {
        findViewById<TextView>(R.id.like_this_year).text = year
    }

}
