/*
 * A profile header that inflates its own layout and fills the name, info text and avatar through
 * setters. Each setter looks up its child by id on every call instead of caching it, and the edit
 * button's click handling goes through the onClick extension.
 */
package com.peltadex.account.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.extension.onClick

class ProfileHeaderView(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attr, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_header_item_content, this)
    }

    fun setEditProfileClickedListener(callback: (() -> Any)?) {
        findViewById<ImageButton>(R.id.edit_button).onClick(callback)
    }

    fun setInfo(info: CharSequence) {
        findViewById<TextView>(R.id.tv_info).text = info
    }

    fun setName(name: CharSequence) {
        findViewById<TextView>(R.id.tv_name).text = name
    }

    /**
     * A null URL shows the bundled not-logged-in picture instead of loading anything. A non-null
     * CharSequence is converted to a String before it is passed to loadFromUrl.
     */
    fun setProfileImageUrl(imageUrl: CharSequence?) {
        if (imageUrl != null) {
            findViewById<ImageView>(R.id.iv_profile_image).loadFromUrl(imageUrl.toString(), true)
        } else {
            findViewById<ImageView>(R.id.iv_profile_image).setImageResource(R.drawable.user_not_logged_picture)
        }
    }
}
