/*
 * Hosts the watchlist screen: a two-page ViewPager with one inner list fragment per ordering, plus
 * an empty-state layout and an edit button. Both are shown or hidden from the shared
 * WatchlistViewModel's view data. The view model is set up in onViewCreated. Its LiveData is
 * observed with the view lifecycle, so updates stop when the view is destroyed. refreshData,
 * removeItem and getViewModel read the lateinit mViewModel, so calling any of them before
 * onViewCreated throws.
 */
package com.peltadex.watchlist.presentation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peltadex.R
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.tellycore.basefragments.RootFragment

class WatchlistFragment : RootFragment() {

    /**
     * View model for watchlist
     */
    private lateinit var mViewModel: WatchlistViewModel

    /**
     * Empty layout
     */
    private lateinit var mEmptyWatchlistView: View

    /**
     * Is user editing watchlist?
     */
    private var isEditing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onViewCreated, because mViewModelFactory is read there.
        appComponent.inject(this)
        childFragmentManager
    }

    override fun layoutId(): Int {
        return R.layout.fragment_watchlist

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // We're managing list by using view pager
        disableSwipeRefresh()

        // Empty watchlist view
        mEmptyWatchlistView = requireView().findViewById<ConstraintLayout>(R.id.cl_watchlist_empty_wrapper)

        // One page per ordering; the page index is the inner fragment's type
        requireView().findViewById<ViewPager>(R.id.vp_watchlist).adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Page positions 0 and 1 match the inner fragment's TYPE_ORDER_BY_TITLE and
            // TYPE_ORDER_BY_DATE, so page 0 lists items by title and page 1 by date.
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment = WatchlistInnerFragment.create(position)
        }

        // View model for watchlist
        val viewModel = ViewModelProviders
                .of(this, mViewModelFactory)[WatchlistViewModel::class.java]

        // View data for watchlist
        viewLifecycleOwner.observe(viewModel.viewData, ::viewDataChanged)

        viewLifecycleOwner.observe(viewModel.failure, ::failureReceived)

        mViewModel = viewModel
    }

    fun refreshData() {
        mViewModel.refreshData()
    }

    fun removeItem(id: String) {
        mViewModel.removeItem(id)
    }

    private fun viewDataChanged(data: WatchlistViewData?) {
        // The empty state is shown if the data is null or if either ordering is empty. Content
        // appears only when both lists have items.
        if (data == null || data.itemsByDate.isEmpty() || data.itemsByTitle.isEmpty()) {
            // Show empty state view

            // Default view
            mEmptyWatchlistView.visible()

            // Edit button
            requireView().findViewById<FloatingActionButton>(R.id.fab_edit).gone()

        } else {
            // Hide empty watchlist layout
            mEmptyWatchlistView.gone()

            // Edit button
            requireView().findViewById<FloatingActionButton>(R.id.fab_edit).visible()
        }
    }

    /**
     * Failure handling
     */
    private fun failureReceived(event: LiveEvent<Failure>?) {
        // handle runs the block only for an event that has not been consumed, so each failure is
        // reported once.
        event?.handle {
            notifyFailure(it.message)
        }
    }

    override fun onRefresh() {

    }

    /**
     * This throws if called before onViewCreated has set mViewModel.
     */
    fun getViewModel() = mViewModel
}
