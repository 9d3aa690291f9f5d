/*
 * Shows an overlay list of categories and returns the one the user picks to the calling activity.
 * The incoming slug marks which row is highlighted. The view model's data and loading streams
 * drive the list and the progress indicator, and each data change requests an Epoxy model rebuild.
 * Tapping a category other than the incoming one sets an OK result carrying its slug and title.
 * Any tap closes the screen.
 */
package com.peltadex.categoryselection.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.airbnb.epoxy.EpoxyRecyclerView
import com.peltadex.R
import com.peltadex.categoryselection.presentation.views.CategoryWithImageViewModel_
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.withModels
import com.peltadex.commoncore.types.None
import com.peltadex.commoncore.view.ToolbarBuilder
import com.peltadex.tellycore.baseactivities.OverlayActivity

class CategorySelectionActivity : OverlayActivity() {
    private lateinit var mLoadingIndicator: View
    private var mData: CategoriesViewData? = null
    private lateinit var mList: EpoxyRecyclerView
    private lateinit var mViewModel: CategoriesViewModel
    private lateinit var mOriginalSelection: String
    private lateinit var mSelection: String

    companion object {
        val SELECTED_CATEGORY_EXTRA_KEY = "SELECTED_CATEGORY"
        val SELECTED_CATEGORY_TITLE_EXTRA_KEY = "SELECTED_CATEGORY_TITLE"
    }

    override fun layoutId() = R.layout.activity_category_selection

    /**
     * Stores the latest data for the model builder, which reads mData on every rebuild; null data
     * builds no rows.
     */
    fun categoriesDataChanged(data: CategoriesViewData?) {
        mData = data
        mList.requestModelBuild()
    }

    /**
     * A null loading value counts as not loading and hides the indicator.
     */
    fun categoriesLoadingStateChanged(loading: Boolean?) {
        mLoadingIndicator.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        ToolbarBuilder.setupForOverlay(findViewById(android.R.id.content), ::finish)
        mList = findViewById(R.id.erv_list)
        mLoadingIndicator = findViewById(R.id.pb_loading)

        // Without the extra, "home" is treated as the current category, so a row with that slug is
        // highlighted and tapping it returns nothing.
        mOriginalSelection = intent?.extras?.getString(SELECTED_CATEGORY_EXTRA_KEY) ?: "home"
        mSelection = mOriginalSelection

        mList.withModels {
            mData?.list?.forEach {

                // A row is highlighted when its slug equals the current selection, so a row with a
                // null slug never is. For example, after opening with "sports", only the sports
                // row is highlighted.
                val useSelectedView = mSelection == it.slug

                CategoryWithImageViewModel_()
                        .id(it.header.id)
                        .title(it.header.title)
                        .image(it.imageUrl)
                        .slug(it.slug)
                        .clickedListener { slug, title ->
                            if (mOriginalSelection != slug) {
                                // Only a change builds a result. Tapping the category that was
                                // passed in finishes without calling setResult, so the caller gets
                                // Android's default canceled result.
                                val intent = Intent()
                                mSelection = slug
                                // Rebuilds so that the tapped row is drawn as selected before the
                                // activity finishes.
                                mList.requestModelBuild()
                                intent.putExtra(SELECTED_CATEGORY_EXTRA_KEY, slug)
                                intent.putExtra(SELECTED_CATEGORY_TITLE_EXTRA_KEY, title)
                                setResult(Activity.RESULT_OK, intent)
                            }
                            // Runs for every tap, whether or not a result was set.
                            finish()
                        }
                        .itemSelected(useSelectedView)
                        .addTo(this)
            }
        }

        //get view model
        mViewModel = ViewModelProviders.of(this, viewModelFactory)[CategoriesViewModel::class.java]

        //set up subscriptions
        observe(mViewModel.viewData, ::categoriesDataChanged)
        observe(mViewModel.loading, ::categoriesLoadingStateChanged)

        mViewModel.loadData(None.none, true)
    }
}
