package com.peltadex.home.presentation.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadingDrawable
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.types.ImageSize

/**
 * Custom view to hold all the Views in a single `item`
 */
internal class ContinueWatchingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.continue_watching_item_content, this)
    }

    private var contentId: String? = null

    /**
     * Set callback for this item View
     */
    fun onClicked(callback: ((id: String) -> Unit)?) {
        // The id is read at click time, so setContentId may come before or after this; with no id
        // or no callback a click does nothing.
        setOnClickListener { contentId?.let { callback?.invoke(it) } }
    }

    /**
     * Set the id passed to the click callback
     */
    fun setContentId(id: String?) {
        contentId = id
    }

    /**
     * Load a specified image url into [ImageView]
     */
    fun setPoster(url: String?) {
        val posterView = findViewById<ImageView>(R.id.cw_poster)
        posterView.loadFromUrl(
            url,
            loadingDrawable,
            ImageSize.posterLandscape,
            16
        )
    }

    /**
     * Set subtitle text
     */
    fun setSubtitle(text: CharSequence?) {
        findViewById<TextView>(R.id.cw_subtitle).text = text
    }

    /**
     * Update ProgressBar progress according to watch time
     */
    fun setTime(time: Int) {
        // Setting progress without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setProgress with an animate flag exists only from API 24; the bar clamps the value
            // to its 0..max range.
            findViewById<ProgressBar>(R.id.cw_progressBar).setProgress(time, false)
        } else {
            findViewById<ProgressBar>(R.id.cw_progressBar).progress = time
        }
    }

    /**
     * Set title text
     */
    fun setTitle(text: CharSequence?) {
        findViewById<TextView>(R.id.cw_title).text = text
    }
}
