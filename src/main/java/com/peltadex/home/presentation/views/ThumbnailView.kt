/*
 * Inflates a thumbnail item whose image shape and overlay controls follow an aspect ratio string,
 * loads its image, and sends clicks on the whole view, the play button and the watch icon to
 * callbacks with the stored thumbnail id. Every listener reads that id only when clicked, so
 * setThumbnailId must have run before any click, or reading the lateinit property throws.
 */
package com.peltadex.home.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadingDrawable
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.extension.visible

open class ThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val mThumbnailImageView: ImageView
    private lateinit var mThumbnailId: String

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.thumbnail_item_content, this)
        mThumbnailImageView = contentView.findViewById(R.id.thumbnail_image)
    }

    /**
     * Only "3:2" shows the info, play and watch controls; any other non-null ratio hides them with
     * gone, and null leaves both the controls and the ratio unchanged. The same string becomes the
     * image's ConstraintLayout dimensionRatio.
     */
    fun setAspectRatio(aspectRatio: String?) {
        aspectRatio?.let {
            if (it == "3:2") {
                findViewById<ImageView>(R.id.thumbnail_info).visible()
                findViewById<ImageButton>(R.id.thumbnail_play).visible()
                findViewById<ImageView>(R.id.thumbnail_watch).visible()
            } else {
                findViewById<ImageView>(R.id.thumbnail_info).gone()
                findViewById<ImageButton>(R.id.thumbnail_play).gone()
                findViewById<ImageView>(R.id.thumbnail_watch).gone()
            }

            (mThumbnailImageView.layoutParams as LayoutParams).apply {
                // Changing the field alone does not trigger a new layout; assigning the params
                // back to the view in the next step does.
                dimensionRatio = aspectRatio
            }.also { params ->
                mThumbnailImageView.layoutParams = params
            }
        }
    }

    fun setClickedListener(callback: ((id: String) -> Unit)? = null) {
        // A null callback leaves any earlier listener in place instead of clearing it.
        callback?.let { setOnClickListener { view -> it(mThumbnailId) } }
    }

    fun setImage(url: String) {
        mThumbnailImageView.loadFromUrl(
            url = url,
            loadingPlaceholder = loadingDrawable
        )
    }

    fun setInfoListener(callback: ((id: String) -> Unit)?) {
        callback?.let { setOnClickListener { view -> it(mThumbnailId) } }
    }

    fun setPlayListener(callback: ((id: String) -> Unit)?) {
        callback?.let { findViewById<ImageButton>(R.id.thumbnail_play).setOnClickListener { view -> it(mThumbnailId) } }
    }

    fun setThumbnailId(id: String) {
        mThumbnailId = id
    }

    fun setWatchListener(callback: ((id: String) -> Unit)?) {
        callback?.let {
            findViewById<ImageView>(R.id.thumbnail_watch).setOnClickListener { view ->
                it(
                    mThumbnailId
                )
            }
        }
    }

    /**
     * True shows the minus drawable on the watch icon, false shows the plus drawable.
     */
    fun setWatchlistState(watchlist: Boolean) {
        val watchListImage = if (watchlist) R.drawable.ic_minus else R.drawable.ic_plus_add_wl
        findViewById<ImageView>(R.id.thumbnail_watch).setImageResource(watchListImage)
    }

}
