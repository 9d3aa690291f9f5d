/*
 * A category tile that inflates its own content layout and fills a thumbnail, a title and a
 * selection marker through setters. setSlug and setTitle also store their values in fields. The
 * click listener reads those fields when a click happens, so it reports the latest values rather
 * than those present when it was installed. Selecting or deselecting swaps the marker's visibility
 * and recolours the title between the accent colour and white.
 */
package com.peltadex.categoryselection.presentation.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.visible
import com.peltadex.home.presentation.views.ThumbnailView

open class CategoryWithImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle : Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Null until setSlug gives a value; subclasses can read it.
     */
    protected var mItemSlug: String? = null
    internal var mTitle: CharSequence? = null
    private lateinit var mThumbnailView: ThumbnailView
    private lateinit var mTitleTextView: TextView
    private lateinit var mSelectedView: View

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing this view as the root attaches the inflated children directly to it, so the
        // lookups below find them. Every setter relies on these lateinit fields being assigned
        // here during construction.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.category_with_image_item_content, this)

        mThumbnailView = view.findViewById(R.id.tv_thumbnail)
        mTitleTextView = view.findViewById(R.id.tv_title)
        mSelectedView = view.findViewById(R.id.iv_selected)
    }

    /**
     * Installs a listener only when callback is non-null. Passing null leaves any earlier listener
     * as it is. The slug and title are read at click time; a click with no slug is ignored.
     */
    fun setClickedListener(callback: ((String?, String?) -> Unit)? = null) {
        callback?.let {
            // The slug is read when the view is clicked
            setOnClickListener {
                mItemSlug?.let { slug ->
                    callback.invoke(slug, mTitle?.toString())
                }
            }
        }
    }

    fun setImage(url: String?) {
        // A null url hides the thumbnail so no earlier image is shown.
        if (url == null) {
            // INVISIBLE rather than hidden from layout keeps the thumbnail's space, so the tile's
            // layout does not shift when an image is missing.
            mThumbnailView.visibility = View.INVISIBLE
        } else {
            mThumbnailView.visibility = View.VISIBLE
            mThumbnailView.setImage(url)
        }
    }

    fun setItemSelected(selected: Boolean) {
        if (selected) {
            mSelectedView.visible()
            // The theme-aware getColor exists only from API 23 (M). Older devices use the
            // deprecated overload, which resolves the colour without a theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTitleTextView.setTextColor(resources.getColor(R.color.colorAccent, context.theme))
            } else {
                @Suppress("DEPRECATION")
                mTitleTextView.setTextColor(resources.getColor(R.color.colorAccent))
            }

        } else {
            mSelectedView.gone()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTitleTextView.setTextColor(resources.getColor(android.R.color.white, context.theme))
            } else {
                @Suppress("DEPRECATION")
                mTitleTextView.setTextColor(resources.getColor(android.R.color.white))
            }
        }
    }

    fun setSlug(slug: String?) {
        this.mItemSlug = slug
    }

    fun setTitle(title: CharSequence?) {
        // Stored as well as shown so that a later click can pass it to the callback as a String.
        this.mTitle = title
        mTitleTextView.text = title
    }
}
