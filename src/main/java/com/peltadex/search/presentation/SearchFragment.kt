/*
 * Shows a browsable list of categories while the search box is empty and a grid of search results
 * once it holds text. Each text change is passed to SearchViewModel, and observers on both view
 * models store the latest data and loading flags in fields, then trigger a rebuild or a loading
 * update. requestModelBuild swaps the list's layout manager to match the mode, and the model
 * builder picks categories or results by reading the search box again. The mode is never stored;
 * every decision calls isSearching, which needs onViewCreated to have assigned the edit text.
 */
package com.peltadex.search.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltadex.R
import com.peltadex.categoryselection.presentation.CategoriesViewData
import com.peltadex.categoryselection.presentation.CategoriesViewModel
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.withModels
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.layoutmanagers.AutoColumnsGridLayoutManager
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.types.None
import com.peltadex.home.presentation.views.SectionHeaderViewModel_
import com.peltadex.search.data.SearchResultRestModel
import com.peltadex.search.presentation.views.CategoryViewModel_
import com.peltadex.search.presentation.views.SearchItemViewModel_
import com.peltadex.tellycore.basefragments.RootFragment

class SearchFragment : RootFragment() {

    private lateinit var mCategoriesViewModel: CategoriesViewModel
    private lateinit var mSearchViewModel: SearchViewModel
    /**
     * Nullable so it can take the observed value as is; only true counts as loading, and false or
     * null hide the indicator.
     */
    private var mCategoriesLoadingState: Boolean? = false
    private var mSearchLoadingState: Boolean? = false

    private lateinit var mSearchEditText: EditText
    private lateinit var mEmptySearchView: View

    /**
     * Keeps the layout manager the list had when the view was created, so category mode can
     * restore it after a grid was installed for search.
     */
    private var baseLinerLayout: RecyclerView.LayoutManager? = null

    private var mIsSearching: Boolean? = false
    /**
     * Recomputed on each rebuild in search mode and kept at 3 or more; the header below reads the
     * controller's own span count, not this field.
     */
    private var spanCount = 3

    /**
     * Both data sets are kept so a rebuild can show either mode without waiting for a new
     * emission.
     */
    internal var mCategoriesData: CategoriesViewData? = null
    internal var mSearchResults: List<SearchResultRestModel>? = null


    override fun layoutId() = R.layout.fragment_search

    override fun onRefresh() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSearchEditText = requireView().findViewById(R.id.et_search)
        mEmptySearchView = requireView().findViewById<ConstraintLayout>(R.id.cl_search_empty_wrapper)

        mSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change is forwarded, including the empty string left after clearing the
                // box.
                mSearchViewModel.search(s)
                mIsSearching = if (s == null || s.isEmpty()) {
                    false
                } else {
                    true
                }

                // The mode may have just flipped between empty and non-empty, so the indicator
                // must switch to the other view model's loading flag.
                updateLoading()
            }

        })

        // Read before any rebuild replaces the layout manager, so this holds the layout's original
        // one.
        baseLinerLayout = mList?.layoutManager
        mList?.withModels {

            if (!isSearching()) {
                // Categories whose slug is "home" are skipped; the index still counts them, so ids
                // and the separator check use positions in the full list.
                mCategoriesData?.list?.forEachIndexed { index, category ->
                    if ("home" != category.slug) {
                        CategoryViewModel_().apply {
                            id("$index-${category.slug}")
                            slug(category.slug)
                            clickedListener(this@SearchFragment::goToCategory)
                            title(category.header.title?.toUpperCase())
                            // True for every position except the last; with four categories,
                            // indices 0 to 2 get a separator.
                            showBottomSeparator(
                                index < (mCategoriesData?.list?.size ?: 0) - 1)
                        }.addTo(this)
                    }
                }
            } else {
                SectionHeaderViewModel_().apply {
                    id("search-header")
                    sectionId(resources.getString(R.string.search_title))
                    header(resources.getString(R.string.search_title))
                    // The header spans the controller's full span count
                    spanSizeOverride { _, _, _ -> this@withModels.spanCount }
                }.addTo(this)
                mSearchResults?.forEachIndexed { index, searchResultRestModel ->
                    SearchItemViewModel_().apply {
                        id("$index-${searchResultRestModel.id}")
                        itemId(searchResultRestModel.id)
                        // A missing title becomes an empty string.
                        title(searchResultRestModel.title?.localized(mConstants) ?: "")
                        genres(searchResultRestModel.genresToString(mConstants))
                        image(searchResultRestModel.posterUrl)
                        clickedListener(this@SearchFragment::goToDetail)
                        // Each result takes one column, so with a span count of 3 the results fill
                        // three per row under the full-width header.
                        spanSizeOverride { _, _, _ -> 1 }
                    }.addTo(this)
                }
            }
            disableSwipeRefresh()
        }

        mSearchViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SearchViewModel::class.java).apply {
            // Observers are bound to the view's lifecycle owner, so they stop when the view is
            // destroyed.
            observe(viewLifecycleOwner, searchResults, ::searchResultsChanged)
            observe(viewLifecycleOwner, loading, ::searchLoadingStateChanged)
            observe(viewLifecycleOwner, failure, ::failureReceived)
        }
        mCategoriesViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CategoriesViewModel::class.java).apply {
            observe(viewLifecycleOwner, viewData, ::categoriesDataChanged)
            observe(viewLifecycleOwner, loading, ::categoriesLoadingStateChanged)

            // Categories are requested on every view creation; search results arrive only after
            // text is typed.
            loadData(None.none, false)
        }
    }

    fun searchResultsChanged(searchResults: List<SearchResultRestModel>?) {
        mSearchResults = searchResults

        // Rebuilds even if the categories are what is currently shown; the stored results are used
        // once the mode switches.
        requestModelBuild()
    }

    fun categoriesDataChanged(categoriesViewData: CategoriesViewData?) {
        mCategoriesData = categoriesViewData

        requestModelBuild()
    }

    fun searchLoadingStateChanged(newState: Boolean?) {
        mSearchLoadingState = newState

        updateLoading()
    }

    fun categoriesLoadingStateChanged(newState: Boolean?) {
        mCategoriesLoadingState = newState

        updateLoading()
    }

    fun updateLoading() {
        // Only the active mode's flag counts; while searching, a category load in progress does
        // not show the indicator.
        if (isSearching()) {
            if (mSearchLoadingState == true) {
                refreshChanged(true)
            } else {
                refreshChanged(false)
            }
        } else {
            if (mCategoriesLoadingState == true) {
                refreshChanged(true)
            } else {
                refreshChanged(false)
            }
        }
    }

    private fun requestModelBuild() {
        if (isSearching()) {
            // The column count comes from the ideal thumbnail width and padding resources;
            // context!! requires the fragment to be attached.
            spanCount = AutoColumnsGridLayoutManager.calculateSpanCount(
                context!!,
                R.dimen.thumbnail_with_title_ideal_width,
                R.dimen.thumbnail_with_title_padding_both
            )

            if (spanCount < 3) {
                spanCount = 3
            }

            // A new grid manager is created on every rebuild in search mode, so a changed span
            // count takes effect.
            mList?.layoutManager = GridLayoutManager(context, spanCount)

        } else {
            mList?.layoutManager = baseLinerLayout
        }

        mList?.requestModelBuild()
    }

    private fun failureReceived(failure: LiveEvent<Failure>?) {
        // Any failure shows the same loading-failed message with a retry label.
        failure?.handle {
            notifyFailure(R.string.loading_failed, R.string.try_again)
        }

    }

    fun goToDetail(itemId: String?, type: String?) {
        // A null item id is ignored; the type is passed on unchanged, null included.
        itemId?.let {
            mNavigator.navigateToVideoDetail(context, it, null, type)
        }
    }

    fun goToCategory(slug: String, title: String) {
        mNavigator.navigateToHomeWithCategory(slug, title)
    }

    internal fun isSearching(): Boolean {
        // Reads the live text, so the mode changes as soon as the box does; calling this before
        // onViewCreated throws because the lateinit field is unset.
        return mSearchEditText.text.isNotEmpty()
    }
}
