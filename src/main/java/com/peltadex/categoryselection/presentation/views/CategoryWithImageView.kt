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

    protected var mItemSlug: String? = null
    internal var mTitle: CharSequence? = null
    private lateinit var mThumbnailView: ThumbnailView
    private lateinit var mTitleTextView: TextView
    private lateinit var mSelectedView: View

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflating with this as root attaches the children directly, so the lookups below search
        // this view.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.category_with_image_item_content, this)

        mThumbnailView = view.findViewById(R.id.tv_thumbnail)
        mTitleTextView = view.findViewById(R.id.tv_title)
        mSelectedView = view.findViewById(R.id.iv_selected)
    }

    /**
     * Installs a listener only when both callback and slug are non-null. Passing null, or calling
     * before setSlug, leaves any earlier listener as it is. The title, unlike the slug, is read at
     * click time.
     */
    fun setClickedListener(callback: ((String?, String?) -> Unit)? = null) {
        callback?.let {
            // The slug is captured when the listener is set
            mItemSlug?.let { slug ->
                setOnClickListener {
                    callback.invoke(slug, mTitle?.toString())
                }
            }
        }
    }

    fun setImage(url: String?) {
        // A null url leaves the previously shown image in place.
        url?.let { mThumbnailView.setImage(url) }
    }

    fun setItemSelected(selected: Boolean) {
        if (selected) {
            mSelectedView.visible()
            // getColor(int, Theme) exists only from API 23. Older releases fall back to the
            // deprecated single-argument overload.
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
        this.mTitle = title
        mTitleTextView.text = title
    }
}
