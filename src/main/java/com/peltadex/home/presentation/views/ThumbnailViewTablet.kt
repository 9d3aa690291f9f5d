/*
 * A tablet thumbnail card that inflates its own layout and exposes setters. Each setter writes
 * text, icons or a poster straight into child views, looked up by id on every call. Like and
 * watch-list state live in two flags. The public setLikeState and setWatchState and the matching
 * click handlers all go through setLiked and setWatched, which keep each flag and its button icon
 * in step. Every click callback receives the contentId current at click time, so setContentId may
 * come before or after the listeners are attached, but clicks are dropped while it is null.
 */
package com.peltadex.home.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.loadFromUrlWithCornet
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.types.ImageSize
import com.peltadex.commoncore.view.IconTextButton
import com.peltadex.commoncore.view.InfoWithLabel

class ThumbnailViewTablet : ConstraintLayout {

    /**
     * Read when a click happens rather than when a listener is set; while null, every click
     * handler does nothing.
     */
    private var contentId: String? = null
    /**
     * Mirrors the watch-list icon: true shows ic_minus and false shows ic_plus_add_wl.
     */
    private var isWatched = false
    /**
     * Mirrors the like icon; it is flipped locally on each like click before the callback runs.
     */
    private var isLiked = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this as root attaches the layout's views directly under this view, which
        // every findViewById call here depends on.
        LayoutInflater.from(context).inflate(R.layout.thumbnail_view_tablet_item_content, this)
    }

    /**
     * Updates the flag first so the next like click toggles from the state just shown.
     */
    private fun setLiked(value: Boolean){
        isLiked = value
        setupLikeState(isLiked)
    }

    private fun setWatched(value: Boolean){
        isWatched = value
        setupWatchState(isWatched)
    }

    private fun setupLikeState(isActive: Boolean) {
        if (isActive) {
            findViewById<IconTextButton>(R.id.thumbnail_ic_rate).setIcon(R.drawable.ic_like_active)
        } else {
            findViewById<IconTextButton>(R.id.thumbnail_ic_rate).setIcon(R.drawable.ic_like)
        }
    }

    private fun setupWatchState(isActive: Boolean) {
        if (isActive)
            findViewById<IconTextButton>(R.id.thumbnail_ic_watch_list).setIcon(R.drawable.ic_minus)
        else
            findViewById<IconTextButton>(R.id.thumbnail_ic_watch_list).setIcon(R.drawable.ic_plus_add_wl)
    }

    fun setContentId(id: String?) {
        contentId = id
    }

    /**
     * A null or empty text hides the country row with gone, so it takes no space, and the text is
     * still assigned either way; setting null and then a non-empty text makes the row visible
     * again.
     */
    fun setCountry(text: CharSequence?) {
        if (text.isNullOrEmpty())
            findViewById<InfoWithLabel>(R.id.thumbnail_inf_country).gone()
        else
            findViewById<InfoWithLabel>(R.id.thumbnail_inf_country).visible()
        findViewById<InfoWithLabel>(R.id.thumbnail_inf_country).text = text
    }

    fun setDescription(text: CharSequence?) {
        findViewById<TextView>(R.id.thumbnail_description).text = text
    }

    fun setGenre(text: CharSequence?) {
        findViewById<TextView>(R.id.thumbnail_genre).text = text
    }

    fun setLength(text: CharSequence?) {
        if (text.isNullOrEmpty())
            findViewById<InfoWithLabel>(R.id.thumbnail_inf_length).gone()
        else
            findViewById<InfoWithLabel>(R.id.thumbnail_inf_length).visible()
        findViewById<InfoWithLabel>(R.id.thumbnail_inf_length).text = text
    }

    /**
     * A null state counts as not liked, so the plain ic_like icon is shown.
     */
    fun setLikeState(state: Boolean?) {
        setLiked(state ?: false)
    }

    fun setOnClicked(block: ((id: String) -> Unit)?) {
        this.onClick {
            contentId?.let { block?.invoke(it) }
        }
    }

    fun setOnDownloadClicked(block: ((id: String) -> Unit)?) {
        findViewById<IconTextButton>(R.id.thumbnail_ic_download).onClick {
            contentId?.let { block?.invoke(it) }
        }
    }

    /**
     * The icon flips before the callback fires: with isLiked false, a click sets it true, shows
     * ic_like_active and then passes the id on; nothing changes at all while contentId is null.
     */
    fun setOnLikeClicked(block: ((id: String) -> Unit)?) {
        findViewById<IconTextButton>(R.id.thumbnail_ic_rate).onClick {
            contentId?.let {
                setLiked(!isLiked)
                block?.invoke(it)
            }
        }
    }

    fun setOnPlayClicked(block: ((id: String) -> Unit)?) {
        findViewById<ImageButton>(R.id.thumbnail_play).onClick {
            contentId?.let { block?.invoke(it) }
        }
    }

    fun setOnShareClicked(block: ((id: String) -> Unit)?) {
        findViewById<IconTextButton>(R.id.thumbnail_ic_share).onClick {
            contentId?.let { block?.invoke(it) }
        }
    }

    /**
     * Same pattern as likes: a click with isWatched true switches to the add icon, then reports
     * the id.
     */
    fun setOnWatchListClicked(block: ((id: String) -> Unit)?) {
        findViewById<IconTextButton>(R.id.thumbnail_ic_watch_list).onClick {
            contentId?.let {
                setWatched(!isWatched)
                block?.invoke(it)
            }
        }
    }

    fun setPoster(url: String?) {
        findViewById<ImageView>(R.id.thumbnail_image).loadFromUrlWithCornet(url,16, ImageSize.topItem)
    }

    fun setQuality(text: CharSequence?) {
        findViewById<TextView>(R.id.thumbnail_quality).text = text
    }

    fun setRating(text: CharSequence?) {
        findViewById<TextView>(R.id.thumbnail_p_rate).text = text
    }

    fun setTitle(text: CharSequence?) {
        findViewById<TextView>(R.id.thumbnail_title).text = text
    }

    /**
     * Null is treated as not on the watch list.
     */
    fun setWatchState(state: Boolean?) {
        setWatched(state ?: false)
    }

    /**
     * Hides the year row on null or empty input, as setCountry and setLength do.
     */
    fun setYear(text: CharSequence?) {
        if (text.isNullOrEmpty())
            findViewById<InfoWithLabel>(R.id.thumbnail_inf_year).gone()
        else
            findViewById<InfoWithLabel>(R.id.thumbnail_inf_year).visible()
        findViewById<InfoWithLabel>(R.id.thumbnail_inf_year).text = text
    }
}
