/*
 * Shows one playable episode row with a poster, title, length, optional description, and a watch
 * progress bar with a shadow overlay. Taps on the whole row and taps on the right icon both report
 * the same stored episode id. That id is read when the tap happens, so it may be set before or
 * after either listener.
 */
package com.peltadex.videodetail.presentation.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.invisible
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.types.ImageSize
import kotlinx.android.synthetic.main.video_episode_item_content.view.*

internal class VideoEpisodeView : ConstraintLayout {
    private var mEpisodeId = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.video_episode_item_content, this)
    }

    // A negative value means no progress: the bar and shadow are hidden, but the value is still
    // passed to the bar. For example, -1 hides both, while 0 or 40 shows them and sets 0 or 40.
    fun setProgress(progress: Int) {
        when {
            progress < 0 -> {
                episode_item_progressbar.invisible()
                episode_item_shadow_view.invisible()
            }
            else -> {
                episode_item_progressbar.visible()
                episode_item_shadow_view.visible()
            }
        }

        // The animated setProgress overload exists only from API 24 (N), so older versions set the
        // value directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            episode_item_progressbar.setProgress(progress, true)
        } else {
            episode_item_progressbar.progress = progress
        }
    }

    fun setTitle(title: CharSequence?) {
        episode_item_title.text = title
    }

    fun setLength(length: CharSequence?) {
        episode_item_length.text = length
    }

    fun setDescription(description: CharSequence?) {
        // Null or empty text removes the description from layout, so it leaves no blank gap.
        when {
            description == null || description.isEmpty() ->
                episode_item_description.gone()
            else ->
                episode_item_description.visible()
        }
        episode_item_description.text = description
    }

    fun setPosterUrl(url: String?) {
        episode_item_poster.loadFromUrl(url, false, ImageSize.posterLandscape)
    }

    fun setRightIconClickedListener(callback: ((String) -> Unit)?) {
        episode_item_icon_right.setOnClickListener { callback?.invoke(mEpisodeId) }
    }

    fun setEpisodeClickedListener(callback: ((String) -> Unit)?) {
        setOnClickListener {
            callback?.invoke(mEpisodeId)
        }
    }

    fun setEpisodeId(id: String) {
        mEpisodeId = id
    }
}
