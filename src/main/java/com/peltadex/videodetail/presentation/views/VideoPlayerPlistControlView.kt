/*
 * A horizontal playlist strip for the video player that owns a PlistAdapter and forwards its
 * plist, current episode, premium flag and watch progress to it through property setters. Tapping
 * a cell other than the current episode reports that item's mediaJwId through onEpisodeChose, and
 * the close icon reports onClose. The snaps setter forwards only while isPremium is true, so
 * isPremium must be set before snaps or the progress map never reaches the adapter.
 */
package com.peltadex.videodetail.presentation.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.extension.visible
import com.peltadex.tellycore.database.entities.PostEntity
import kotlin.math.roundToInt

class VideoPlayerPlistControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mAdapter = PlistAdapter(null)

    var listener: VideoPlayerPlistControlViewListener? = null

    var currentEpisode: String? = null
        set(value) {
            field = value
            mAdapter.apply { currentEpisode = value }.notifyDataSetChanged()
        }

    var plist: List<PostEntity>? = null
        set(value) {
            field = value
            mAdapter.apply { plist = value }.notifyDataSetChanged()
        }

    var isPremium: Boolean = false
        set(value) {
            field = value
            // The adapter is not notified here, so the new flag shows only on cells bound after a
            // later notify, such as one from setting plist or currentEpisode.
            mAdapter.isPremium = value
        }

    var snaps: Map<String, Double> = emptyMap()
        set(value) {
            field = value

            // Watch progress is only shown to premium users
            if (isPremium) {
                mAdapter.apply { snaps = value }.notifyDataSetChanged()
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.player_playlist, this)
        init()
    }

    private fun init() {

        // The lambda has no receiver, so this is the control view itself, which the listener
        // receives as the source.
        mAdapter.onPlayEpisode = { episode: String ->
            listener?.onEpisodeChose(this, episode)
        }

        findViewById<RecyclerView>(R.id.player_plist_recycler_view).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }

        findViewById<ImageView>(R.id.player_plist_close_icon).setOnClickListener {
            listener?.onClose(this)
        }

    }

    class PlistAdapter(var plist: List<PostEntity>?) : RecyclerView.Adapter<PlistAdapter.PlistViewHolder>() {

        var currentEpisode: String? = null
        var onPlayEpisode: ((String) -> Unit)? = null
        var isPremium = false
        var snaps: Map<String, Double> = emptyMap()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlistViewHolder {
            return PlistViewHolder(LayoutInflater.from(parent.context), parent)
        }

        override fun getItemCount(): Int = plist?.size ?: 0

        override fun onBindViewHolder(holder: PlistViewHolder, position: Int) {
            val item = plist?.get(position) ?: return
            // The current episode is matched by mediaJwId, but progress is looked up by mediaId.
            val isCurrentEpisode = currentEpisode == item.mediaJwId

            holder.bind(item, isCurrentEpisode, isPremium)
            // Holders are recycled, so the bar is reset first; without it a cell with no snap
            // entry would keep the progress of the item it showed before.
            holder.setProgress(0)

            if (isPremium) {
                // The snap value is rounded to the nearest int, e.g. 42.6 becomes 43; items
                // missing from the map stay at zero.
                snaps[item.mediaId]?.run { holder.setProgress(roundToInt()) }
            }

            // Taps on the current episode or on an item with a null mediaJwId do nothing.
            holder.itemView.setOnClickListener {
                if (!isCurrentEpisode) {
                    item.mediaJwId?.run { onPlayEpisode?.invoke(this) }
                }
            }
        }

        class PlistViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(
                inflater.inflate(
                    R.layout.player_playlist_cell,
                    parent,
                    false
                )
            ){

            fun bind(post: PostEntity, isCurrentEpisode: Boolean, isPremium: Boolean) {
                itemView.findViewById<ImageView>(R.id.player_plist_thumb)
                    .loadFromUrl(post.thumb, false)

                itemView.findViewById<TextView>(R.id.player_plist_main_title).text = post.title

                // length is divided by 60, rounded and joined with the date_minutes string; e.g.
                // 1530 gives 25.5, which rounds to 26. A null length leaves the subtitle empty.
                val minutes = when (post.length) {
                    null -> ""
                    else -> "${(post.length.toDouble().div(60)).roundToInt()} ${itemView.context?.getString(
                        R.string.date_minutes
                    )}"
                }

                itemView.findViewById<TextView>(R.id.player_plist_second_title).text = minutes

                if (isCurrentEpisode) {
                    // The play icon is hidden only on the current episode's cell, matching the
                    // click handler that ignores taps there.
                    itemView.findViewById<ImageView>(R.id.player_plist_play_icon).gone()
                } else {
                    itemView.findViewById<ImageView>(R.id.player_plist_play_icon).visible()
                }

                if (isPremium) {
                    itemView.findViewById<ProgressBar>(R.id.player_plist_progress).visible()
                } else {
                    itemView.findViewById<ProgressBar>(R.id.player_plist_progress).gone()
                }

            }

            fun setProgress(progress: Int) {
                // The two-argument setProgress, which skips animation, exists only from API 24;
                // older versions use the single-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    itemView.findViewById<ProgressBar>(R.id.player_plist_progress)
                        .setProgress(progress, false)
                } else {
                    @Suppress("deprecation")
                    itemView.findViewById<ProgressBar>(R.id.player_plist_progress)
                        .setProgress(progress)
                }
            }
        }
    }

}
