/*
 * Builds the home screen as an Epoxy list and sends taps on it to navigation, watchlist, like and
 * share actions. onViewCreated installs one model-building closure and then subscribes to
 * HomeViewModel's LiveData streams: view data, loading, failures, watchlist state and
 * continue-watching. It also subscribes to AuthManager's premium state. Each handler stores its
 * value in a field and calls requestModelBuild, which picks a layout manager and asks the list to
 * rebuild. The closure reads the stored fields on every build, so what is drawn is always the
 * latest mix of them. mViewModel is assigned in onViewCreated, and requestModelBuild must not run
 * before then.
 */
package com.peltadex.home.presentation

import com.peltadex.home.presentation.HomeFragmentKt.logger
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.peltadex.MainActivity
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.categoryselection.presentation.CategorySelectionActivity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.FragmentKt.getAppContext
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.layoutmanagers.AutoColumnsGridLayoutManager
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.ConfigurationChangeListener
import com.peltadex.home.data.ContinueWatching
import com.peltadex.home.data.WatchlistContentItem
import com.peltadex.home.presentation.views.CastCrewMinViewModel_
import com.peltadex.home.presentation.views.ContinueWatchingViewModel_
import com.peltadex.home.presentation.views.FakeToolBarModel_
import com.peltadex.home.presentation.views.HomeHeaderModel_
import com.peltadex.home.presentation.views.HomeVerticalPosterViewModel_
import com.peltadex.home.presentation.views.SectionHeaderViewModel_
import com.peltadex.home.presentation.views.ThumbnailViewModel_
import com.peltadex.home.presentation.views.ThumbnailViewTabletModel_
import com.peltadex.home.presentation.views.ThumbnailsCarouselModel_
import com.peltadex.tellycore.BranchIoUtils
import com.peltadex.tellycore.basefragments.RootFragment
import com.peltadex.watchlist.data.WatchlistItemState
import com.peltadex.watchlist.presentation.views.WatchlistItemViewModel_
import kotlin.math.roundToInt

/**
 * Registers itself with MainActivity as an orientation listener for as long as it is attached to
 * that activity.
 */
class HomeFragment : RootFragment(), ConfigurationChangeListener {

    /**
     * Layout manager the list had when the view was created. requestModelBuild puts it back for
     * the home category after a category grid has replaced it.
     */
    private var baseLinerLayout: RecyclerView.LayoutManager? = null

    /**
     * Header index of the item whose watchlist button was pressed last, set in watchHeaderPreview.
     * The phone header model receives it as startPosition on each build, and it is 0 until the
     * first press.
     */
    private var lastCaruselCount = 0

    companion object {
        /**
         * Request code sent with the category picker launch in showCategories.
         */
        val SELECT_CATEGORY_REQUEST_CODE = 8264

    }

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * No toolbar is set up here. In category mode the list draws its own bar through
     * FakeToolBarModel_.
     */
    override fun setupToolbar(view: View, navigator: Navigator) {
    }

    /**
     * Filled from the fragment arguments in onCreate. It supplies the slug and title passed to
     * initialize, and the slug defaults to "home" when absent.
     */
    private var mArgs: HomeFragmentArgs? = null
    private var mAdWrapper : FrameLayout? = null

    /**
     * Latest view data. While it is null, both builders add no models at all.
     */
    private var mData: HomeViewData? = null


    /**
     * Watchlist entries used to decide each header item's watchlist state and the toggle direction
     * in watchHeaderPreview.
     */
    private var watchlistData: List<WatchlistContentItem>? = null
    /**
     * Written only while the user is premium, and both builders check premium again before drawing
     * the row.
     */
    private var mContinueWatchingList: List<ContinueWatching>? = null

    /**
     * Column count of the category grid. It starts at 3 and is recomputed on every
     * requestModelBuild for a category. The tablet category headers span this many columns.
     */
    private var spanCount = 3
    private lateinit var mViewModel: HomeViewModel
    /**
     * Last premium state seen, so the premium observer rebuilds only when the state actually
     * changes.
     */
    private var mLastPremiumState: AuthManager.PremiumState? = null

    private var mFeaturedItemIndex: Int = 0

    /**
     * When the user is not premium the new list is ignored and no rebuild happens, so the field
     * keeps any earlier value.
     */
    private fun continueWatchingStateChanged(continueWatchingList: List<ContinueWatching>?) {
        if (mAuthManager.isPremium()) {
            mContinueWatchingList = continueWatchingList
            requestModelBuild()
        }
    }


    /**
     * The event is passed through handle, and its block shows the loading-failed notice with a
     * try-again action.
     */
    private fun failureReceived(error: LiveEvent<Failure>?) {
        error?.handle {
            notifyFailure(
                    R.string.loading_failed,
                    R.string.try_again)
        }
    }

    /**
     * Opens the actor screen for a cast id tapped in the cast & crew carousel.
     */
    fun goToActor(id: String) {
        mNavigator.navigateToActor(context, id)
    }

    /**
     * If showSubscriptionIfNeeded returns true, the like is not sent and the data is refreshed
     * instead. Otherwise the like is toggled for this content id.
     */
    fun likeHeaderPreview(id: String) {
            when {
                mAuthManager.showSubscriptionIfNeeded(this) -> mViewModel.refreshData()
                else -> mViewModel.toggleLike(id)
            }
    }

    /**
     * A null value and false both stop the refresh spinner.
     */
    private fun loadingStateChanged(isLoading: Boolean?) {
        mSwipeRefreshLayout?.isRefreshing = isLoading == true
    }

    /**
     * The id arrives as "contentId:id", built by the continue-watching cards. For example, "42:7"
     * calls showVideoDetailsAutoPlay("42", "7"), which gives the descriptor "autoplay:7". Without
     * a colon, first and last are the same string.
     */
    fun playContinueWatching(id: String) {
        val parts = id.split(":")
        showVideoDetailsAutoPlay(parts.first(), parts.last())
    }

    /**
     * Header play passes no category, so the descriptor is plain "autoplay".
     */
    fun playHeaderPreview(id: String) {
        showVideoDetailsAutoPlay(id)
    }

    /**
     * Asks the view model to reload watchlist state for every header item, because the header
     * buttons show that state, and then rebuilds. Null data clears mData and skips the reloads.
     */
    private fun renderHomeData(data: HomeViewData?) {
        mData = data
        data?.headerData?.forEach {
            mViewModel.reloadWatchlistState(it.content.contentId)
        }
        requestModelBuild()
    }

    /**
     * Chooses the layout manager before each rebuild. Any category other than null or "home" gets
     * a new grid, and home gets the saved original back. context!! throws if the fragment is not
     * attached.
     */
    private fun requestModelBuild() {
        if (mViewModel.currentlySelectedCategory != null && mViewModel.currentlySelectedCategory != "home") {
            val context = context!!
            spanCount = AutoColumnsGridLayoutManager.calculateSpanCount(context, R.dimen.thumbnail_with_title_ideal_width, R.dimen.thumbnail_with_title_padding_both)
            // Sets a floor of three columns. If the calculation gives 2, the grid still uses 3
            // columns.
            if (spanCount < 3) spanCount = 3
            val gridLayoutManager =  GridLayoutManager(context, spanCount)
            gridLayoutManager.let {
                mList?.layoutManager = it
            }
        } else {
            mList?.layoutManager = baseLinerLayout
        }
        // Epoxy then reruns the closure installed by setupListForPhone or setupListForTable
        // against the current fields.
        mList?.requestModelBuild()
    }

    /**
     * Installs the phone builder closure. For home it draws the header pager, an optional
     * continue-watching row, the content carousels and the cast & crew carousel. For a category it
     * draws a grid of section headers and items.
     */
    private fun setupListForPhone() {
        mList?.withModels {
            // Models need resources and strings from the context, so nothing is built without one.
            context ?: return@withModels
            mData?.let { homeData ->
                if (mViewModel.currentlySelectedCategory == null || mViewModel.currentlySelectedCategory == "home") {
                    if (homeData.headerData.isNotEmpty()) {
                        // Read once per build, so every header model built in this pass starts at
                        // the same index.
                        val startPosition = lastCaruselCount
                        HomeHeaderModel_().apply {
                            id("home-header")
                            paddingDP(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())
                            startPosition(startPosition)
                            models(homeData.headerData.map { content ->
                                val state = watchlistData?.firstOrNull { item ->
                                    item.contentId == content.content.contentId
                                }?.state
                                // The watchlist flag is true only when watchlistData has an ADDED
                                // entry for this content id. A missing entry gives false.
                                ThumbnailViewModel_().apply {
                                    id(content.content.contentId)
                                    aspectRatio(getString(R.string.home_main_thumbnail_dimension_ratio))
                                    thumbnailId(content.content.contentId)
                                    // A missing background URL is passed on as an empty string.
                                    image(content.content.backgroundUrl ?: "")
                                    watchlistState(state == WatchlistItemState.ADDED)
                                    playListener { clickId -> playHeaderPreview(clickId) }
                                    watchListener { clickId -> watchHeaderPreview(clickId) }
                                    infoListener { id -> showVideoDetails(id) }
                                }
                            })
                        }.addTo(this)
                    }

                    // The row appears only for premium users with a non-empty list.
                    if (mAuthManager.isPremium() && mContinueWatchingList != null && mContinueWatchingList?.isNotEmpty() ?: false) {
                        SectionHeaderViewModel_().apply {
                            id("header-cw")
                            header(resources.getString(R.string.continue_wathching_alert_title))
                        }.addTo(this)

                        ThumbnailsCarouselModel_().apply {
                            id("carousel-cw")
                            paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())

                            // The progress is position over duration as a whole percent, with the
                            // fraction dropped. For example, 450 of 1800 gives 25.
                            val models = mContinueWatchingList!!.map { continueWatching ->
                                var percent : Long = ((continueWatching.position.toDouble() / continueWatching.duration.toDouble()) * 100).toLong()
                                // The description is used as a subtitle only when it contains
                                // "Episode". Otherwise the subtitle is empty.
                                val subtitle = if(continueWatching.description.contains("Episode")) {
                                    continueWatching.description
                                }
                                else {
                                    ""
                                }

                                ContinueWatchingViewModel_().apply {
                                    id("cw-${continueWatching.contentId}")
                                    title(continueWatching.title)
                                    subtitle(subtitle)
                                    poster(continueWatching.poster)
                                    // The id is joined as "contentId:id", which
                                    // playContinueWatching splits again.
                                    contentId("${continueWatching.contentId}:${continueWatching.id}")
                                    time(percent.toInt())
                                    onClicked { id -> playContinueWatching(id) }

                                }
                            }
                            models(models)
                        }.addTo(this)

                    }

                    // One extra slot, because the cast & crew carousel is inserted at position 3
                    val size = homeData.contentData.size
                    // Trace with 5 groups: indexes 0 to 2 draw groups 0 to 2, index 3 draws cast &
                    // crew, and indexes 4 and 5 draw groups 3 and 4. With 2 groups, index 2 is
                    // skipped and the cast carousel is not reached.
                    for (index in 0..size) {
                        if (!mAuthManager.isPremium() && index > 0 && index % 2 == 0 && index % 4 != 0) {
                        }
                        // The cast & crew header and carousel always take slot 3.
                        if (index == 3) {
                            SectionHeaderViewModel_().apply {
                                id("cast-crew")
                                sectionId("cast-crew")
                                header(resources.getString(R.string.cast_crew_min_header))
                            }.addTo(this)

                            ThumbnailsCarouselModel_().apply {

                                id("carousel-$index")
                                paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())
                                val models = homeData.castCrew.map { cast ->
                                    CastCrewMinViewModel_().apply {
                                        id(cast.id)
                                        // The flag is true only when sex equals "female".
                                        sex(cast.sex == "female")
                                        title(cast.title)
                                        image(cast.image)
                                        actorId(cast.id)
                                        onClicked { id -> goToActor(id) }
                                    }
                                }

                                models(models)
                            }.addTo(this)
                        }
                        else if (homeData.contentData.isNotEmpty() && (index < size || index >= 3)) {
                            // From slot 4 on, the index is shifted back by one to cover the slot
                            // taken by cast & crew.
                            val groupElement = if (index < 3) homeData.contentData[index] else homeData.contentData[index - 1]

                            SectionHeaderViewModel_().apply {
                                id(groupElement.header.id)
                                sectionId(groupElement.header.id)
                                header(groupElement.header.title)
                                showMoreClickedListener { id, label -> showSectionDetails(id, label) }

                            }.addTo(this)

                            ThumbnailsCarouselModel_().apply {

                                // The id comes from the loop index, so each carousel gets a
                                // distinct id even when groups repeat.
                                id("carousel-$index")
                                paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())

                                models(groupElement.items.map { items ->
                                    HomeVerticalPosterViewModel_().apply {
                                        id(items.header.id)
                                        title(items.header.title)
                                        subtitle("")
                                        poster(items.url)
                                        contentId(items.header.id)
                                        onClicked{id -> showVideoDetails(id)}
                                    }
                                })
                            }.addTo(this)
                        }

                    }
                } else {
                    // Category mode shows a bar with the category title and a back action, then
                    // each group's header and items as grid cells.
                    FakeToolBarModel_().apply {
                        id("fake-toolbar")
                        title(mViewModel.currentlySelectedCategoryTitle)
                        // Back goes through onBackPressed, which also forwards to the activity.
                        backClicked(::onBackPressed)
                    }.addTo(this)
                    homeData.contentData.forEachIndexed { index, group ->
                        SectionHeaderViewModel_().apply {
                            id(group.header.id)
                            sectionId(group.header.id)
                            header(group.header.title)
                            showMoreClickedListener { id, label -> showSectionDetails(id, label) }
                            // The header takes 3 spans here. Each item below takes 1.
                            spanSizeOverride { _, _, _ ->  3 }
                        }.addTo(this)
                        group.items.forEachIndexed {
                            _, items ->
                            WatchlistItemViewModel_().apply {
                                id(items.header.id)
                                thumbnailId(items.header.id)
                                image(items.url)
                                title(items.header.title)
                                spanSizeOverride { _, _, _ -> 1 }
                                clickedListener { id, title -> showVideoDetails(id, title) }
                            }.addTo(this)
                        }
                    }

                }
            }
        }
    }

    /**
     * Installs the builder used when IS_TABLET is set. It follows the phone builder but uses
     * detailed header cards. It checks for content before the carousel loop, and its category
     * headers span spanCount.
     */
    private fun setupListForTable() {
        mList?.withModels {
            context ?: return@withModels
            mData?.let { homeData ->
                if (mViewModel.currentlySelectedCategory == null || mViewModel.currentlySelectedCategory == "home") {
                    if(homeData.headerData.isNotEmpty()) {
                        HomeHeaderModel_().apply {
                            id("home-header")
                            paddingDP(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())
                            models(homeData.headerData.map { content ->
                                val state = watchlistData?.firstOrNull { item ->
                                    item.contentId == content.content.contentId
                                }?.state
                                // Maps quality to a label. Null and 1080 give "HD", 0 to 1079 give
                                // "SD", anything above 1080 such as 2160 gives "4K", and negative
                                // values fall to "SD".
                                val quality = when (content.content.quality) {
                                    null -> "HD"
                                    in 0..1079 -> "SD"
                                    1080 -> "HD"
                                    in 1081..Int.MAX_VALUE -> "4K"
                                    else -> "SD"
                                }
                                // Genre titles are joined with commas. Country labels are joined
                                // with spaces after nulls are dropped.
                                val genres = content.genres.map { it.title }.joinToString(",")
                                val countries = content.countries.map { it.label }.filterNotNull().joinToString(" ")
                                // A count of posts above one shows seasonsCount as "2 seasons" or
                                // "1 season". Otherwise the first post's length is shown in
                                // minutes. For example, 5430 becomes 90.5, which rounds to 91.
                                val seasons = content.postsList.count()
                                val length = when {
                                    seasons > 1 -> when {
                                        content.seasonsCount > 1 -> "${content.seasonsCount} seasons"
                                        else -> "${content.seasonsCount} season"
                                    }
                                    content.postsList.firstOrNull()?.length != null -> "${((content.postsList.firstOrNull()!!.length!!.toDouble()) / 60.0).roundToInt()} ${getAppContext(this@HomeFragment)?.getString(R.string.date_minutes)}"
                                    else -> ""
                                }
                                ThumbnailViewTabletModel_().apply {
                                    id(content.content.contentId)
                                    poster(content.content.backgroundUrl)
                                    onClicked { id -> showVideoDetails(id) }
                                    contentId(content.content.contentId)
                                    title(content.content.title)
                                    description(content.content.description)
                                    rating(content.content.ageRating)
                                    quality(quality)
                                    likeState(content.content.isLiked)
                                    watchState(state == WatchlistItemState.ADDED)
                                    year(content.content.years)
                                    country(countries)
                                    genre(genres)
                                    length(length)
                                    onPlayClicked { id -> playHeaderPreview(id) }
                                    onWatchListClicked { id -> watchHeaderPreview(id) }
                                    onLikeClicked { id -> likeHeaderPreview(id) }
                                    onShareClicked { id -> shareHeaderPreview(id) }
                                }

                            })
                        }.addTo(this)
                    }

                    if (mAuthManager.isPremium() && mContinueWatchingList != null && mContinueWatchingList?.isNotEmpty() ?: false) {
                        SectionHeaderViewModel_().apply {
                            id("header-cw")
                            header(resources.getString(R.string.continue_wathching_alert_title))
                        }.addTo(this)

                        ThumbnailsCarouselModel_().apply {
                            id("carousel-cw")
                            paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())

                            val models = mContinueWatchingList!!.map { continueWatching ->
                                var percent : Long = ((continueWatching.position.toDouble() / continueWatching.duration.toDouble()) * 100).toLong()
                                val subtitle = if(continueWatching.description.contains("Episode")) {
                                    continueWatching.description
                                }
                                else {
                                    ""
                                }
                                ContinueWatchingViewModel_().apply {
                                    id("cw-${continueWatching.contentId}")
                                    title(continueWatching.title)
                                    subtitle(subtitle)
                                    poster(continueWatching.poster)
                                    contentId("${continueWatching.contentId}:${continueWatching.id}")
                                    time(percent.toInt())
                                    onClicked { id -> playContinueWatching(id) }
                                }
                            }
                            models(models)
                        }.addTo(this)

                    }
                    // The emptiness check sits outside the loop here, so the inner condition below
                    // omits it.
                    if(homeData.contentData.isNotEmpty()) {
                        // One extra slot, because the cast & crew carousel is inserted at position 3
                        val size = homeData.contentData.size
                        // Slot order matches the phone loop: groups before slot 3, cast & crew at
                        // 3, and later groups shifted back by one.
                        for (index in 0..size) {
                            if(index == 3){
                                SectionHeaderViewModel_().apply {
                                    id("cast-crew")
                                    sectionId("cast-crew")
                                    header(resources.getString(R.string.cast_crew_min_header))

                                }.addTo(this)

                                ThumbnailsCarouselModel_().apply {

                                    id("carousel-$index")
                                    paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())
                                    val models = homeData.castCrew.map { cast ->
                                        CastCrewMinViewModel_().apply {
                                            id(cast.id)
                                            sex(cast.sex == "female")
                                            title(cast.title)
                                            image(cast.image)
                                            actorId(cast.id)
                                            onClicked { id -> goToActor(id) }
                                        }
                                    }

                                    models(models)
                                }.addTo(this)
                            }
                            else if (index < size || index >= 3) {
                                val groupElement = if (index < 3) homeData.contentData[index] else homeData.contentData[index - 1]

                                SectionHeaderViewModel_().apply {
                                    id(groupElement.header.id)
                                    sectionId(groupElement.header.id)
                                    header(groupElement.header.title)
                                    showMoreClickedListener { id, label -> showSectionDetails(id, label) }

                                }.addTo(this)

                                ThumbnailsCarouselModel_().apply {

                                    id("carousel-$index")
                                    paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())

                                    models(groupElement.items.map { items ->
                                        HomeVerticalPosterViewModel_().apply {
                                            id(items.header.id)
                                            title(items.header.title)
                                            subtitle("")
                                            poster(items.url)
                                            contentId(items.header.id)
                                            onClicked{id -> showVideoDetails(id)}
                                        }
                                    })
                                }.addTo(this)

                            }
                        }
                    }
                } else {
                    FakeToolBarModel_().apply {
                        id("fake-toolbar")
                        title(mViewModel.currentlySelectedCategoryTitle)
                        backClicked(::onBackPressed)
                    }.addTo(this)
                    homeData.contentData.forEachIndexed { index, group ->
                        SectionHeaderViewModel_().apply {
                            id(group.header.id)
                            sectionId(group.header.id)
                            header(group.header.title)
                            showMoreClickedListener { id, label -> showSectionDetails(id, label) }
                            // The header spans the full computed column count, so it fills a whole
                            // grid row.
                            spanSizeOverride { _, _, _ -> spanCount }
                        }.addTo(this)
                        group.items.forEachIndexed {
                            _, items ->
                            WatchlistItemViewModel_().apply {
                                id(items.header.id)
                                thumbnailId(items.header.id)
                                image(items.url)
                                title(items.header.title)
                                spanSizeOverride { _, _, _ -> 1 }
                                clickedListener { id, title -> showVideoDetails(id, title) }
                            }.addTo(this)
                        }
                    }
                }
            }
        }
    }


    /**
     * Finds the header item with this content id and passes its description, title, vanity URL and
     * poster to the share call. If mData is null, all these values are null.
     */
    fun shareHeaderPreview(id: String) {
        val item = mData?.headerData?.first { it.content.contentId == id }?.content
        BranchIoUtils.shareVideo(
                activity,
                mConstants,
                id,
                item?.description,
                item?.title,
                item?.vanityUrl,
                item?.posterUrl,
                null,
                null
        )
    }


    /**
     * Opens the category picker with the current category as an extra. On result, the returned
     * category goes to categoryChanged. A null result or a missing key changes nothing.
     */
    private fun showCategories() {
        val intent = Intent(context, CategorySelectionActivity::class.java).apply {
            putExtra(CategorySelectionActivity.SELECTED_CATEGORY_EXTRA_KEY, mViewModel.currentlySelectedCategory)
        }
        actitivityResultHandler.launchActivityForResult(intent, SELECT_CATEGORY_REQUEST_CODE) {
            it?.let {
                val category = it.getString(CategorySelectionActivity.SELECTED_CATEGORY_EXTRA_KEY)
                category?.let {
                    mViewModel.categoryChanged(category)
                }
            }
            // Makes the callback lambda return Unit.
            Unit
        }
    }

    /**
     * Logs the section id and opens the group detail screen with its label.
     */
    private fun showSectionDetails(id: String, label: String?) {
        logger.info { "Show more clicked: $id" }
        mNavigator.navigateToGroupDetail(id, label)
    }

    @JvmOverloads
    fun showVideoDetails(id: String, categoryId: String? = null) {
        logger.info { "Show details clicked: $id" }
        context?.let {
            mNavigator.navigateToVideoDetail(it, id, null, categoryId ?: "")
        }
    }

    /**
     * The descriptor is "autoplay", or "autoplay:<categoryId>" when a category is given. The last
     * navigation argument is empty.
     */
    private fun showVideoDetailsAutoPlay(id: String, categoryId: String? = null) {
        logger.info { "Show details clicked: $id" }
        val parentDescriptor = categoryId?.let { "autoplay:" + it } ?: "autoplay"
        context?.let {
            mNavigator.navigateToVideoDetail(it, id, parentDescriptor, "")
        }
    }

    private fun showVideoDetailsNoTitle(id: String) {
        showVideoDetails(id, null)
    }

    /**
     * Does nothing when a subscription prompt is shown. Otherwise it records the header index for
     * the next build and toggles the entry. ADDED is removed, and any other state, or no entry, is
     * added with the id passed twice.
     */
    fun watchHeaderPreview(id: String) {
        if(mAuthManager.showSubscriptionIfNeeded(this)){
            return
        }
        val carouselIndex = mData?.headerData?.indexOfFirst { it.content.contentId == id }
        if(carouselIndex != null) {
            lastCaruselCount = carouselIndex
        }
        val state = watchlistData?.firstOrNull { it.contentId == id }?.state
        if(state == WatchlistItemState.ADDED) {
            mViewModel.removeFromWatchlist(id)
        }
        else {
            mViewModel.addToWatchlist(id, id)
        }


    }

    /**
     * Stores the new watchlist and rebuilds so the header buttons reflect it.
     */
    private fun watchlistStateChanged(watchlistState: List<WatchlistContentItem>?) {
        watchlistData = watchlistState
        requestModelBuild()
    }

    /**
     * Assumes the host is MainActivity, so the cast fails with any other activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).orientationChangedListeners.add(this)
    }

    /**
     * Runs the base handling and then the activity's own back action.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        activity?.onBackPressed()
    }

    /**
     * Injects dependencies before any view work uses them, then reads the navigation arguments if
     * any were given.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        arguments?.run { mArgs = HomeFragmentArgs.fromBundle(this) }

    }

    /**
     * Removes the registration made in onAttach, so the activity stops calling back into a
     * detached fragment.
     */
    override fun onDetach() {
        (context as MainActivity).orientationChangedListeners.remove(this)
        super.onDetach()
    }

    /**
     * Redraws the list and the root view, and passes the new configuration to the list.
     */
    override fun onOrientationChanged(newConfig: Configuration) {
        logger.info("Orientation change detected")
        mList?.invalidate()
        mList?.dispatchConfigurationChanged(newConfig)
        view?.invalidate()
    }

    /**
     * A swipe-to-refresh pull reloads the view model's data.
     */
    override fun onRefresh() {
        mViewModel.refreshData()
    }

    /**
     * On return, home data is reloaded and rebuilt. A category only gets a rebuild, which also
     * recomputes its grid columns.
     */
    override fun onResume() {
        super.onResume()
        if(mViewModel.currentlySelectedCategory == null || mViewModel.currentlySelectedCategory == "home") {
            mViewModel.refreshData()
            requestModelBuild()
        }
        else {
            requestModelBuild()
        }
    }

    /**
     * Order matters here. The original layout manager is saved before any grid replaces it, and
     * the builder is installed before data can arrive. mViewModel is set only after initialize.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdWrapper = view.findViewById(R.id.adWrapper);
        mList?.let {
            EpoxyVisibilityTracker().attach(it)
        }
        // Saved so requestModelBuild can restore it when leaving a category.
        baseLinerLayout = mList?.layoutManager
        if(mConstants.IS_TABLET){
            setupListForTable()
        } else {
            setupListForPhone()
        }
        val viewModel = ViewModelProviders.of(this, mViewModelFactory).get(HomeViewModel::class.java)
        viewModel.apply {
            viewLifecycleOwner.observe(viewData, ::renderHomeData)
            viewLifecycleOwner.observe(loading, ::loadingStateChanged)
            viewLifecycleOwner.observe(failure, ::failureReceived)
            viewLifecycleOwner.observe(watchlistState, ::watchlistStateChanged)
            viewLifecycleOwner.observe(continueWatchingState, ::continueWatchingStateChanged)

            initialize(mArgs?.categorySlug ?: "home", mArgs?.categoryTitle)
            mViewModel = this
        }

        // Observed with the fragment as owner. The first emission always differs from the initial
        // null, so it triggers one rebuild.
        mAuthManager.premiumState.observe(this) {
            if(mLastPremiumState != it) {
                mLastPremiumState = it
                requestModelBuild()
            }
        }
    }

    /**
     * Stores the featured index and rebuilds the list.
     */
    fun updateFeaturedPaging(index: Int) {
        mFeaturedItemIndex = index
        requestModelBuild()


    }
}
