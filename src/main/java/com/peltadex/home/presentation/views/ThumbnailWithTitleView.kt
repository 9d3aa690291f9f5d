/*
 * A thumbnail with a title, whose size and image aspect ratio are switched at run time by setType.
 * Construction inflates the layout named by getContentLayoutId and caches the wrapper, image and
 * title views. setType rewrites the layout params of this view, the wrapper and the image, then
 * loads the last image url again under the new sizing. Because the click listener is built only
 * when an id is already stored, setThumbnailId must be called before setClickedListener for clicks
 * to be handled at all.
 */
package com.peltadex.home.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.peltadex.R
import com.peltadex.commoncore.extension.loadingDrawable
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.types.ImageSize

open class ThumbnailWithTitleView : ConstraintLayout {

    protected var mThumbnailId: String? = null
    private var mCurrentUrl: String? = null
    private lateinit var mThumbnailWrapper: ConstraintLayout
    private lateinit var mThumbnailImageView: ImageView
    private lateinit var mTitleTextView: TextView
    /**
     * Kept apart from the text view so the click callback can pass the last title set.
     */
    internal var mTitle: CharSequence? = null

    /**
     * Last applied type; it is null until the first setType call, so that call always applies a
     * layout.
     */
    private var mCurrentType: Type? = null

    /**
     * It runs during construction, and any layout an override returns must contain
     * thumbnail_image, tv_title and thumbnail_image_wrapper.
     */
    open fun getContentLayoutId(): Int = R.layout.thumbnail_with_title_item_content


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet?
    ) {
        // With a root given, inflate returns that root, so layoutParams and findViewById inside
        // apply refer to this view.
        LayoutInflater.from(context).inflate(getContentLayoutId(), this).apply {

            // A view built in code has no params yet. These defaults make sure params exist, so
            // setType can assign width and height. They are read from attrs when present,
            // otherwise they wrap content both ways.
            if (layoutParams == null)
                this@ThumbnailWithTitleView.layoutParams = if (attrs != null)
                    LayoutParams(context, attrs)
                else
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            mThumbnailImageView = findViewById(R.id.thumbnail_image)
            mTitleTextView = findViewById(R.id.tv_title)
            mThumbnailWrapper = findViewById(R.id.thumbnail_image_wrapper)
        }
    }

    enum class Type {
        MATCH_WIDTH_WRAP_HEIGHT_LARGER_ASPECT,
        MATCH_WIDTH_WRAP_HEIGHT_DEFAULT_ASPECT,
        SMALL,
        LARGE
    }


    /**
     * With a null callback or no id yet, no listener is installed and any earlier listener stays
     * in place.
     */
    fun setClickedListener(callback: ((id: String, title: String?) -> Unit)? = null) {
        if (callback != null)
            // The id is captured when the listener is set; the title is read on click.
            mThumbnailId?.let { id ->
                setOnClickListener { callback.invoke(id, mTitle?.toString()) }
            }
    }

    /**
     * A null url clears the shown image, and setType will no longer reload it.
     */
    fun setImage(url: String?) {
        // Stored so setType can load the same url again after a layout change.
        mCurrentUrl = url
        if (url == null) mThumbnailImageView.setImageDrawable(null)
        mCurrentUrl?.let {
            mThumbnailImageView.loadFromUrl(it, loadingDrawable, ImageSize.posterPortrait, 16)
        }
    }


    fun setThumbnailId(thumbnailId: String?) {
        mThumbnailId = thumbnailId
    }

    fun setTitle(title: CharSequence?) {

        mTitle = title
        mTitleTextView.text = title
    }

    /**
     * Null maps to SMALL, and a repeated type returns at once, so setType(null) followed by
     * setType(Type.SMALL) lays the view out only once.
     */
    fun setType(type: Type?) {

        val thisType = type ?: Type.SMALL

        if (mCurrentType == thisType)
            return

        mCurrentType = thisType

        // A null here means that dimension is left as it is. SMALL and LARGE never set the wrapper
        // sizes, so the wrapper keeps whatever an earlier type gave it.
        var thumbnailWrapperWidth: Int? = null
        var thumbnailWrapperHeight: Int? = null

        var thumbnailImageViewDimensionRatio: String? = null

        var thisWidth: Int? = null
        var thisHeight: Int? = null

        // Fixed height used by SMALL and LARGE, whose width wraps content.
        val pixelHeight =
            resources.getDimensionPixelSize(R.dimen.thumbnail_with_title_height)

        when (thisType) {
            ThumbnailWithTitleView.Type.MATCH_WIDTH_WRAP_HEIGHT_DEFAULT_ASPECT -> {
                thisWidth = ViewGroup.LayoutParams.MATCH_PARENT
                thisHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                thumbnailWrapperWidth = ViewGroup.LayoutParams.MATCH_PARENT
                thumbnailWrapperHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                thumbnailImageViewDimensionRatio =
                    context.getString(R.string.default_thumbnail_dimension_ratio)
            }
            ThumbnailWithTitleView.Type.MATCH_WIDTH_WRAP_HEIGHT_LARGER_ASPECT -> {
                thisWidth = ViewGroup.LayoutParams.MATCH_PARENT
                thisHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                thumbnailWrapperWidth = ViewGroup.LayoutParams.MATCH_PARENT
                thumbnailWrapperHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                thumbnailImageViewDimensionRatio =
                    context.getString(R.string.larger_thumbnail_dimension_ratio)
            }
            ThumbnailWithTitleView.Type.SMALL -> {
                thisWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                thisHeight = pixelHeight
                thumbnailImageViewDimensionRatio =
                    context.getString(R.string.default_thumbnail_dimension_ratio)
            }
            ThumbnailWithTitleView.Type.LARGE -> {
                thisWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                thisHeight = pixelHeight
                thumbnailImageViewDimensionRatio =
                    context.getString(R.string.larger_thumbnail_dimension_ratio)
            }
        }

        thumbnailWrapperHeight?.let {
            mThumbnailWrapper.layoutParams.height = it
        }

        thumbnailWrapperWidth?.let {
            mThumbnailWrapper.layoutParams.width = it
        }

        // The cast requires the image view's params to be ConstraintLayout params, so the image
        // must sit directly inside a ConstraintLayout.
        thumbnailImageViewDimensionRatio?.let {
            (mThumbnailImageView.layoutParams as LayoutParams).apply { dimensionRatio = it }
        }

        thisHeight?.let {
            layoutParams.height = it
        }

        thisWidth?.let {
            layoutParams.width = it
        }

        // Loads the current url again with the new sizing; a null url is skipped.
        if (mCurrentUrl != null)
            setImage(mCurrentUrl)

    }
}
