/*
 * A constraint-layout item that inflates its watchlist content into itself and fills a poster
 * image, title and subtitle through setters. The click callback depends on call order:
 * setThumbnailId must run before setClickedListener, because the id is captured when the listener
 * is installed, while the title is read only when the click happens.
 */
package com.peltadex.watchlist.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.peltadex.R
import com.peltadex.commoncore.extension.loadingDrawable
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.types.ImageSize

class WatchlistItemView : ConstraintLayout {
  private var mThumbnailId: String? = null
  private var mTitle: CharSequence? = null

  fun setClickedListener(clickedListener: ((id: String, title: String?) -> Unit)? = null) {
    // If the listener or the stored id is null, nothing is installed and any earlier click
    // listener stays in place.
    clickedListener?.let { mClickedListener ->
      mThumbnailId?.let { mThumbName ->
        setOnClickListener {
          mClickedListener(mThumbName, mTitle?.toString())
        }
      }
    }
  }

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
      super(context, attrs, defStyle) {
    LayoutInflater.from(context).inflate(R.layout.watchlist_item_content, this)
  }

  fun setImage(url: String?) {
    // A null URL skips loading, leaving whatever image is already shown.
    url?.let {
      findViewById<ImageView>(R.id.watchlist_image).loadFromUrl(
          it,
          loadingDrawable,
          ImageSize.posterPortrait,
          16
      )
    }
  }

  fun setThumbnailId(thumbnailId: String?) {
    this.mThumbnailId = thumbnailId
  }

  fun setTitle(mTitle: CharSequence?) {
    this.mTitle = mTitle
    findViewById<TextView>(R.id.wl_title).setText(mTitle)
  }

  fun setSubTitle(subTitle: CharSequence?) {
    findViewById<TextView>(R.id.wl_year).setText(subTitle)
  }
}
