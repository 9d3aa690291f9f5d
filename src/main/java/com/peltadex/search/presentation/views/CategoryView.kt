package com.peltadex.search.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R

open class CategoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mTitleTextView: TextView
    private lateinit var mSeparatorView: View

    private var mTitle: CharSequence? = null
    protected var mItemSlug: String? = null

    init  {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val root = LayoutInflater.from(context).inflate(R.layout.category_item_content, this)

        mTitleTextView = root.findViewById(R.id.tv_title)
        mSeparatorView = root.findViewById(R.id.siv_bottom_separator)
    }

    /**
     * A null callback clears any earlier listener. The slug and title are read
     * at click time, so setSlug may come later; a click while the slug is null does nothing.
     */
    fun setClickedListener(callback: ((slug: String, title: String?) -> Unit)? = null) {
        if (callback != null) {
            setOnClickListener {
                mItemSlug?.let { slug ->
                    callback(slug, mTitle?.toString())
                }
            }
        } else {
            setOnClickListener(null)
        }
    }

    fun setSlug(slug: String?) {
        mItemSlug = slug
    }

    fun setTitle(title: CharSequence?) {
        mTitle = title
        mTitleTextView.text = title
    }

    fun showBottomSeparator(show: Boolean?) {
        // Only an explicit false hides the separator; null counts as shown
        val shouldShow = show != false
        // INVISIBLE rather than GONE keeps the separator's space, so the row height stays the
        // same.
        mSeparatorView.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }
}
