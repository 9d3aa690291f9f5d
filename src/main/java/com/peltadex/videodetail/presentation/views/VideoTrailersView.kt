/*
 * A ConstraintLayout tile for a trailer that inflates its content layout into itself and sets a
 * landscape-sized poster and a title, looking each view up by id on every call.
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

class VideoTrailersView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.video_trailers_item_content, this)
    }

    fun setPosterClickedListener(listener: () -> Any) {
        // The onClick extension is called on this view, so the listener covers the whole tile
        // rather than only the poster image.
        onClick(listener)
    }

    fun setPosterUrl(url: String) {
        findViewById<ImageView>(R.id.trailers_item_poster).loadFromUrl(url, false, ImageSize.posterLandscape)
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.trailers_item_title).text = title
    }

}
