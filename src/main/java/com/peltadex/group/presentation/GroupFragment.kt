/*
 * Shows one group's videos as a grid of thumbnails, built as Epoxy models from the GroupViewData
 * held in mData. onActivityCreated gets the view model, subscribes to its data, loading and
 * failure streams, and only then asks it to load the group. Each data update passes through
 * renderData, which stores the data, chooses a grid layout on the first non-empty result and
 * requests a model rebuild. The builder set up in onViewCreated then reads mData. Tapping a
 * thumbnail opens the video detail screen; swipe refresh is disabled and onRefresh does nothing.
 */
package com.peltadex.group.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.peltadex.R
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.extension.withModels
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.layoutmanagers.AutoColumnsGridLayoutManager
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.EpoxyRefreshableFragment
import com.peltadex.commoncore.view.ToolbarBuilder
import com.peltadex.group.GroupViewData
import com.peltadex.group.GroupViewModel
import com.peltadex.group.presentation.GroupFragmentKt.logger
import com.peltadex.home.presentation.views.ThumbnailWithTitleViewMatchWidthModel_
import com.peltadex.home.presentation.views.ThumbnailWithTitleViewMatchWidthLargerModel_
import kotlinx.android.synthetic.main.fragment_base_layout.*

class GroupFragment : EpoxyRefreshableFragment() {
    private var mViewModel: GroupViewModel? = null
    private lateinit var mArgs: GroupFragmentArgs
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var mData: GroupViewData? = null

    override fun layoutId(): Int {
        return R.layout.fragment_base_layout
    }

    override fun setupToolbar(view: View, navigator: Navigator) {
        ToolbarBuilder.setupForSubScreenWithTitle(view, navigator, mArgs.groupTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mArgs is lateinit, so it must be assigned here before setupToolbar or onActivityCreated
        // read it, or they throw; when no arguments are present, an empty Bundle is parsed
        // instead.
        mArgs = GroupFragmentArgs.fromBundle(arguments ?: Bundle())
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableSwipeRefresh()

        // The gap between items is twice the thumbnail padding dimension, so a padding of 8px
        // gives 16px gaps.
        mList?.addItemDecoration(EpoxyItemSpacingDecorator(2 * resources.getDimensionPixelSize(
                R.dimen.thumbnail_with_title_padding)))
        mList?.withModels {
            setSpanCount(spanCount)
            // Before the first data arrives, and whenever null data is rendered, mData is null and
            // the builder adds no models, leaving the list empty.
            mData?.let {
                it.items.forEach { video ->
                    if (video.isLarger) {
                        ThumbnailWithTitleViewMatchWidthLargerModel_().apply {
                            id(video.header.id)

                            thumbnailId(video.header.id)
                            image(video.url)
                            title(video.header.title)
                            clickedListener(this@GroupFragment::showVideoDetails)

                            // Every item takes exactly one span whatever its variant, so the
                            // column count chosen in renderData alone decides how wide each
                            // thumbnail is.
                            spanSizeOverride { _, _, _ -> 1 }
                        }.addTo(this@withModels)
                    } else {
                        ThumbnailWithTitleViewMatchWidthModel_().apply {
                            id(video.header.id)

                            thumbnailId(video.header.id)
                            image(video.url)
                            title(video.header.title)
                            clickedListener(this@GroupFragment::showVideoDetails)

                            spanSizeOverride { _, _, _ -> 1 }
                        }.addTo(this@withModels)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProviders.of(this, mViewModelFactory).get(GroupViewModel::class.java)
        mViewModel = viewModel.apply {
            viewLifecycleOwner.observe(viewData) {
                renderData(it)
            }
            viewLifecycleOwner.observe(loading) {
                loadingStateChanged(it)
            }
            viewLifecycleOwner.observe(failure) {
                failureReceived(it)
            }
            // Called after the three observers are registered, so the emitted loading state, data
            // and failures reach this fragment.
            loadData(mArgs.groupId, true)
        }
    }

    private fun failureReceived(failure: LiveEvent<Failure>?) {
        // A null event is ignored; otherwise the handler shows the loading-failed message with a
        // try-again label.
        failure?.handle {
            notifyFailure(R.string.loading_failed, R.string.try_again)
        }
    }


    private fun loadingStateChanged(isLoading: Boolean?) {
        // Both null and false hide the progress bar.
        if (isLoading == true) pb_loading.visible() else pb_loading.gone()
    }

    private fun renderData(viewData: GroupViewData?) {
       mData = viewData
       // The grid layout is chosen once, from the size of the last item
       if(mLayoutManager == null && mData != null && !mData!!.items.isNullOrEmpty()) {
           val last = mData!!.items.last()
           mLayoutManager = if(last.isLarger) {
               // Larger thumbnails get at least 2 columns: a computed count of 1 becomes 2, while
               // 4 stays 4.
               val spanCount = AutoColumnsGridLayoutManager.calculateSpanCount(context!!,
                       R.dimen.thumbnail_with_title_larger_ideal_width,
                       R.dimen.thumbnail_with_title_padding)
               GridLayoutManager(context,
                       if (spanCount < 2) {
                           2
                       } else {
                           spanCount
                       })
           } else {
               // Regular thumbnails get at least 3 columns: a computed count of 2 becomes 3, while
               // 5 stays 5.
               val spanCount = AutoColumnsGridLayoutManager.calculateSpanCount(context!!,
                       R.dimen.thumbnail_with_title_ideal_width,
                       R.dimen.thumbnail_with_title_padding)
               GridLayoutManager(context,
                       if (spanCount < 3) {
                           3
                       } else {
                           spanCount
                       })
           }

           mList?.layoutManager = mLayoutManager
       }

        // A rebuild is requested on every update, so the builder re-reads mData each time.
        mList?.requestModelBuild()
    }

    override fun onRefresh() {
    }

    // Used as the click listener of both thumbnail variants; only the id is logged, and the title,
    // possibly null, is passed on unchanged.
    fun showVideoDetails(id: String, title: String?) {
        logger.info {
            "Show details clicked: $id"
        }
        mNavigator.navigateToVideoDetail(context, id, null, title)
    }
}
