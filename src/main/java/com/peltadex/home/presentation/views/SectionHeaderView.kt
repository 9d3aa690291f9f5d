/*
 * Inflates a section header layout, shows the header text and reports clicks on the whole view
 * along with the stored section id and header text.
 */
package com.peltadex.home.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R

/**
 * Custom view for displaying the section header.
 */
internal class SectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var mHeader: CharSequence? = null
    private val mSectionHeader: TextView
    private var mSectionId: String? = null

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.section_header_item_content, this)

        mSectionHeader = contentView.findViewById(R.id.tv_section_header)
    }

    fun setHeader(value: CharSequence?) {
        mHeader = value
        mSectionHeader.text = value
    }

    fun setSectionId(id: String?) {
        mSectionId = id
    }

    fun setShowMoreClickedListener(callback: ((String, String) -> Unit)? = null) {
        // The lambda reads mSectionId and mHeader at click time, passing empty strings for nulls;
        // a null callback passes null instead, replacing any earlier listener.
        setOnClickListener(callback?.let { { _: android.view.View -> it(mSectionId ?: "", mHeader?.toString() ?: "") } })
    }
}
