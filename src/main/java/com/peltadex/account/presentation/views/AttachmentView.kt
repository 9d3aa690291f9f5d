/*
 * A clickable attachment tile that inflates its own layout and shows a thumbnail loaded from a
 * Uri. The Uri given to setImage is kept so the click callback can hand it back.
 */
package com.peltadex.account.presentation.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadFromUri

open class AttachmentView(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attr, defStyleAttr) {

    private lateinit var mThumbnailImageView: ImageView
    /**
     * Null until setImage is called, so a click before then passes null to the callback.
     */
    private var mImageUri: Uri? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    init {
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // thumbnail lookup can succeed here.
        LayoutInflater.from(context).inflate(R.layout.attachment_item_content, this).apply {
            mThumbnailImageView = findViewById(R.id.attachment_image)
        }
    }

    /**
     * The callback reads mImageUri when the click happens, not when the listener is set, so a
     * later setImage is reflected. Passing null leaves any earlier listener in place.
     */
    fun setClickedListener(callback: ((imageUri: Uri?) -> Any)? = null) {
        if (callback != null)
            setOnClickListener { callback(mImageUri) }
    }

    fun setImage(uri: Uri) {
        mImageUri = uri
        mThumbnailImageView.loadFromUri(uri)
    }
}
