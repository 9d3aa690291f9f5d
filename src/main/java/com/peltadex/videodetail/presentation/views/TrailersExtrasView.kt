/*
 * Shows one trailer or extra tile with a poster and title, and forwards taps to a callback with
 * the stored trailer id. The id is read at click time, so the id and the listener can be set in
 * either order.
 */
package com.peltadex.videodetail.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadingDrawable
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.types.ImageSize
import kotlinx.android.synthetic.main.trailers_extras_item_content.view.*

internal class TrailersExtrasView : ConstraintLayout {

    private var trailerId: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.trailers_extras_item_content, this)
    }

    fun setTrailerId(trailerId: String?) {
        this.trailerId = trailerId
    }

    fun onPlayClicked(callback: ((String) -> Unit)?) {
        // Taps are ignored while the id is null, so the callback never receives a null id.
        setOnClickListener {
            trailerId?.let { trailerId ->
                callback?.invoke(trailerId)
            }
        }
    }

    fun setPoster(url: String?) {
        // A null URL skips loading, so whatever the poster view already shows stays there.
        url?.let {
            trailers_extras_poster.loadFromUrl(it, loadingDrawable, ImageSize.posterLandscape, 16)
        }
    }

    fun setTitle(title: CharSequence?) {
        trailers_extras_title.text = title
    }
}
