/*
 * Shows one episode row: it inflates the episode item layout into itself and lets a binder fill in
 * the title, info, description and preview, toggle a top separator and a highlight background, and
 * report clicks. The episode id is kept in a field and read only when the row is clicked. So
 * setEpisodeId and setEpisodeClickedListener can be called in either order, and a recycled row
 * only needs a new id.
 */
package com.peltadex.videodetail.presentation.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.types.ImageSize
import kotlinx.android.synthetic.main.episode_item_content.view.*

internal class EpisodeItemView : ConstraintLayout {
    // Empty until setEpisodeId is called, so a click before that passes the empty string to the
    // callback.
    private var mEpisodeId = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.episode_item_content, this)
    }

    fun setTitle(title: CharSequence?) {
        tv_episode_title.text = title
    }

    fun setInfo(info: CharSequence?) {
        tv_episode_info.text = info
    }

    fun setDescription(description: CharSequence?) {
        tv_episode_description.text = description
    }

    fun setPreviewUrl(url: String?) {
        // A non-null URL is loaded and cropped to fill the view. For null the loader is not called
        // and only the scale type changes to FIT_XY.
        url?.let {
            iv_episode_preview.scaleType = ImageView.ScaleType.CENTER_CROP
            iv_episode_preview.loadFromUrl(url, false, ImageSize.posterLandscape)
        } ?: run {
            iv_episode_preview.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    fun showTopSeparator(show: Boolean?) {
        // Null counts as false, so the separator is removed from layout unless show is exactly
        // true.
        if (show == true) {
            v_top_separator.visible()
        } else {
            v_top_separator.gone()
        }
    }

    fun setEpisodeClickedListener(callback: ((String) -> Unit)?) {
        setOnClickListener {
            callback?.invoke(mEpisodeId)
        }
    }

    fun setEpisodeId(id: String) {
        mEpisodeId = id
    }

    // Highlighted rows get a flat pressed color. Otherwise the selectable background drawable is
    // put back. Null is treated as not highlighted.
    fun setHighlighted(highlight: Boolean?) {
        if (highlight == true) {
            setBackgroundColor(when {
                Build.VERSION.SDK_INT > Build.VERSION_CODES.M -> resources.getColor(
                    R.color.backgroundPressed,
                    context.theme
                )
                else -> resources.getColor(R.color.backgroundPressed)
            })
        } else {
            background = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> resources.getDrawable(
                    R.drawable.selectable_item_background,
                    context.theme
                )
                else -> resources.getDrawable(R.drawable.selectable_item_background)
            }
        }
    }
}
