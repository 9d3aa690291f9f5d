/*
 * Wraps another adapter so a RecyclerView sees a near-endless list. Positions are mapped back onto
 * the wrapped items by remainder, and every lifecycle call is passed through to the wrapped
 * adapter. Any change that adapter reports becomes a full refresh here, because a range in the
 * wrapped list has no single matching range in the repeated one.
 */
package com.peltadex.home.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Repeats the items of [adapter] endlessly, so a carousel can scroll round in both directions.
 */
class CyclicAdapter<VH : RecyclerView.ViewHolder>(private val adapter: RecyclerView.Adapter<VH>) : RecyclerView.Adapter<VH>() {

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun getActualItemCount() = adapter.itemCount

    /**
     * An empty wrapped adapter reports 0 here. With no items shown, the remainder in the other
     * methods never divides by zero.
     */
    override fun getItemCount() = if (adapter.itemCount == 0) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int) = adapter.getItemViewType(position % adapter.itemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = adapter.onCreateViewHolder(parent, viewType)

    /**
     * With 3 wrapped items, position 7 binds wrapped item 7 % 3 = 1.
     */
    override fun onBindViewHolder(holder: VH, position: Int) = adapter.onBindViewHolder(holder, position % adapter.itemCount)

    override fun onViewRecycled(holder: VH) = adapter.onViewRecycled(holder)

    override fun onViewAttachedToWindow(holder: VH) = adapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: VH) = adapter.onViewDetachedFromWindow(holder)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = adapter.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = adapter.onDetachedFromRecyclerView(recyclerView)
}
