/*
 * Menu row with a title, an optional arrow, and a configurable background, text size and click
 * action. Every constructor chains to the three-argument one, which inflates the layout and fills
 * the lateinit title and arrow fields before the constructor returns.
 */
package com.peltadex.tellycore.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible

class MenuItemView : ConstraintLayout {

    private lateinit var mTitle: TextView
    private lateinit var mArrow: ImageView

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        val root = LayoutInflater.from(context).inflate(R.layout.menu_item_content,this)

        mTitle = root.findViewById(R.id.tv_title)
        mArrow = root.findViewById(R.id.iv_arrow)
    }

    fun setClickedListener(listener: (() -> Any)? = null) {
        this.onClick(listener)
    }

    fun setArrowVisible(visible: Boolean?) {
        // Only an explicit false hides the arrow; null counts as visible.
        if (visible == false) this.mArrow.gone()
        else this.mArrow.visible()
    }

    fun setBackgroundColor(color: Int?) {
        // The value is a resource id passed to setBackgroundResource; null falls back to the
        // transparent color resource.
        this.setBackgroundResource(color ?: R.color.transparent)
    }

    fun setTextSize(size: Int?) {
        // TextView reads this float as sp; null resets it to 18.
        if (size != null) this.mTitle.textSize = size.toFloat()
        else this.mTitle.textSize = 18f
    }

    fun setTitle(title: CharSequence) {
        this.mTitle.text = title
    }
}
