/*
 * A compound view that inflates a layout with a title and a horizontally scrolling list of poster
 * cards. The outer view keeps no data of its own: the click listener and the poster list live in a
 * private adapter, and its properties pass reads and writes through to it. Assigning posterList
 * replaces the adapter's list and refreshes every row. The title's text and visibility are read
 * from and written to its TextView, which is looked up on each call.
 */
package com.peltadex.tellycore.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.extension.loadingDrawable
import com.peltadex.commoncore.extension.visible

class VerticalPosterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay above the init block, because initializers run in declaration order and
     * init() hands mAdapter to the RecyclerView; placed lower, it would still be null at that
     * point.
     */
    private val mAdapter = VerticalPosterAdapter()

    init {
        // Passing this as the root attaches the inflated children to this layout, which the later
        // findViewById lookups depend on.
        LayoutInflater.from(context).inflate(R.layout.vertical_poster_list, this)
        init()
    }

    private fun init() {
        // View's nested-scrolling setter exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isNestedScrollingEnabled = false
        }
        (findViewById<RecyclerView>(R.id.poster_recycler_view)).apply {
            // The RecyclerView supports this flag on every API level, so it is set without the
            // version check.
            isNestedScrollingEnabled = false
            // Rows run horizontally, left to right, despite the class name.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    /**
     * There is no backing field, so a read always returns the adapter's current listener.
     */
    var onClickListener: ((PosterModel) -> Unit)?
        get() = mAdapter.onClickListener
        set(value) {
            mAdapter.onClickListener = value
        }

    var posterList: List<PosterModel>
        get() = mAdapter.posterList
        set(value) {
            // This goes through the adapter's setter, which redraws the whole list.
            mAdapter.posterList = value
        }

    /**
     * The title view is looked up again on every call and shown or hidden with the gone and
     * visible extensions.
     */
    fun setIsHiddenTitle(isHidden: Boolean) {
        if (isHidden) {
            findViewById<TextView>(R.id.poster_view_title).gone()
        } else {
            findViewById<TextView>(R.id.poster_view_title).visible()
        }
    }

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.poster_view_title).text
        set(title) {
            findViewById<TextView>(R.id.poster_view_title).text = title
        }

    data class PosterModel(val name: String?,
                           val imageUrl: String?,
                           val subtitle: String?,
                           val id: String?)

    private class VerticalPosterAdapter: RecyclerView.Adapter<VerticalPosterAdapter.VerticalPosterViewHolder>() {

        var onClickListener: ((PosterModel) -> Unit)? = null
        /**
         * It starts empty, so getItemCount is 0 until a list is assigned. Each assignment calls
         * notifyDataSetChanged, which rebinds every row without diffing.
         */
        var posterList: List<PosterModel> = mutableListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = posterList.size

        override fun onBindViewHolder(holder: VerticalPosterViewHolder, position: Int) {
            holder.bind(posterList[position])
            // The listener is read when the click happens, so setting a new onClickListener also
            // affects rows that are already bound.
            holder.itemView.setOnClickListener {
                onClickListener?.invoke(posterList[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalPosterViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return VerticalPosterViewHolder(inflater, parent)
        }

        /**
         * attachToRoot is false because the RecyclerView attaches each item view itself.
         */
        class VerticalPosterViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.vertical_poster_view_holder, parent, false)) {

            fun bind(item: PosterModel) {
                // A null name or subtitle sets the text to null, which leaves the TextView empty.
                itemView.findViewById<TextView>(R.id.vertical_poster_title).text = item.name
                itemView.findViewById<TextView>(R.id.vertical_poster_subtitle).text = item.subtitle
                itemView.findViewById<ImageView>(R.id.vertical_poster_image).apply {
                    loadFromUrl(item.imageUrl, loadingDrawable)
                }
            }

        }

    }

}
