/*
 * Shows a titled, horizontally scrolling row of people, each with a name and a picture. The view
 * inflates its layout into itself and wires a private adapter to the recycler. The list and the
 * click callback are both stored in that adapter, so the getters and setters here just forward to
 * it. The title is read and written directly on the layout's TextView.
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
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.types.ImageSize

class CastCrewView : ConstraintLayout {

    private val mAdapter = CastAdapter()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr) {

        // Inflation must come before init, because init looks up the recycler inside the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.cast_crew_list_view, this)
        init()
    }

    private fun init() {
        // The view's own nested-scroll property exists only from API 21, hence the version check;
        // the recycler flag is set unconditionally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.isNestedScrollingEnabled = false
        }
        val recycler = findViewById<RecyclerView>(R.id.cast_recycler_view)
        recycler.isNestedScrollingEnabled = false
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = mAdapter
    }

    fun setCastCrewList(mWorkers: List<CastCrewModel>) {
        // Replacing the list rebinds every row through the adapter's setter.
        mAdapter.castCrewList = mWorkers
    }

    fun getCastCrewList(): List<CastCrewModel> {
       return mAdapter.castCrewList
    }

    fun setTitle(title: String) {
        val mTitle = findViewById<TextView>(R.id.cast_title)
        mTitle.text = title
    }

    fun getTitle(): String {
        val mTitle = findViewById<TextView>(R.id.cast_title)
        return mTitle.text.toString()
    }

    fun getOnClickListener(): ((CastCrewModel) -> Unit)? {
        return mAdapter.onClickListener
    }

    fun setOnClickListener(onClickListener: ((CastCrewModel) -> Unit)?) {
        mAdapter.onClickListener = onClickListener
    }

    data class CastCrewModel(
            val name: String?,
            val imageUrl: String?,
            val id: String?,
            val sex: String?
    )

    private class CastAdapter : RecyclerView.Adapter<CastAdapter.CastViewHolder>() {

        var onClickListener: ((CastCrewModel) -> Unit)? = null
        var castCrewList: List<CastCrewModel> = ArrayList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = castCrewList.size

        override fun onBindViewHolder(holder: CastViewHolder, position: Int) {
            holder.bind(castCrewList[position])
            // The listener is read when the row is tapped, so a callback set after binding still
            // applies to rows already on screen.
            holder.itemView.setOnClickListener {
                onClickListener?.invoke(castCrewList[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastViewHolder =
                CastViewHolder(LayoutInflater.from(parent.context), parent)

        class CastViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
                RecyclerView.ViewHolder(inflater.inflate(R.layout.actors_view_holder, parent, false)) {

            fun bind(model: CastCrewModel) {
                // Only the exact string "female" selects the woman avatar; null or any other value
                // gets the man avatar.
                val defaultImage = if (model.sex == "female") R.drawable.ic_avatar_woman else R.drawable.ic_avatar_man
                // The placeholder is set before the remote load so a recycled row does not keep
                // showing the previous person's image.
                itemView.findViewById<ImageView>(R.id.cast_crew_image).setImageResource(defaultImage)
                itemView.findViewById<TextView>(R.id.cast_crew_name).text = model.name
                itemView.findViewById<ImageView>(R.id.cast_crew_image)
                        .loadFromUrl(model.imageUrl, true, ImageSize.share, defaultImage)
            }
        }
    }
}
