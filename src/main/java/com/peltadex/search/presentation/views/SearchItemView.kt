/*
 * Shows one search result row: it inflates a layout with a thumbnail and a title, stores an id and
 * a title, and reports both through a click callback. setItemId must run before
 * setClickedListener, because the listener is only attached when an id is already stored. The
 * title, by contrast, is read when the click happens.
 */
package com.peltadex.search.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.types.ImageSize

open class SearchItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mThumbnailView: ImageView
    private lateinit var mTitleTextView: TextView

    private var mGenres: CharSequence? = null
    private var mGenresTextView: TextView? = null

    internal var mTitle: CharSequence? = null
    protected var mItemId: String? = null

    init  {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val root = LayoutInflater.from(context).inflate(R.layout.search_new_item_content, this)

        mThumbnailView = root.findViewById(R.id.tv_thumbnail)
        mTitleTextView = root.findViewById(R.id.tv_title)
    }

    /**
     * Nothing is attached when the callback or the stored id is null. A null callback also leaves
     * any earlier listener in place.
     */
    fun setClickedListener(callback: ((id: String, title: String?) -> Unit)? = null) {
        if (callback != null) {
            // The id is captured when the listener is set, not when clicked
            mItemId?.let { id ->
                setOnClickListener {
                    callback(id, mTitle?.toString())
                }
            }
        }
    }

    fun setGenres(genres: CharSequence?) {
        mGenres = genres
    }

    /**
     * A null url leaves whatever image was loaded before.
     */
    fun setImage(url: String?) {
        if (url != null) {
            mThumbnailView.loadFromUrl(url, false, ImageSize.posterPortrait)
        }
    }

    fun setItemId(id: String?) {
        mItemId = id
    }

    fun setTitle(title: CharSequence?) {
        mTitle = title
        mTitleTextView.text = title
    }
}
