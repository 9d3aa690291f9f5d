/*
 * A ConstraintLayout that inflates a content layout into itself and shows a video's thumbnail,
 * title, director, cast and tags. The init block inflates the layout from getContentLayout and
 * caches the five child views once, so each setter only writes text or starts an image load on a
 * cached view.
 */
package com.peltadex.videodetail.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.types.ImageSize

open class VideoInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mThumbnail: ImageView
    private val mTitle: TextView
    private val mDirectedBy: TextView
    private val mCast: TextView
    private val mTags: TextView

    init {
        val inflater = LayoutInflater.from(context)
        // getContentLayout is open and called from init, so a subclass override runs before the
        // subclass's own properties are initialized and must not read them.
        val view = inflater.inflate(getContentLayout(), this)

        mThumbnail = view.findViewById(R.id.iv_thumbnail)
        mTitle = view.findViewById(R.id.tv_title)
        mDirectedBy = view.findViewById(R.id.tv_directed_by)
        mCast = view.findViewById(R.id.tv_cast)
        mTags = view.findViewById(R.id.tv_tags)
    }

    fun setCast(cast: Collection<CharSequence?>?) {
        // Null and blank entries are dropped before joining with the default comma separator; a
        // null collection clears the text, while an all-blank one yields an empty string.
        mCast.text = cast?.filter { !it.isNullOrBlank() }
            ?.joinToString()
    }

    fun setDirectedBy(directedBy: Collection<CharSequence>?) {
        mDirectedBy.text = directedBy?.filter { it.isNotBlank() }
            ?.joinToString()
    }

    fun setTags(tags: Collection<CharSequence?>?) {
        mTags.text = tags?.filter { !it.isNullOrBlank() }
            ?.joinToString(separator = "      ")
    }

    fun setThumbnailUrl(url: String?) {
        mThumbnail.loadFromUrl(url, false, ImageSize.posterPortrait)
    }

    fun setTitle(title: CharSequence?) {
        mTitle.text = title
    }

    @LayoutRes
    open fun getContentLayout() = R.layout.video_info_item_content

}
