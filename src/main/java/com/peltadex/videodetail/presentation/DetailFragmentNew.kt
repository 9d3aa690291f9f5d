/*
 * Shows a title's detail screen and plays its videos in an embedded player fragment. Data flows
 * one way: DetailViewModel LiveData observed in onViewCreated fills fields such as mData,
 * mCurrentPost and snaps, and each update calls requestModelBuild, which reruns the list-building
 * lambda chosen once by IS_TABLET. Row click listeners call back into playFirst, episodeClicked,
 * favourite, share, toggleLike and others, which either navigate away or ask the view model for a
 * post. The view model's currentPost and videoLiveData emissions then stop playback and create or
 * reuse the PlayerWrapperFragment. The player reports fullscreen changes and next/previous
 * requests back through the listener overrides, which reuse the same episode lookup helpers.
 */
package com.peltadex.videodetail.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.peltadex.MainActivity
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.ads.jwads.data.JWAdsDbData
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.FragmentKt.getAppContext
import com.peltadex.commoncore.extension.flagEmoji
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.CoordinatorLayoutFragment
import com.peltadex.home.presentation.views.SectionHeaderViewModel_
import com.peltadex.home.presentation.views.ThumbnailsCarouselModel_
import com.peltadex.tellycore.BranchIoUtils
import com.peltadex.tellycore.baseactivities.BaseActivity
import com.peltadex.tellycore.database.entities.PostEntity
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragment
import com.peltadex.tellycore.jwplayer.TrackListListener
import com.peltadex.tellycore.player.FullscreenEvent
import com.peltadex.tellycore.player.OnFullscreenListener
import com.peltadex.tellycore.player.TellyplayerView
import com.peltadex.tellycore.views.CastCrewView
import com.peltadex.tellycore.views.VerticalPosterRecyclerView
import com.peltadex.tellycore.views.VerticalPosterViewModel_
import com.peltadex.videodetail.data.DetailDbData
import com.peltadex.videodetail.data.LikeState
import com.peltadex.videodetail.data.jwplayer.VideoApiData
import com.peltadex.videodetail.presentation.views.MenuItemDetailsNewModel_
import com.peltadex.videodetail.presentation.views.TabsViewModel_
import com.peltadex.videodetail.presentation.views.TrailersExtrasViewModel_
import com.peltadex.videodetail.presentation.views.VideoEpisodeViewModel_
import com.peltadex.videodetail.presentation.views.VideoHeaderItemViewModel_
import com.peltadex.watchlist.data.WatchlistItemState
import kotlinx.android.synthetic.main.fragment_details_new.*
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * Implements the player listener interfaces so the embedded player can call onFullscreen,
 * onTrackChange and onEpisodePlay on this fragment, which registers itself in
 * createPlayerFragment.
 */
class DetailFragmentNew : CoordinatorLayoutFragment(), OnFullscreenListener, TrackListListener {

    /**
     * Set in onViewCreated when the episode tag asks for autoplay. updateDetailView uses it once
     * on the first non-null detail data and then clears it, so later data refreshes do not restart
     * playback.
     */
    private var shouldAutoPlay: Boolean = false
    /**
     * The text after the last colon of an autoplay tag, for example "autoplay:ep7" gives "ep7". It
     * stays null for a bare "autoplay", in which case the first post is played instead.
     */
    private var playEpisodeId: String? = null
    private lateinit var mViewModel: DetailViewModel
    /**
     * Written only by currentPostChanged. It drives the next/previous lookups, the season and
     * episode passed to share, and saveLastVideoPosition. While it is null, videoDataChanged
     * ignores null emissions and still allows the autoplay branch.
     */
    private var mCurrentPost: PostEntity? = null
    /**
     * Mirrors the view model's changingLike flag. Each change requests a list rebuild.
     */
    private var mLikeChanging = false
    private var mLikeFailure: Boolean = false
    /**
     * Starts as CHANGING, so favourite does nothing until the view model reports ADDED or
     * NOT_ADDED.
     */
    private var mWatchlistState: WatchlistItemState = WatchlistItemState.CHANGING
    private var mLikeState: LikeState = LikeState.NONE
    /**
     * Once onSaveInstanceState has run, createPlayerFragment returns at once, so no child fragment
     * transaction is committed after the state is saved.
     */
    private var mSavedInstanceStatePassed = false
    /**
     * Holds the last premium state seen, so the list is rebuilt only when the premium state
     * actually changes.
     */
    private var mLastPremiumState: AuthManager.PremiumState? = null
    private var spanCount = 1

    /**
     * Arguments from a hosting DetailActivity are taken in onAttach. onCreate falls back to the
     * fragment's bundle only while this is still null.
     */
    private var mArgs: DetailFragmentNewArgs? = null
    private var baseLinerLayout: RecyclerView.LayoutManager? = null
    private var mActivity: WeakReference<MainActivity>? = null

    /**
     * Created once by createPlayerFragment and then reused for every later video, together with
     * its player below.
     */
    private var mPlayerFragment: PlayerWrapperFragment? = null
    private var mPlayer: TellyplayerView? = null

    /**
     * Holds 0 for the left tab (episodes or similar titles) and 1 for the trailers tab. Only the
     * phone builder reads it.
     */
    private var currentTabsState = 0

     var mAdsData: JWAdsDbData? = null
     var mData: DetailDbData? = null
     var mVideoData: VideoApiData? = null
     /**
      * The saved playback position in seconds that showPositionDialog offers to resume from.
      */
     var mVideoInitialPosition: Double = 0.0

    /**
     * Keyed by post mediaId and also passed to the player fragment.
     */
    private var snaps: Map<String, Double> = mapOf()

    companion object {
        const val TELLYPLAYER_FRAGMENT_TAG = "TELLYPLAYER_FRAGMENT"
    }

    /**
     * Records the host. A MainActivity is held weakly, while a DetailActivity supplies the
     * navigation arguments directly.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) mActivity =
            WeakReference(context) else if (context is DetailActivity) {
            mArgs = context.args
        }
    }

    override fun onRefresh() {
    }


    /**
     * Tablets rebuild the whole list on every resume. Phones rebuild only through observer
     * callbacks.
     */
    override fun onResume() {
        super.onResume()
        if (mConstants.IS_TABLET) requestModelBuild()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mSavedInstanceStatePassed = true
    }

    /**
     * Injection runs before any view work, because onViewCreated uses the injected factory, auth
     * manager, constants and navigator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        appComponent.inject(this)

        arguments?.let { args ->
            if (mArgs == null) {
                mArgs = DetailFragmentNewArgs.fromBundle(args)
            }
        }


    }

    override fun layoutId() = R.layout.fragment_details_new

    /**
     * The list builder is registered before the observers are attached, so the rebuilds they
     * trigger have a builder to run. If IS_TABLET is null, neither builder is installed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseLinerLayout = mList?.layoutManager
        mConstants.IS_TABLET?.let { isTablet ->
            if (isTablet) {
                createListModelForTablet()
            } else {
                createListModel()
            }
        }

        // The view model is scoped to this fragment, so it survives view recreation while the
        // fragment instance lives.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[DetailViewModel::class.java]
        val args = mArgs
        // The episode tag is handed over before loadData is called, and only if the view model has
        // no tag yet.
        mViewModel.setInitialEpisodeTagIfEmpty(args?.episodeTag)
        // All view model observers are tied to the view lifecycle, so no callbacks touch views
        // after onDestroyView.
        viewLifecycleOwner.observe(mViewModel.viewData, ::updateDetailView)
        viewLifecycleOwner.observe(mViewModel.currentPost, ::currentPostChanged)
        viewLifecycleOwner.observe(mViewModel.videoLiveData, ::videoDataChanged)
        viewLifecycleOwner.observe(mViewModel.watchlistState, ::watchlistStateChanged)
        viewLifecycleOwner.observe(mViewModel.likeState, ::likeStateChanged)
        viewLifecycleOwner.observe(mViewModel.changingLike, ::likeLoadingChanged)
        viewLifecycleOwner.observe(mViewModel.failureLike, ::likeFailureChanged)
        viewLifecycleOwner.observe(mViewModel.failure, ::failureReceived)
        viewLifecycleOwner.observe(mViewModel.timeSnaps, ::timeSnapsUpdated)


        // Loading starts only when the arguments carry a video id. Without one, the observers
        // above receive nothing from this call.
        args?.videoId?.let { mViewModel.loadData(it, true) }
        // An "autoplay" tag may carry the episode id after a colon
        val episodeTag = args?.episodeTag
        // Example: the tag "autoplay:ep7" splits into ["autoplay", "ep7"], so playEpisodeId
        // becomes "ep7". A bare "autoplay" leaves it null, so the first post is played.
        if (episodeTag?.contains("autoplay") == true) {
            shouldAutoPlay = true
            val lastPart = episodeTag.split(":").last()
            if (lastPart != "autoplay") {
                playEpisodeId = lastPart
            }
        }

        details_new_back.setOnClickListener { activity?.onBackPressed() }
        // Observed with the fragment as owner. Repeated emissions of the same state are filtered
        // out so they cause no rebuild.
        mAuthManager.premiumState.observe(this) {
            if (mLastPremiumState != it) {
                mLastPremiumState = it
                requestModelBuild()
            }
        }

        // Makes the toolbar opaque once the scroll passes 60 pixels and transparent again at or
        // below that. The color is reset on every scroll event.
        details_new_main_scroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            context?.let { currentContext ->
                if (scrollY > 60) {
                    main_toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            currentContext,
                            R.color.toolbar_scroll_color
                        )
                    )
                } else {
                    main_toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            currentContext,
                            R.color.transparent
                        )
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createListModelForTablet() {
        mList?.withModels {
            if (mData?.content != null) {
                mData?.let { data ->
                    details_new_like.gone()
                    val genreText = data.genres.map { it.title }.joinToString(",")
                    val flags = data.countries.map {
                        it.value?.flagEmoji
                    }.filterNotNull().joinToString(" ")
                    val countriesText = data.countries.map {
                        it.label
                    }.filterNotNull().joinToString(",")
                    // Uses the full cast and crew list (full name, image, id, sex) when present.
                    // Otherwise it falls back to the plain actors list, which has no image or sex.
                    val cast = if (data.castCrew.isNotEmpty()) {
                        data.castCrew.map { CastCrewView.CastCrewModel(
                            "${it.firstName} ${it.lastName}",
                            it.image,
                            it.id
                        ,it.sex)
                        }
                    } else {
                        data.actors.map { model ->
                            CastCrewView.CastCrewModel(
                                model.name,
                                null,
                                model.contentId
                            ,null)
                        }
                    }
                    // With more than one post, shows the season count, for example "3 seasons" or
                    // "1 season". With one post, its length is treated as seconds and rounded to
                    // minutes, for example 5430 gives 90.5, which rounds to 91. It is empty when
                    // there are no posts or no length.
                    val postsLength = if (data.postsList.size > 1) {
                        if (data.seasonsWithPosts.size > 1) "${data.seasonsWithPosts.size} seasons"
                        else "${data.seasonsWithPosts.size} season"
                    } else {
                        data.postsList.firstOrNull()?.length?.let {
                            "${(it.toDouble() / 60.0).roundToInt()} ${
                                getAppContext(this@DetailFragmentNew)?.getString(R.string.date_minutes)
                            }"
                        } ?: ""
                    }

                    val contentQuality = data.content?.quality
                    // Maps the resolution: a null value gives HD, 720 gives SD, exactly 1080 gives
                    // HD, and 2160 gives 4K.
                    val quality = when {
                        contentQuality == null -> "HD"
                        contentQuality < 1080 -> "SD"
                        contentQuality > 1080 -> "4K"
                        else -> "HD"
                    }

                    // The header's id falls back to "id" when the content has no id. contentType
                    // is true for every type except "tv", and every listener routes back into a
                    // method of this fragment.
                    VideoHeaderItemViewModel_()
                        .id(data.content?.contentId ?: "id")
                        .contentType(data.content?.contentType != "tv")
                        .premiumState(mAuthManager.isPremium())
                        .title(data.content?.title)
                        .description(data.content?.description)
                        .poster(data.content?.posterUrl)
                        .year(data.content?.years)
                        .quality(quality)
                        .ageRating(data.content?.ageRating)
                        .rateState(data.content?.isLiked ?: false)
                        .genre(genreText)
                        .countries(countriesText)
                        .length(postsLength)
                        .castCrew(cast)
                        .adId(mConstants.AD_SMALL_BANNER_ID)
                        .watchListStatus(data.content?.isAddedToWatchList ?: false)
                        .playClickedListener(this@DetailFragmentNew::playFirst)
                        .shareClickedListener(this@DetailFragmentNew::share)
                        .watchClickedListener(this@DetailFragmentNew::favourite)
                        .castCrewClicked(this@DetailFragmentNew::goToActor)
                        .rateClickedListener(this@DetailFragmentNew::toggleLike)
                        .addTo(this@withModels)

                    // Non-series content gets trailers and similar titles. Series get episodes and
                    // extras in the else branch. Only one branch runs per build, so the shared
                    // "carousel-extras" id appears once.
                    if (data.content?.contentType != "tv") {
                        if (data.trailers.isNotEmpty()) {
                            SectionHeaderViewModel_()
                                .id("section-tv-trailers")
                                .header(resources.getText(R.string.details_new_trailers_extra))
                                .addTo(this@withModels)

                            ThumbnailsCarouselModel_()
                                .id("carousel-extras")
                                .paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())
                                .models(data.trailers.map {
                                    // In this branch the trailer rows use the bare mediaId as
                                    // their id. The series branch prefixes it with "trailers-".
                                    TrailersExtrasViewModel_()
                                        .id(it.mediaId)
                                        .title(it.title)
                                        .poster(it.poster)
                                        .trailerId(it.mediaId)
                                        .onPlayClicked(this@DetailFragmentNew::playTrailers)
                                })
                                .addTo(this@withModels)
                        }
                        if (data.moreLikeThis.isNotEmpty()) {
                            SectionHeaderViewModel_()
                                .id("section-tv-moreLikeThis")
                                .header(resources.getText(R.string.details_new_more_like_this))
                                .addTo(this@withModels)

                            // The id includes the content id, so opening a different title yields
                            // a new row rather than an update of the old one.
                            VerticalPosterViewModel_()
                                .id("more_like_this-${data.content?.contentId}")
                                .isHiddenTitle(true)
                                .posters(data.moreLikeThis.map {
                                    VerticalPosterRecyclerView.PosterModel(
                                        it.title,
                                        it.poster,
                                        it.year,
                                        it.id
                                    )
                                })
                                .onPosterClicked(this@DetailFragmentNew::openMoreLikeThis)
                                .addTo(this@withModels)
                        }
                    } else {
                        SectionHeaderViewModel_()
                            .id("section-tv-episodes")
                            .header(resources.getText(R.string.details_new_episodes))
                            .addTo(this@withModels)
                        // Adds one horizontal carousel per season, with episodes in the order of
                        // the season's post list.
                        data.seasonsWithPosts.onEachIndexed { seasonIndex, seasonWithPosts ->
                                ThumbnailsCarouselModel_()
                                    .id("carousel-episodes")
                                    .paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())
                                    .models(seasonWithPosts.second.map {
                                        // Converts the episode length in seconds to rounded
                                        // minutes in the same way as the header, and leaves it
                                        // empty when there is no length.
                                        val length = it.length?.let {
                                            "${(it.toDouble() / 60.0).roundToInt()} ${
                                                getAppContext(this@DetailFragmentNew)?.getString(R.string.date_minutes)
                                            }"
                                        } ?: ""
                                        // Non-premium users get -1 regardless of snaps. A premium
                                        // episode with no snap for its mediaId gets 0, and a snap of
                                        // 42.6 becomes 43.
                                        val progress: Int = if(!mAuthManager.isPremium())  -1 else snaps[it.mediaId]?.roundToInt() ?: 0
                                        // The row id combines the season index and the post id, so
                                        // the same post listed under two seasons still gets
                                        // distinct ids.
                                        VideoEpisodeViewModel_()
                                            .id("episode-${seasonIndex}/${it.id}")
                                            .episodeId(it.id)
                                            .episodeClickedListener(
                                                this@DetailFragmentNew::episodeClicked
                                            )
                                            .title(it.title)
                                            .posterUrl(it.thumb)
                                            .length(length)
                                            .description(it.message)
                                            .progress(progress)
                                    })
                                    .addTo(this@withModels)
                        }

                        // Series show trailers under the "extra" header instead of "trailers &
                        // extras".
                        if (data.trailers.isNotEmpty()) {
                            SectionHeaderViewModel_()
                                .id("section-tv-extra")
                                .header(resources.getText(R.string.details_new_extra))
                                .addTo(this@withModels)

                            ThumbnailsCarouselModel_()
                                .id("carousel-extras")
                                .paddingDp(resources.getDimension(R.dimen.thumbnail_with_title_padding).toInt())
                                .models(data.trailers.map {
                                    TrailersExtrasViewModel_()
                                        .id("trailers-${it.mediaId}")
                                        .title(it.title)
                                        .poster(it.poster)
                                        .trailerId(it.mediaId)
                                        .onPlayClicked(this@DetailFragmentNew::playTrailers)
                                })
                                .addTo(this@withModels)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createListModel() {
        mList?.withModels {
            if (mData?.content != null) {
                mData?.let { data ->
                    details_new_like.gone()
                    val genreText = data.genres.map { it.title }.joinToString(",")
                    val flags = data.countries.map {
                        it.value?.flagEmoji
                    }.filterNotNull().joinToString(" ")
                    val cast = if (data.castCrew.isNotEmpty()) {
                        data.castCrew.map {
                            CastCrewView.CastCrewModel("${it.firstName} ${it.lastName}",
                                it.image, it.id,it.sex)
                        }
                    } else {
                        data.actors.map { model ->
                            CastCrewView.CastCrewModel(
                                model.name,
                                null,
                                model.contentId
                            ,null)
                        }
                    }
                    val postsLength = if (data.postsList.size > 1) {
                        if (data.seasonsWithPosts.size > 1) "${data.seasonsWithPosts.size} seasons"
                        else "${data.seasonsWithPosts.size} season"
                    } else {
                        data.postsList.firstOrNull()?.length?.let {
                            "${(it.toDouble() / 60.0).roundToInt()} ${
                                getAppContext(this@DetailFragmentNew)?.getString(R.string.date_minutes)
                            }"
                        } ?: ""
                    }

                    val contentQuality = data.content?.quality
                    val quality = when {
                        contentQuality == null -> "HD"
                        contentQuality < 1080 -> "SD"
                        contentQuality > 1080 -> "4K"
                        else -> "HD"
                    }

                    // Same header as on tablets, except that it also passes the auth state and
                    // leaves out countries.
                    VideoHeaderItemViewModel_()
                        .id(data.content?.contentId ?: "id")
                        .contentType(data.content?.contentType != "tv")
                        .premiumState(mAuthManager.isPremium())
                        .authState(mAuthManager.isAuth())
                        .title(data.content?.title)
                        .description(data.content?.description)
                        .poster(data.content?.posterUrl)
                        .year(data.content?.years)
                        .quality(quality)
                        .ageRating(data.content?.ageRating)
                        .rateState(data.content?.isLiked ?: false)
                        .genre(genreText)
                        .length(postsLength)
                        .castCrew(cast)
                        .adId(mConstants.AD_SMALL_BANNER_ID)
                        .watchListStatus(data.content?.isAddedToWatchList ?: false)
                        .playClickedListener(this@DetailFragmentNew::playFirst)
                        .shareClickedListener(this@DetailFragmentNew::share)
                        .watchClickedListener(this@DetailFragmentNew::favourite)
                        .castCrewClicked(this@DetailFragmentNew::goToActor)
                        .rateClickedListener(this@DetailFragmentNew::toggleLike)
                        .addTo(this@withModels)

                    // The left tab or single header reads "episodes" for series and "more like
                    // this" for everything else.
                    val tabsTitle =
                        if (data.content?.contentType == "tv") resources.getText(R.string.details_new_episodes)
                        else resources.getText(R.string.details_new_more_like_this)

                    // Tabs appear only when trailers exist. Without them a plain header is shown,
                    // and setTabsState cannot be reached from this list.
                    if (data.trailers.isNotEmpty()) {
                        TabsViewModel_()
                            .id("tabs-${data.content?.contentId}")
                            .leftTitle(tabsTitle)
                            .rightTitle(resources.getText(R.string.details_new_trailers_extra))
                            .clickedListener(this@DetailFragmentNew::setTabsState)
                            .addTo(this@withModels)
                    } else {
                        SectionHeaderViewModel_()
                            .id("section-titles")
                            .sectionId("section-titles")
                            .header(tabsTitle)
                            .addTo(this@withModels)
                    }

                    // Tab 1 lists trailers as full rows with index-based ids, for example
                    // "trailers-0".
                    if (currentTabsState == 1) {
                        data.trailers.onEachIndexed { index, trailers ->
                            TrailersExtrasViewModel_()
                                .id("trailers-$index")
                                .title(trailers.title)
                                .poster(trailers.poster)
                                .trailerId(trailers.mediaId)
                                .onPlayClicked(this@DetailFragmentNew::playTrailers)
                                .addTo(this@withModels)
                        }
                    } else {
                        if (data.content?.contentType == "tv") {
                            // Each season gets a header row followed by its episode rows.
                            data.seasonsWithPosts.forEachIndexed { seasonIndex, seasonWithPosts ->
                                    MenuItemDetailsNewModel_()
                                        .id("seasonHeader-${seasonIndex}-${seasonWithPosts.first.id}")
                                        .title("Season ${seasonWithPosts.first.seasonNumber ?: seasonIndex + 1}")
                                        .addTo(this@withModels)

                                    seasonWithPosts.second.onEachIndexed { episodeIndex, posts ->
                                        val length = posts.length?.let {
                                            "${(it.toDouble() / 60.0).roundToInt()} ${
                                                getAppContext(this@DetailFragmentNew)?.getString(R.string.date_minutes)
                                            }"
                                        } ?: ""
                                        // Non-premium users get -1 whatever the snaps hold.
                                        // Premium users get the rounded snap for the post's
                                        // mediaId, or 0 when there is no snap.
                                        val progress: Int = if(!mAuthManager.isPremium())  -1 else snaps[posts.mediaId]?.roundToInt() ?: 0
                                        VideoEpisodeViewModel_()
                                            .id("episode-${seasonIndex}/${episodeIndex}-${posts.id}")
                                            .episodeId(posts.id)
                                            .episodeClickedListener(
                                                this@DetailFragmentNew::episodeClicked
                                            )
                                            .title(posts.title)
                                            .posterUrl(posts.thumb)
                                            .length(length)
                                            .description(posts.message)
                                            .progress(progress)
                                            .addTo(this@withModels)
                                    }
                            }
                        } else {
                            // Non-series content shows similar titles as a vertical poster grid
                            // with titles hidden.
                            VerticalPosterViewModel_()
                                .id("more_like_this-${data.content?.contentId}")
                                .isHiddenTitle(true)
                                .posters(data.moreLikeThis.map {
                                    VerticalPosterRecyclerView.PosterModel(
                                        it.title,
                                        it.poster,
                                        it.year,
                                        it.id
                                    )
                                })
                                .onPosterClicked(this@DetailFragmentNew::openMoreLikeThis)
                                .addTo(this@withModels)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the data and rebuilds the list. On the first non-null data after an autoplay request,
     * it plays the requested episode by post id or, when none was named, the first post.
     */
    private fun updateDetailView(data: DetailDbData?) {
        mData = data
        requestModelBuild()
        mData?.let {
            if (shouldAutoPlay) {
                shouldAutoPlay = false
                val episodeTag = playEpisodeId
                if (episodeTag == null) {
                    playFirst()
                } else {
                    playEpisodeBy(episodeTag)
                }
            }
        }
    }

    /**
     * Ignores a null emission while no post is current, and ignores the failure side entirely. The
     * success side has three outcomes: the autoplay lookup, falling back to the first post, or
     * building the player.
     */
    private fun videoDataChanged(either: Either<Failure, DetailViewModel.VideoViewData>?) {
        if (either == null && mCurrentPost == null) {
            return
        }
        either?.eitherTyped({}) { data ->
            val episodeTag = mArgs?.episodeTag

            //Load video specific id
            if (episodeTag?.contains("autoplay") == true && mCurrentPost == null) {
                // Takes the last tag segment that is not "autoplay". For a bare "autoplay" this is
                // null, so the first playlist item's mediaid is used, or "" when that is null.
                // playEpisode then matches it against mediaJwId.
                val videoId: String? =
                    episodeTag.split(":").lastOrNull { it != "autoplay" }
                data.videoData?.playlist?.let {
                    playEpisode(videoId ?: it.first().mediaid ?: "")
                }
                //Load first episode
            } else if (data.videoData == null) {
                // Without video data, playback starts from the first post, which sends the load
                // request through episodeClicked.
                playFirst()
            } else {
                createPlayerFragment(
                    data.videoData,
                    data.lastPosition,
                    data.adsData
                )
            }
        }
    }

    /**
     * Reuses the existing player when both the fragment and the player exist. Otherwise it
     * creates, attaches and wires a new PlayerWrapperFragment. The next/previous flags are
     * computed at call time from mCurrentPost.
     */
    internal fun createPlayerFragment(
        videoData: VideoApiData,
        initialPosition: Double,
        adsData: JWAdsDbData?
    ) {
        //Do nothing if activity state already saved
        if (mSavedInstanceStatePassed) {
            return
        }
        val existingFrag = mPlayerFragment
        val existingPlayer = mPlayer

        //Set initial position and stop existing player if exist
        if (existingFrag != null && existingPlayer != null) {
            stopPlaying()
            existingPlayer.setFullscreen(true)
            // Only a positive saved position sets a seek. toLong truncates it, so 95.7 seconds
            // becomes 95.
            if (initialPosition > 0) {
                mPlayerFragment?.moveAfterStart = initialPosition.toLong()
            }
            existingFrag.updateContent(
                videoData,
                adsData,
                mData?.content?.title,
                mCurrentPost,
                hasNextEpisode,
                hasPreviousEpisode
            )
            existingPlayer.play()
            return
        }
        val newFrag = PlayerWrapperFragment.newInstance(
            videoData,
            adsData,
            mData?.content?.title,
            mCurrentPost,
            hasNextEpisode,
            hasPreviousEpisode,
            mData?.postsList
        )
        // The player is added with a replace into R.id.media_fragment, so any fragment already in
        // that container is removed.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.media_fragment, newFrag, "FLOWPLAYER_FRAGMENT")
        transaction.commit()
        // Runs the commit synchronously, so the new fragment has been attached before its player
        // is read on the next line.
        childFragmentManager.executePendingTransactions()
        val newPlayer = newFrag.player
        mPlayerFragment = newFrag
        // The new fragment receives this fragment as its track listener and the current snaps map.
        // setSnaps keeps the snaps up to date later.
        mPlayerFragment?.trackListListener = this
        mPlayerFragment?.snaps = snaps
        mPlayerFragment?.analytics = analytics
        newPlayer?.setFullscreen(true)
        if (initialPosition > 0) {
            mPlayerFragment?.moveAfterStart = initialPosition.toLong()
        }
        mPlayer = newPlayer
        // Registers this fragment for player events, turns off the player's own controls and
        // starts playback.
        mPlayer?.addEventListener(this@DetailFragmentNew)
        mPlayer?.setUseControls(false)
        mPlayer?.play()
    }

    /**
     * The like observers below each store their value with a default for null and then rebuild the
     * list.
     */
    private fun likeStateChanged(newLikeState: LikeState?) {
        mLikeState = newLikeState ?: LikeState.NONE
        requestModelBuild()
    }

    private fun likeLoadingChanged(changingState: Boolean?) {
        mLikeChanging = changingState ?: false
        requestModelBuild()
    }

    private fun likeFailureChanged(failed: Boolean?) {
        mLikeFailure = failed ?: false
        requestModelBuild()
    }

    private fun watchlistStateChanged(newStateW: WatchlistItemState?) {
        // A null watchlist state is stored as CHANGING, which makes favourite ignore taps.
        mWatchlistState = newStateW ?: WatchlistItemState.CHANGING
        requestModelBuild()
    }

    /**
     * Does nothing while the list view is absent.
     */
    private fun requestModelBuild() {
        mList?.requestModelBuild()
    }

    private fun failureReceived(failure: LiveEvent<out Failure>?) {
        // Reports any failure with the generic "loading failed" notice and a "try again" action.
        failure?.handle { notifyFailure(R.string.loading_failed, R.string.try_again) }
    }


    internal fun setupLikeBtn(liked: Boolean) {
        // requireView throws if it is called when the fragment has no view.
        requireView().findViewById<ImageView>(R.id.details_new_like).apply {
            this.setImageResource(if (liked) R.drawable.ic_like_active else R.drawable.ic_like)
        }
    }

    /**
     * Does nothing without a context. The callback receives the start position in seconds.
     */
    internal fun showPositionDialog(callback: (Double) -> Any?) {
        val currentContext = context ?: return
        val builder = AlertDialog.Builder(currentContext)
        builder.setTitle(resources.getString(R.string.continue_wathching_alert_title))
        builder.setMessage(resources.getString(R.string.continue_wathching_alert_message))
        builder.setPositiveButton(resources.getString(R.string.continue_wathching_alert_ok)) { _, _ ->
            // Resume a little before the saved position
            val position = mVideoInitialPosition - 10
            callback(if (position > 0) position else 0.0)
        }
        builder.setNegativeButton(resources.getString(R.string.continue_wathching_alert_cancel)) { _, _ ->
            callback(0.0)
        }
        val dialog = builder.create()
        dialog.show()
        // The buttons are colored only after show, because AlertDialog creates its buttons when it
        // is shown.
        context?.let {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
        }
    }

    /**
     * Does nothing when there are no posts.
     */
    internal fun playFirst() {
        mData?.postsList?.firstOrNull()?.let { episodeClicked(it.id) }
    }

    internal fun favourite() {
        // When the subscription prompt is shown, the list is rebuilt and the watchlist is left
        // unchanged.
        if (mAuthManager.showSubscriptionIfNeeded(this)) {
            this.requestModelBuild()
            return
        }
        val contentId = mData?.content?.contentId ?: return
        // ADDED removes and NOT_ADDED adds, using the first post's mediaUrl (nothing happens if it
        // is missing). CHANGING falls through, so taps during a pending change are ignored.
        when (mWatchlistState) {
            WatchlistItemState.ADDED -> mViewModel.removeFromWatchlist(contentId)
            WatchlistItemState.NOT_ADDED -> mData?.postsList?.firstOrNull()?.mediaUrl?.let {
                mViewModel.addToWatchlist(
                    it,
                    contentId
                )
            }
            else -> {
            }
        }
    }

    internal fun share() {
        // Pauses playback before sharing. Season and episode come from the current post and are
        // null when none is set.
        mPlayer?.pause()
        val data = mData?.content
        val post = mCurrentPost
        BranchIoUtils.shareVideo(
            activity,
            mConstants,
            data?.contentId,
            data?.description,
            data?.title,
            data?.vanityUrl,
            data?.posterUrl,
            post?.season,
            post?.episode
        )
    }

    internal fun toggleLike() {
        // Users held back by the subscription prompt cannot toggle the like. A missing content id
        // also makes this do nothing.
        if (mAuthManager.showSubscriptionIfNeeded(this)) {
            return
        }
        mData?.content?.contentId?.apply { mViewModel.toggleLike(this) }
    }

    internal fun setTabsState(label: String) {
        // Any label containing "left" selects tab 0. Every other label selects the trailers tab.
        currentTabsState = if(label.contains("left")) 0 else 1
        requestModelBuild()

    }

    /**
     * Stops the current playback first. The post is loaded, and the list scrolled to the top, only
     * when the view model has no alternative URL for the episode. Otherwise this method does
     * nothing further.
     */
    internal fun episodeClicked(episodeId: String) {
        mPlayer?.setFullscreen(true)
        stopPlaying()
        val episodeUrl = mViewModel.getEpisodeAlternativeUrl(episodeId)
        if (episodeUrl == null) {
            mViewModel.loadPostWithId(episodeId)
            mList?.smoothScrollToPosition(0)
        }
    }


    /**
     * Does nothing without a context. It passes the host activity weakly when it is a
     * BaseActivity.
     */
    internal fun openMoreLikeThis(itemId: String) {
        context?.let {
            mNavigator.navigateToVideoDetail(
                it, itemId, null, "", false,
                (activity as? BaseActivity)?.let { baseActivity -> WeakReference(baseActivity) }
            )
        }
    }

    internal fun goToActor(actorId: String) {
        mNavigator.navigateToActor(
            context, actorId, false,
            (activity as? BaseActivity)?.let { WeakReference(it) }
        )
    }

    /**
     * Trailer playback is left entirely to the view model's trailer loading.
     */
    internal fun playTrailers(itemId: String) {
        mViewModel.initTrailersLoading(itemId)
    }

    private fun stopPlaying() {
        mPlayer?.stop()
        // Clearing shouldPlay on the fragment, not just stopping the player, keeps the wrapper
        // from resuming the stopped video.
        mPlayerFragment?.shouldPlay = false
    }

    /**
     * Saves the position only when a post with a mediaId exists and the player reports both
     * position and duration.
     */
    private fun saveLastVideoPosition() {
        val post = mCurrentPost
        val mediaId = post?.mediaId
        val position = mPlayer?.currentPosition
        val duration = mPlayer?.duration
        if (post != null && mediaId != null && position != null && duration != null) {
            mViewModel.saveVideoLastPosition(post, position.toDouble(), duration.toDouble())
        }
    }

    /**
     * Matches on mediaJwId and takes the last match if there are duplicates. An unknown id does
     * nothing.
     */
    private fun playEpisode(mediaId: String) {
        mData?.postsList?.let {
            val index = it.indexOfLast { it.mediaJwId == mediaId }
            if (index >= 0) {
                episodeClicked(it[index].id)
            }
        }
    }

    /**
     * Like playEpisode, but matches on the post id.
     */
    private fun playEpisodeBy(episodeId: String) {
        mData?.postsList?.let {
            val index = it.indexOfLast { it.id == episodeId }
            if (index >= 0) {
                episodeClicked(it[index].id)
            }
        }
    }

    /**
     * Plays the post after the current one. If the current post is not in the list, the index is
     * -1, so a non-empty list plays its first post.
     */
    private fun playNextEpisode() {
        val id = mCurrentPost?.id
        val list = mData?.postsList
        if (id != null && list != null) {
            val index = list.indexOfLast { it.id == id }
            if (list.size > index + 1) {
                episodeClicked(list[index + 1].id)
            }
        }
    }

    /**
     * Plays the post before the current one. The first post (index 0) or a post missing from the
     * list (index -1) leads to nothing.
     */
    private fun playPreviousEpisode() {
        val id = mCurrentPost?.id
        val list = mData?.postsList
        if (id != null && list != null) {
            val index = list.indexOfLast { it.id == id }
            if (index - 1 >= 0) {
                episodeClicked(list[index - 1].id)
            }
        }
    }

    /**
     * Uses the same rule as playNextEpisode, so it is also true when the current post is missing
     * from a non-empty list.
     */
    private val hasNextEpisode: Boolean
        get() {
            val id = mCurrentPost?.id
            val list = mData?.postsList
            if (id != null && list != null) {
                val index = list.indexOfLast { it.id == id }
                if (list.size > index + 1) {
                    return true
                }
            }
            return false
        }

    /**
     * Uses the same rule as playPreviousEpisode: true only when the current post sits at index 1
     * or later.
     */
    private val hasPreviousEpisode: Boolean
        get() {
            val id = mCurrentPost?.id
            val list = mData?.postsList
            if (id != null && list != null) {
                val index = list.indexOfLast { it.id == id }
                if (index - 1 >= 0) {
                    return true
                }
            }
            return false
        }

    override fun onTrackChange(isNext: Boolean) {
        if (isNext) playNextEpisode() else playPreviousEpisode()
    }

    /**
     * Leaving fullscreen saves the position before stopping the player, then detaches the
     * wrapper's event handler. Entering fullscreen resumes playback.
     */
    override fun onFullscreen(event: FullscreenEvent) {
        if (event.isFullscreen) {
            mPlayer?.play()
        } else {
            saveLastVideoPosition()
            mPlayer?.stop()
            mPlayerFragment?.removeEventHandler()
        }
    }

    /**
     * The player names episodes by media id, which is resolved through mediaJwId.
     */
    override fun onEpisodePlay(mediaId: String) {
        playEpisode(mediaId)
    }

    /**
     * Stops the old video before switching posts, rebuilds the list and reports a play action with
     * the content id, post id and mediaJwId.
     */
    private fun currentPostChanged(newCurrentPost: PostEntity?) {
        stopPlaying()
        mCurrentPost = newCurrentPost
        requestModelBuild()
        BranchIoUtils.actionVideoPlay(
            mData?.content?.contentId, newCurrentPost?.id,
            newCurrentPost?.mediaJwId
        )
    }

    private fun timeSnapsUpdated(newTimeSnaps: Map<String,Double>?) {
        // Null emissions are ignored, so the previous snaps stay in place.
        newTimeSnaps?.let{setSnaps(it)}
    }

    private fun setSnaps(newSnaps: Map<String, Double>) {
        snaps = newSnaps
        mPlayerFragment?.snaps = snaps
        // Only premium users see progress values, so snap changes cause a rebuild only for them.
        if(mAuthManager.isPremium()) requestModelBuild()
    }

}
