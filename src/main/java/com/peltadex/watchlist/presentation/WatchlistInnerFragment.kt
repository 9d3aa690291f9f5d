/*
 * Shows one ordering of the watchlist as an Epoxy-driven grid of thumbnails. The ordering is
 * chosen by a type passed through the fragment arguments. Data arrives from WatchlistViewModel
 * into mData, and each change calls requestModelBuild. The withModels block then rebuilds one
 * model per item from the title-ordered or date-ordered list. Premium-state changes, tablet
 * resumes and editing changes also force a rebuild.
 */
package com.peltadex.watchlist.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.withModels
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.layoutmanagers.AutoColumnsGridLayoutManager
import com.peltadex.commoncore.layoutmanagers.GridSpacingItemDecoration
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.EpoxyRefreshableFragment
import com.peltadex.watchlist.presentation.views.WatchlistItemViewModel_
import com.peltadex.watchlist.presentation.WatchlistInnerFragmentKt.logger

class WatchlistInnerFragment : EpoxyRefreshableFragment() {

    /**
     * View model
     */
    private lateinit var mViewModel: WatchlistViewModel

    /**
     * Data
     */
    private var mData: WatchlistViewData? = null

    /**
     * Is user in editing mode?
     */
    private var mIsEditing: Boolean = false

    /**
     * Inner fragment type
     */
    private var mType: Int = TYPE_ORDER_BY_TITLE

    /**
     * Last state of premium value (used by double checking)
     */
    private var mLastPremiumState: AuthManager.PremiumState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // Fragment type
        mType = arguments?.getInt(TYPE_ARG_KEY) ?: TYPE_ORDER_BY_TITLE
    }

    override fun layoutId(): Int = R.layout.fragment_watchlist_inner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel
        val viewModel = ViewModelProviders
                .of(this, mViewModelFactory)[WatchlistViewModel::class.java]
        // The view model is scoped to this inner fragment, and its view data feeds dataChanged.
        viewLifecycleOwner.observe(viewModel.viewData, ::dataChanged)
        viewLifecycleOwner.observe(viewModel.failure, ::failureReceived)

        mViewModel = viewModel

        // Padding
        mList?.apply {
            // Only the top padding is replaced; the left, right and bottom padding keep their
            // current values.
            val topPadding = this@WatchlistInnerFragment.resources.getDimensionPixelSize(R.dimen.watchlist_inner_list_padding)
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }

        // Initialize LayoutManager
        val spanCount = AutoColumnsGridLayoutManager.calculateSpanCount(context!!,
                R.dimen.thumbnail_with_title_ideal_width,
                R.dimen.thumbnail_with_title_padding_both
        ).let {
            // Minimum 3 span...
            if (it < 3) 3 else it
        }

        val layoutManager = GridLayoutManager(context, spanCount)
        mList?.layoutManager = layoutManager

        // Item decoration
        mList?.addItemDecoration(GridSpacingItemDecoration(spanCount,
                resources.getDimensionPixelSize(R.dimen.thumbnail_with_title_padding_both), false))

        // Epoxy models
        mList?.withModels {
            // Passes the grid's column count to the Epoxy controller, so the per-model span sizes
            // are measured against it.
            setSpanCount(layoutManager.spanCount)

            // Extract data from model
            mData?.apply {

                // Any type other than TYPE_ORDER_BY_TITLE uses the date ordering, for example type
                // 1.
                val iterable = if (mType == TYPE_ORDER_BY_TITLE) itemsByTitle else itemsByDate

                iterable.forEachIndexed { index, item ->

                    // Slot for ads after every third item for non-premium users (nothing is added)
                    if (!mAuthManager.isPremium()) {
                        if (index > 0 && (index % 3 == 0)) {
                        }
                    }

                    val itemModel = WatchlistItemViewModel_()
                    // The header id serves both as the Epoxy model id used to diff rebuilds and as
                    // the thumbnail id sent on to the details screen.
                    itemModel.id(item.header.id)
                    itemModel.thumbnailId(item.header.id)
                    itemModel.image(item.url)
                    itemModel.title(item.header.title)
                    itemModel.clickedListener { id, thumbnailId ->
                        showVideoDetails(id, thumbnailId)
                    }
                    // Every item takes exactly one column.
                    itemModel.spanSizeOverride { _, _, _ -> 1 }

                    itemModel.addTo(this@withModels)
                }
            }
        }

        // The last state is stored, so repeated emissions of the same premium state do not trigger
        // needless model rebuilds.
        mAuthManager.premiumState.observe(this) { state ->
            if (mLastPremiumState != state) {
                mLastPremiumState = state
                mList?.requestModelBuild()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On tablets the models are rebuilt each time the fragment resumes.
        if (mConstants.IS_TABLET) {
            mList?.requestModelBuild()
        }
    }

    /**
     * Failure handling
     */
    private fun failureReceived(event: LiveEvent<Failure>?) {
        event?.handle {
            notifyFailure(it.message)
        }
    }

    fun showVideoDetails(videoId: String, thumbnailId: String?) {
        logger.debug { "Show details clicked: $videoId" }

        // Opens the video detail screen, passing null as the third argument.
        mNavigator.navigateToVideoDetail(context, videoId, null, thumbnailId)
    }

    override fun onRefresh() {
        mViewModel.refreshData()
    }

    /**
     * The data is stored before the rebuild, because withModels reads mData when it runs.
     */
    fun dataChanged(data: WatchlistViewData?) {
        mData = data
        mList?.requestModelBuild()

        // Refresh ended
        refreshEnded()
    }

    /**
     * Stores the editing flag and asks for a model rebuild.
     */
    fun editingChanged(editing: Boolean) {
        mIsEditing = editing
        mList?.requestModelBuild()
    }

    companion object {
        /**
         * These values are the ViewPager page positions used by WatchlistFragment.
         */
        val TYPE_ORDER_BY_TITLE = 0
        val TYPE_ORDER_BY_DATE = 1
        private const val TYPE_ARG_KEY = "fragment_type"

        /**
         * The type goes into the arguments Bundle, which Android keeps when it recreates the
         * fragment, so onCreate can read it back.
         */
        fun create(type: Int): WatchlistInnerFragment {
            val fragment = WatchlistInnerFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE_ARG_KEY, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
