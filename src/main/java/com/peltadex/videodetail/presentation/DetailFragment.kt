/*
 * Shows one video's detail screen: a header with a player frame, a play button and loading or
 * failure views, above a list with info, like, dislike and watchlist controls, a description and
 * per-season episodes. Observers set up in onViewCreated copy each DetailViewModel value into a
 * field, then rebuild the list or refresh the header; the list builder reads only those fields.
 * Picking an episode saves the old position, stops playback and loads the new post. Its video data
 * arrives in videoDataChanged, may pass a resume dialog, and reaches a child PlayerWrapperFragment
 * that is created once and then updated in place.
 */
package com.peltadex.videodetail.presentation

import com.peltadex.videodetail.presentation.DetailFragmentKt.logger
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.gms.ads.AdSize
import com.google.android.material.appbar.AppBarLayout
import com.peltadex.MainActivity
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.ads.admob.AdUtils
import com.peltadex.ads.jwads.data.JWAdsDbData
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.FragmentKt.getAppContext
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.extension.invisible
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.CoordinatorLayoutFragment
import com.peltadex.commoncore.sensors.SimpleOrientationChangeListener
import com.peltadex.commoncore.view.CollapsableTextItemViewModel_
import com.peltadex.commoncore.view.SeparatorItemViewModel_
import com.peltadex.commoncore.view.ToolbarBuilder
import com.peltadex.tellycore.BranchIoUtils
import com.peltadex.tellycore.baseactivities.BaseActivity
import com.peltadex.tellycore.database.entities.PostEntity
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragment
import com.peltadex.tellycore.listeners.KeyDownListener
import com.peltadex.tellycore.player.Tellyplayer
import com.peltadex.tellycore.views.MenuItemViewModel_
import com.peltadex.videodetail.data.DetailDbData
import com.peltadex.videodetail.data.LikeState
import com.peltadex.videodetail.data.jwplayer.VideoApiData
import com.peltadex.videodetail.presentation.views.EpisodeItemViewModel_
import com.peltadex.videodetail.presentation.views.VideoControlsViewModel_
import com.peltadex.videodetail.presentation.views.VideoInfoViewModel_
import com.peltadex.watchlist.data.WatchlistItemState

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

/**
 * Also a KeyDownListener: it registers with MainActivity in onAttach and unregisters in onDetach,
 * so the back key can leave fullscreen before the activity handles it.
 */
@Suppress("TooManyFunctions")
class DetailFragment : CoordinatorLayoutFragment(), KeyDownListener {

    /**
     * Assigned in onViewCreated after the observers are attached; click handlers and
     * saveLastVideoPosition use it, so they need the view to have been created.
     */
    private lateinit var mViewModel: DetailViewModel

    /**
     * Parsed once from the arguments bundle in onCreate; supplies the video id for loadData and
     * the initial episode tag.
     */
    private var mArgs: DetailFragmentArgs? = null

    /**
     * Last DetailDbData delivered by viewData; null until the first delivery, and the list builder
     * emits nothing while it or its content is null.
     */
    private var mData: DetailDbData? = null

    /**
     * Header container for the player; each branch of updateHeaderView sets it gone, and
     * fullscreen raises its z and brings it to front.
     */
    private lateinit var mPlayerFrame: FrameLayout
    /**
     * Player read from the child PlayerWrapperFragment when that fragment is first created; used
     * for play, pause and stop, and for the position and duration that get saved.
     */
    private var mPlayer: Tellyplayer? = null

    // Current playing content
    private var mCurrentPost: PostEntity? = null

    /**
     * Child fragment hosting the player, added under FLOWPLAYER_FRAGMENT_TAG; when this field is
     * null it can be recovered from the child fragment manager by that tag.
     */
    private var mFlowFragment: PlayerWrapperFragment? = null

    private var mPlayerReady: Boolean = false

    /**
     * Video data of the latest successful load; handed to showAndLoadVideo directly or from the
     * resume dialog callback.
     */
    var mVideoData: VideoApiData? = null

    /**
     * Last saved position from the view model; above 0 it triggers the resume dialog, which
     * subtracts 10 from it and clamps at 0.
     */
    var mVideoInitialPosition: Double = 0.0

    /**
     * Enabled in onResume and disabled in onPause and when a different episode is picked.
     */
    private var mOrientationChangeListener: SimpleOrientationChangeListener? = null

    /**
     * Shown when loading failed or when content exists but no post is selected.
     */
    private lateinit var mBackgroundWrapper: View
    private lateinit var mBackgroundImageView: ImageView

    private lateinit var mToolbar: Toolbar

    /**
     * Container for the bottom banner ad; hidden in fullscreen and for premium users, shown again
     * when fullscreen ends.
     */
    private var mAdWrapper: FrameLayout? = null

    /**
     * Time snaps kept here so a player fragment created later still receives them; setSnaps also
     * pushes them to the current fragment.
     */
    private var snaps: Map<String, Double> = emptyMap()

    private var mInitialBuffering: Boolean = true

    private var mPaused: Boolean = false

    /**
     * Whether fullscreen is active; onBackPressed uses it to leave fullscreen instead of
     * navigating back.
     */
    private var mIsFullscreen = false

    private var mInitialFullscreenTriggered: Boolean = false

    private var mVideoFragmentFailedBefore: Boolean = false

    /**
     * Starts as CHANGING so the watchlist button shows loading until the first state arrives; null
     * updates also map back to CHANGING.
     */
    private var mWatchlistState = WatchlistItemState.CHANGING

    /**
     * This and the four flags below mirror the view model's like and dislike streams; a null
     * update becomes NONE or false.
     */
    private var mLikeState = LikeState.NONE

    private var mLikeChanging: Boolean = false

    private var mLikeFailure: Boolean = false

    private var mDislikeChanging: Boolean = false

    private var mDislikeFailure: Boolean = false

    /**
     * Weak so this fragment does not keep the activity alive; read only in onDetach to remove the
     * key listener.
     */
    private var mActivity: WeakReference<MainActivity>? = null

    /**
     * Set in onSaveInstanceState and cleared in onResume; while it is set,
     * createFlowPlayerFragment does nothing, because committing a fragment transaction after state
     * is saved throws.
     */
    private var mSavedInstanceStatePassed: Boolean = false

    /**
     * Only true counts as loading, both in updateHeaderView and in the flag given to
     * refreshChanged; null behaves like false.
     */
    private var mIsLoading: Boolean? = true

    /**
     * Previous value seen by the AuthManager observer; an identical repeated value is skipped so a
     * second banner is not added.
     */
    private var mLastPremiumState: AuthManager.PremiumState? = null

    var mAdsData: JWAdsDbData? = null

    /**
     * Set when an episode's payment page is opened; onResume then reloads the content data once
     * and clears it.
     */
    private var mEpisodePaymentShown: Boolean = false
    private var mEpisodeIdPaymentShown: String? = null

    private var mLastFullscreenChangeFromPlayer: Boolean = false

    /**
     * Premium state from the view model; while it is null, the selected-post header leaves the
     * play button's visibility untouched.
     */
    private var mPremiumState: AuthManager.PremiumState? = null

    /**
     * Requested fullscreen state; onViewCreated reapplies it after view recreation, and onKeyDown
     * checks it.
     */
    private var shouldBeFullscreen = false

    override fun layoutId(): Int = R.layout.fragment_details

    override fun onRefresh() {
        // Pull to refresh disabled
    }

    /**
     * Registers the build callback once; it runs again on every requestModelBuild and reads the
     * current fields, so callers change fields first and then request a build. Items come in this
     * order: info, separator, controls, separator, description, then for each season a header
     * followed by its episodes.
     */
    @Suppress("LongMethod")
    @SuppressLint("SourceLockedOrientationActivity")
    private fun createListModel() {
        mList?.withModels {
            // With no content, no models are added, which leaves the list empty during loading or
            // after a failure.
            if (mData?.content == null) return@withModels
            val data = mData ?: return@withModels

            val genres = data.genres.mapNotNull { it.title }
            // Release year and age rating come first, each skipped when null, then genre titles; a
            // year, a rating and two genres give four tags.
            val tags = mutableListOf<String>().apply {
                addAll(
                    listOf(
                        data.content?.releaseYear?.toString(),
                        data.content?.ageRating
                    ).filterNotNull()
                )
                addAll(genres)
            }

            VideoInfoViewModel_().apply {
                id("info")
                title(data.content?.title)
                directedBy(data.directors.mapNotNull { it.name })
                cast(data.actors.mapNotNull { it.name })
                tags(tags)
                thumbnailUrl(data.content?.posterUrl)
            }.addTo(this)

            SeparatorItemViewModel_().apply {
                id("separator1")
            }.addTo(this)

            VideoControlsViewModel_().apply {
                id("controls")
                thumbDownClickedListener { thumbDown() }
                thumbUpClickedListener { thumbUp() }
                commentsClickedListener { comment() }
                favouriteClickedListener { favourite() }
                // The four watchlist flags compare one state against different values, so at most
                // one is true; NOT_ADDED sets none.
                inFavourites(mWatchlistState == WatchlistItemState.ADDED)
                watchlistLoading(mWatchlistState == WatchlistItemState.CHANGING)
                watchlistFailure(mWatchlistState == WatchlistItemState.CHANGE_FAILED)
                watchlistSuccess(mWatchlistState == WatchlistItemState.CHANGE_SUCCEEDED)

                // Counts fall back to 0 when content lacks them.
                likesCount(data.content?.likeCount ?: 0)
                likeState(mLikeState)
                likeLoading(mLikeChanging)
                likeFailure(mLikeFailure)
                dislikeLoading(mDislikeChanging)
                dislikeFailure(mDislikeFailure)
                dislikesCount(data.content?.dislikeCount ?: 0)
            }.addTo(this)

            SeparatorItemViewModel_().apply {
                id("separator2")
            }.addTo(this)

            CollapsableTextItemViewModel_().apply {
                id("description")
                text(data.content?.description ?: getString(R.string.description_is_not_available))
                style(R.style.DefaultText)
            }.addTo(this)

            data.seasonsWithPosts.forEachIndexed { index, it ->
                MenuItemViewModel_().apply {
                    val season = it.first
                    // Ids combine the season index and id so models stay unique and stable across
                    // rebuilds.
                    id("seasonHeader-$index-${season.id}")
                    // Uses the season's own number when present, otherwise its 1-based position:
                    // the third season with no number is labelled Season 3.
                    title("Season ${season.seasonNumber ?: index + 1}")
                    arrowVisible(false)
                    backgroundColor(R.color.backgroundLighter)
                }.addTo(this)

                for ((episodeIndex, episode) in it.second.withIndex()) {
                    // Length is divided by 60 and rounded, then followed by the minutes label: 125
                    // gives 2 and 150 gives 3, since 2.5 rounds up. A null length gives an empty
                    // info line.
                    val episodeInfo = if (episode.length == null) {
                        ""
                    } else {
                        "${(episode.length?.toDouble() ?: 0.0).div(60.0).roundToInt()} ${getAppContext(this@DetailFragment)?.getString(R.string.date_minutes)}"
                    }

                    EpisodeItemViewModel_().apply {
                        id("episode-$index/$episodeIndex-${episode.id}")
                        // Highlighting depends on mCurrentPost, which is why currentPostChanged
                        // rebuilds the list.
                        highlighted(mCurrentPost?.id == episode.id)
                        episodeId(episode.id)
                        episodeClickedListener { episodeClicked(it) }
                        previewUrl(episode.thumb)
                        title(episode.title)
                        info(episodeInfo)
                        description(null)
                        // Only the first episode of each season draws a top separator.
                        showTopSeparator(episodeIndex == 0)
                    }.addTo(this)
                }
            }
        }
    }

    /**
     * Stores the raw value and gives refreshChanged a non-null flag; the header itself is redrawn
     * on the next updateDetailView or currentPostChanged.
     */
    private fun loadingStateChanged(loading: Boolean?) {
        mIsLoading = loading
        refreshChanged(loading == true)
    }

    /**
     * Handles each viewData emission: stores it, toggles the failure view by whether content
     * exists, rebuilds the list and redraws the header.
     */
    private fun updateDetailView(data: DetailDbData?) {
        logger.debug("Data loaded")

        mData = data

        if (mData?.content == null) {
            showVideoFailure()
        } else {
            hideVideoFailure()
        }

        mList?.requestModelBuild()
        updateHeaderView()
    }

    /**
     * Picks one of four header states in priority order: loading, no content (failure), no
     * selected post (background only), or a selected post. In the last state the play button is
     * hidden for premium users or free content (isFree == 1), shown otherwise, and left as it is
     * while premium state is null.
     */
    private fun updateHeaderView() {
        if (mIsLoading == true) {
            // Loading main data
            mPlayerFrame.gone()
            hideVideoFailure()
            showVideoLoading()

        } else if (mData?.content == null) {
            // Inform about loading issue
            mBackgroundWrapper.visible()
            mPlayerFrame.gone()
            showVideoFailure()

        } else if (mCurrentPost == null) {
            // Show generic data
            mBackgroundWrapper.visible()
            mPlayerFrame.gone()

        } else {
            // Show current post player
            hideVideoBackground()
            mPlayerFrame.gone()
            if (mPremiumState != null) {
                if (mPremiumState == AuthManager.PremiumState.PREMIUM
                    || mData?.content?.isFree == 1) {
                    requireView().findViewById<ImageButton>(R.id.iv_play_telly).invisible()
                } else {
                    requireView().findViewById<ImageButton>(R.id.iv_play_telly).visible()
                }
            }
        }
    }

    /**
     * Runs for every currentPost emission, including null: stops the player before swapping the
     * post, then redraws header and list and reports the play with content, post and media ids.
     */
    private fun currentPostChanged(post: PostEntity?) {
        stopPlaying()
        mCurrentPost = post
        updateHeaderView()
        mList?.requestModelBuild()

        val contentId = mData?.content?.contentId
        BranchIoUtils.actionVideoPlay(contentId, post?.id, post?.mediaJwId)
    }

    /**
     * Taps on the current episode are ignored. Otherwise the old position is saved while the
     * player still holds it, then playback stops. Episodes with an alternative URL open a payment
     * web view instead; others load through the view model, and the list and app bar return to the
     * top so the header is visible. Next, previous and media-id playback all route through here.
     */
    fun episodeClicked(episodeId: String) {
        if (mCurrentPost?.id != episodeId) {
            saveLastVideoPosition()

            mPlayerReady = false
            mOrientationChangeListener?.disable()
            stopPlaying()

            val paymentUrl = mViewModel.getEpisodeAlternativeUrl(episodeId)
            if (paymentUrl != null) {
                showEpisodePayment(paymentUrl, episodeId)
            } else {
                mViewModel.loadPostWithId(episodeId)
                mList?.smoothScrollToPosition(0)
                requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
            }
        }
    }

    /**
     * Returns early when AuthManager shows its subscription screen. NOT_ADDED adds the content
     * using the media URL of the last post in postsList, ADDED removes it, and any other state is
     * ignored, so taps during a pending change do nothing.
     */
    fun favourite() {
        if (mAuthManager.showSubscriptionIfNeeded(this)) return

        val contentId = mData?.content?.contentId ?: return

        if (mWatchlistState == WatchlistItemState.NOT_ADDED) {
            val videoUrl = mData?.postsList?.lastOrNull()?.mediaUrl ?: return
            mViewModel.addToWatchlist(videoUrl, contentId)
        } else if (mWatchlistState == WatchlistItemState.ADDED) {
            mViewModel.removeFromWatchlist(contentId)
        }
    }

    /**
     * From NONE or DISLIKED this adds a like, from LIKED it removes it, and while LOADING it does
     * nothing.
     */
    fun thumbUp() {
        if (mAuthManager.showSubscriptionIfNeeded(this)) return

        val contentId = mData?.content?.contentId ?: return

        when (mLikeState) {
            LikeState.DISLIKED, LikeState.NONE -> mViewModel.addLike(contentId)
            LikeState.LIKED -> mViewModel.removeLike(contentId)
            LikeState.LOADING -> {}
        }
    }

    /**
     * From DISLIKED this removes the dislike, from LIKED or NONE it adds one, and while LOADING it
     * does nothing.
     */
    fun thumbDown() {
        if (mAuthManager.showSubscriptionIfNeeded(this)) return

        val contentId = mData?.content?.contentId ?: return

        when (mLikeState) {
            LikeState.DISLIKED -> mViewModel.removeDislike(contentId)
            LikeState.LIKED, LikeState.NONE -> mViewModel.addDislike(contentId)
            LikeState.LOADING -> {}
        }
    }

    /**
     * Navigates only when postsList has a last post with an entity id and the content id is known;
     * the route receives only the content id.
     */
    fun comment() {
        if (mAuthManager.showSubscriptionIfNeeded(this)) return

        val firstPostId = mData?.postsList?.lastOrNull()?.entityId
        val contentId = mData?.content?.contentId

        if (firstPostId != null && contentId != null) {
            mNavigator.navigateToComments(
                this.findNavController(),
                contentId
            )
        }
    }

    /**
     * Pauses first, then passes content fields and the current season and episode to the share
     * helper; any of them may be null.
     */
    fun share() {
        mPlayer?.pause()
        BranchIoUtils.shareVideo(
            activity,
            mConstants,
            mData?.content?.contentId,
            mData?.content?.description,
            mData?.content?.title,
            mData?.content?.vanityUrl,
            mData?.content?.posterUrl,
            mCurrentPost?.season,
            mCurrentPost?.episode
        )
    }

    /**
     * Player callback: true moves to the next post in postsList, false to the previous one.
     */
    fun onTrackChange(nextTrack: Boolean) {
        if (nextTrack) {
            playNextEpisode()
        } else {
            playPreviousEpisode()
        }
    }

    fun hideVideoFailure() {
        requireView().findViewById<ConstraintLayout>(R.id.fl_video_failure).gone()
    }

    /**
     * Also hides the spinner and removes the play button, so the failure view replaces the other
     * header controls.
     */
    private fun showVideoFailure() {
        hideVideoLoading()
        requireView().findViewById<ImageButton>(R.id.iv_play_telly).gone()
        requireView().findViewById<ConstraintLayout>(R.id.fl_video_failure).visible()
    }

    private fun showVideoLoading() {
        requireView().findViewById<ProgressBar>(R.id.video_loading).visible()
    }

    private fun hideVideoBackground() {
        // Intentionally left empty
    }

    fun hideVideoLoading() {
        requireView().findViewById<ProgressBar>(R.id.video_loading).gone()
    }

    /**
     * Handles each video load result. A null result with no current post means nothing is selected
     * yet, so the spinner shows. Otherwise the spinner hides: a Failure shows the failure view,
     * while success stores video, ads and last position, then asks about resuming when the
     * position is above 0 or starts from 0. A null result with a current post only hides the
     * spinner.
     */
    private fun videoDataChanged(videoCall: Either<Failure, DetailViewModel.VideoViewData>?) {
        if (videoCall == null && mCurrentPost == null) {
            hideVideo()
            showVideoLoading()
            hideVideoFailure()
        } else {
            hideVideoBackground()
            hideVideoLoading()
            videoCall?.either({
                hideVideoLoading()
                showVideoFailure()
            }, { videoViewData ->
                mVideoData = videoViewData.videoData
                mAdsData = videoViewData.adsData
                mVideoInitialPosition = videoViewData.lastPosition
                if (mVideoInitialPosition > 0) {
                    showPositionDialog { position -> showAndLoadVideo(mVideoData, position, mAdsData) }
                } else {
                    showAndLoadVideo(mVideoData, 0.0, mAdsData)
                }
            })
        }
    }

    /**
     * Receives a player media id; playEpisode maps it to a post through mediaJwId.
     */
    fun onEpisodePlay(mediaId: String) {
        playEpisode(mediaId)
    }

    /**
     * Shows a loading-failed notice with a retry label through the event's handle call; a null
     * event is ignored.
     */
    private fun failureReceived(failureEvent: LiveEvent<out Failure>?) {
        failureEvent?.handle {
            notifyFailure(R.string.loading_failed, R.string.try_again)
        }
    }

    private fun watchlistStateChanged(watchlistState: WatchlistItemState?) {
        mWatchlistState = watchlistState ?: WatchlistItemState.CHANGING
        mList?.requestModelBuild()
    }

    private fun likeStateChanged(likeState: LikeState?) {
        mLikeState = likeState ?: LikeState.NONE
        mList?.requestModelBuild()
    }

    private fun likeLoadingChanged(isLoading: Boolean?) {
        mLikeChanging = isLoading ?: false
        mList?.requestModelBuild()
    }

    private fun likeFailureChanged(isFailure: Boolean?) {
        mLikeFailure = isFailure ?: false
        mList?.requestModelBuild()
    }

    private fun dislikeLoadingChanged(isLoading: Boolean?) {
        mDislikeChanging = isLoading ?: false
        mList?.requestModelBuild()
    }

    private fun dislikeFailureChanged(isFailure: Boolean?) {
        mDislikeFailure = isFailure ?: false
        mList?.requestModelBuild()
    }

    /**
     * Only hides the play button, and only once a player fragment exists; other cases are handled
     * by updateHeaderView and showAndLoadVideo.
     */
    private fun premiumStateChanged(premiumState: AuthManager.PremiumState?) {
        mPremiumState = premiumState
        if (premiumState == AuthManager.PremiumState.PREMIUM && mFlowFragment != null) {
            requireView().findViewById<ImageButton>(R.id.iv_play_telly).gone()
        }
    }

    /**
     * Registers for key events only when hosted by MainActivity, keeping a weak reference so
     * onDetach can unregister.
     */
    override fun onAttach(context: Context) {
        @Suppress("MagicNumber")
        super.onAttach(context)
        if (context is MainActivity) {
            mActivity = WeakReference(context)
            context.addKeyDownListener(this)
        } else if (context is DetailActivity) {
        }
    }

    /**
     * In fullscreen, back leaves fullscreen and pauses instead of leaving the screen; otherwise
     * the activity handles it.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (mIsFullscreen) {
            updateFullscreen(shouldBeFullscreen = false, triggeredByPlayer = true)
            mPlayer?.pause()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Injection runs here, before any view work, so the injected factory, AuthManager and
     * constants are ready in onViewCreated. Arguments are parsed only if not already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        appComponent.inject(this)

        arguments?.let {
            if (mArgs == null)
                mArgs = DetailFragmentArgs.fromBundle(it)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableSwipeRefresh()

        mPlayerFrame = view.findViewById(R.id.fl_player)
        mToolbar = view.findViewById(R.id.toolbar)

        mBackgroundWrapper = view.findViewById(R.id.fl_background_wrapper)
        mBackgroundImageView = view.findViewById(R.id.iv_background)

        mAdWrapper = view.findViewById(R.id.ad_wrapper)

        // Must come before the observers, whose handlers call requestModelBuild.
        createListModel()

        // The field outlives the view, so a recreated view returns to the same fullscreen state.
        updateFullscreen(shouldBeFullscreen, false)

        val viewModel = ViewModelProvider(this, mViewModelFactory)[DetailViewModel::class.java]

        // Set before the observers are attached and before loadData starts.
        viewModel.setInitialEpisodeTagIfEmpty(mArgs?.episodeTag)
        viewLifecycleOwner.observe(viewModel.viewData, ::updateDetailView)
        viewLifecycleOwner.observe(viewModel.loading, ::loadingStateChanged)
        viewLifecycleOwner.observe(viewModel.currentPost, ::currentPostChanged)
        viewLifecycleOwner.observe(viewModel.premiumState, ::premiumStateChanged)
        viewLifecycleOwner.observe(viewModel.videoLiveData, ::videoDataChanged)
        viewLifecycleOwner.observe(viewModel.watchlistState, ::watchlistStateChanged)
        viewLifecycleOwner.observe(viewModel.likeState, ::likeStateChanged)
        viewLifecycleOwner.observe(viewModel.changingLike, ::likeLoadingChanged)
        viewLifecycleOwner.observe(viewModel.failureLike, ::likeFailureChanged)
        viewLifecycleOwner.observe(viewModel.changingDislike, ::dislikeLoadingChanged)
        viewLifecycleOwner.observe(viewModel.failureDislike, ::dislikeFailureChanged)
        viewLifecycleOwner.observe(viewModel.failure, ::failureReceived)
        viewLifecycleOwner.observe(viewModel.timeSnaps, ::timeSnapsUpdated)

        mViewModel = viewModel

        mArgs?.let {
            it.videoId?.let { id -> mViewModel.loadData(id, true) }
        }

        // Draws an initial header before any data arrives.
        updateHeaderView()

        // Plays when content is free (isFree == 1) or when no subscription prompt is needed;
        // because of short-circuiting, the prompt is checked only for content that is not free.
        view.findViewById<ImageButton>(R.id.iv_play_telly).onClick {

            val isFree = mData?.content?.isFree
            if (isFree != null && isFree == 1 || !mAuthManager.showSubscriptionIfNeeded(this)) {
                mFlowFragment?.player?.play()
                requireView().findViewById<ImageButton>(R.id.iv_play_telly).gone()
            }
        }

        // Reacts only to changes. Premium hides the banner and uses normal bottom padding;
        // otherwise, when ads should show, a banner is built inside a full-width wrapper, added to
        // the ad container, and the larger padding is applied.
        mAuthManager.premiumState.observe(this) { premiumState ->
            if (mLastPremiumState != premiumState) {
                mLastPremiumState = premiumState

                if (premiumState == AuthManager.PremiumState.PREMIUM) {
                    mAdWrapper?.gone()
                    setRecyclerViewBottomPaddingRes(R.dimen.recycler_view_bottom_padding)
                } else if (mAuthManager.shouldShowAds()) {
                    context?.let {
                        val view = AdUtils.createBannerAdView(
                            it,
                            mConstants.AD_DETAIL_BOTTOM_ID,
                            AdSize.BANNER)

                        val wrapper = FrameLayout(it)
                        wrapper.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        wrapper.setBackgroundResource(R.color.background)
                        wrapper.addView(view)

                        mAdWrapper?.addView(wrapper)
                        mAdWrapper?.visible()

                        @Suppress("MagicNumber")
                        setRecyclerViewBottomPaddingRes(R.dimen.recycler_view_bottom_padding_with_add)
                    }
                }
            }
        }
    }

    @Suppress("MagicNumber")
    private fun showEpisodePayment(url: String, currentEpisodeId: String?) {
        mEpisodePaymentShown = true
        mEpisodeIdPaymentShown = currentEpisodeId
        mNavigator.navigateToWebView(context, url, false)
    }

    @Suppress("LongMethod")
    private fun createFlowPlayerFragment(data: VideoApiData,
                                         initialPosition: Double,
                                         adsData: JWAdsDbData?,
                                         firstUse: Boolean = false) {
        if (!mSavedInstanceStatePassed) {
            if (mFlowFragment != null && mPlayer != null) {
                stopPlaying()

                if (initialPosition > 0) {
                    mFlowFragment?.moveAfterStart = initialPosition.toLong()
                }

                mFlowFragment?.updateContent(
                    data,
                    adsData,
                    mData?.content?.title,
                    mCurrentPost,
                    hasNextEpisode(),
                    hasPreviousEpisode()
                )
                mPlayer?.play()
            } else {
                val flowFragment = PlayerWrapperFragment.newInstance(
                    data,
                    adsData,
                    mData?.content?.title,
                    mCurrentPost,
                    hasNextEpisode(),
                    hasPreviousEpisode(),
                    mData?.postsList
                )

                // Execute the changes
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_player_inner, flowFragment, FLOWPLAYER_FRAGMENT_TAG)
                    .commit()
                // Runs the commit now so the new fragment is attached before its player is read
                // below.
                childFragmentManager.executePendingTransactions()

                val player = flowFragment.player

                mFlowFragment = flowFragment
                // Snaps may have arrived before this fragment existed, so the stored ones are
                // passed on here.
                mFlowFragment?.snaps = snaps
                mFlowFragment?.analytics = analytics

                if (initialPosition > 0) {
                    mFlowFragment?.moveAfterStart = initialPosition.toLong()
                }

                mPlayer = player

                mPlayer?.play()
            }
        }
    }

    /**
     * Uses the last index whose id matches the current post. With 5 posts, index 3 gives 5 > 4, so
     * true, and index 4 gives 5 > 5, so false.
     */
    private fun hasNextEpisode(): Boolean {
        val currentPostId = mCurrentPost?.id ?: return false
        val posts = mData?.postsList ?: return false

        val currentIndex = mData?.postsList?.indexOfLast { it.id == currentPostId }
        return currentIndex != null && posts.count() > currentIndex + 1
    }

    /**
     * True when the matched index is at least 1; a missing id gives -1 and false.
     */
    private fun hasPreviousEpisode(): Boolean {
        val currentPostId = mCurrentPost?.id ?: return false
        val posts = mData?.postsList ?: return false

        val currentIndex = mData?.postsList?.indexOfLast { it.id == currentPostId }
        return currentIndex != null && currentIndex - 1 >= 0
    }

    /**
     * Same lookup as hasNextEpisode, then goes through episodeClicked so position saving and the
     * payment check apply.
     */
    private fun playNextEpisode() {
        val currentPostId = mCurrentPost?.id ?: return
        val posts = mData?.postsList ?: return

        val currentIndex = mData?.postsList?.indexOfLast { it.id == currentPostId }
        if (currentIndex != null && posts.count() > currentIndex + 1) {
            episodeClicked(posts[currentIndex + 1].id)
        }
    }

    private fun playPreviousEpisode() {
        val currentPostId = mCurrentPost?.id ?: return
        val posts = mData?.postsList ?: return

        val currentIndex = mData?.postsList?.indexOfLast { it.id == currentPostId }
        if (currentIndex != null && currentIndex - 1 >= 0) {
            episodeClicked(posts[currentIndex - 1].id)
        }
    }

    /**
     * Looks up by media id; a missing id gives -1 and is ignored.
     */
    private fun playEpisode(newMediaId: String?) {
        val currentIndex = mData?.postsList?.indexOfLast { it.mediaJwId == newMediaId }
        val posts = mData?.postsList
        if (currentIndex != null && posts != null && currentIndex >= 0) {
            episodeClicked(posts[currentIndex].id)
        }
    }

    @Suppress("SameParameterValue")
    private fun destroyFlowPlayerFragment(videoData: VideoApiData, checkSameVideoData: Boolean = true): Boolean {
        if (mFlowFragment == null) {
            mFlowFragment = tryToRetrieveFlowFragment()
        }

        val flowFragment = mFlowFragment ?: return true

        if (checkSameVideoData && flowFragment.videoData == videoData) {
            return false
        }

        childFragmentManager.beginTransaction()
            .remove(flowFragment)
            .commit()

        return true
    }

    private fun hideVideo() {
        mPlayerFrame.gone()
    }

    /**
     * Null emissions are ignored, so the last non-null snaps stay in effect.
     */
    private fun timeSnapsUpdated(snaps: Map<String, Double>?) {
        snaps?.let {
            setSnaps(it)
        }
    }

    private fun setSnaps(snaps: Map<String, Double>) {
        this.snaps = snaps
        mFlowFragment?.snaps = snaps
    }

    /**
     * Also called from the resume dialog callback; null data does nothing. The fragment is
     * recovered by tag first so createFlowPlayerFragment can see one that already exists.
     * Afterwards, premium users or free content get the play button hidden and playback started;
     * others see the button, whose click runs the subscription check.
     */
    fun showAndLoadVideo(data: VideoApiData?, initialPosition: Double, adsData: JWAdsDbData?) {
        data?.let {
            if (mFlowFragment == null) {
                mFlowFragment = tryToRetrieveFlowFragment()
            }

            createFlowPlayerFragment(it, initialPosition, adsData, false)

            mPlayerFrame.gone()

            val player = mPlayer

            if (mPremiumState == AuthManager.PremiumState.PREMIUM
                    || mData?.content?.isFree == 1) {
                requireView().findViewById<ImageButton>(R.id.iv_play_telly).gone()
                player?.play()
            } else {
                requireView().findViewById<ImageButton>(R.id.iv_play_telly).visible()
            }

            mPlayerFrame.gone()
        }
    }

    private fun pausePlaying() {
        mPlayer?.pause()
    }

    /**
     * Besides stopping the player, clears the fragment's shouldPlay flag.
     */
    private fun stopPlaying() {
        mPlayer?.stop()
        mFlowFragment?.shouldPlay = false
    }

    /**
     * Saves only when there is a current post with a guid and a player that reports both position
     * and duration; the guid is checked but not passed.
     */
    private fun saveLastVideoPosition() {
        val post = mCurrentPost ?: return
        val guid = post.guid ?: return
        val position = mPlayer?.currentPosition ?: return
        val totalDuration = mPlayer?.duration ?: return

        mViewModel.saveVideoLastPosition(post, position.toDouble(), totalDuration.toDouble())
    }

    /**
     * Re-enables orientation tracking and allows fragment transactions again. After a payment
     * page, the content is reloaded once; a flag set in mPaused resumes playback.
     */
    override fun onResume() {
        super.onResume()
        mOrientationChangeListener?.enable()

        mSavedInstanceStatePassed = false

        val videoId = mArgs?.videoId

        if (mEpisodePaymentShown && videoId != null) {
            mViewModel.loadData(videoId, true)
            mEpisodePaymentShown = false
        }

        if (mPaused) {
            mPlayer?.play()
            mPaused = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Saves the position, pauses and stops orientation tracking; on non-tablets the activity is
     * locked back to portrait.
     */
    override fun onPause() {
        super.onPause()
        saveLastVideoPosition()
        pausePlaying()
        mOrientationChangeListener?.disable()

        if (!mConstants.IS_TABLET) {
            (activity as? BaseActivity)?.lockPortraitOrientation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Blocks createFlowPlayerFragment until onResume clears the flag.
        mSavedInstanceStatePassed = true
    }

    override fun onDetach() {
        super.onDetach()

        // The activity may already be gone, in which case there is nothing to unregister.
        mActivity?.let {
            val mainActivity = it.get()
            mainActivity?.removeKeyDownListener(this)
        }
    }

    /**
     * Any fragment under this tag is cast to PlayerWrapperFragment; in this class only
     * createFlowPlayerFragment adds fragments with that tag.
     */
    private fun tryToRetrieveFlowFragment(): PlayerWrapperFragment? {
        val fragment = childFragmentManager.findFragmentByTag(FLOWPLAYER_FRAGMENT_TAG)

        return if (fragment != null) {
            fragment as PlayerWrapperFragment
        } else {
            null
        }
    }

    /**
     * Navigation runs the activity's back handling, and a share button calls share.
     */
    override fun setupToolbar(view: View, navigator: Navigator) {
        ToolbarBuilder
            .setupForOverlay(view,
                { activity?.onBackPressed(); Unit },
                {
                    showShareButton { share() }
                })
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun updateFullscreen(shouldBeFullscreen: Boolean, triggeredByPlayer: Boolean) {
        this.shouldBeFullscreen = shouldBeFullscreen

        if (shouldBeFullscreen) {
            (activity as? MainActivity)?.hideBottomNavigation()
            @Suppress("MagicNumber")
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

            // Bring frame to top
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The z property needs Lollipop; bringToFront below still reorders the frame among
                // its siblings.
                mPlayerFrame.z = 999999f
            }

            mPlayerFrame.bringToFront()

            // Only a player-triggered entry sets this flag; leaving always clears it.
            if (triggeredByPlayer) {
                mLastFullscreenChangeFromPlayer = true
            }

            mIsFullscreen = true

            mAdWrapper?.gone()
        } else {
            mPlayer?.pause()

            (activity as? MainActivity)?.showBottomNavigation()
            if (!mConstants.IS_TABLET) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            }

            mToolbar.visibility = View.VISIBLE
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

            mLastFullscreenChangeFromPlayer = false

            mIsFullscreen = false

            mAdWrapper?.visible()
        }
    }

    /**
     * Confirming calls back with the saved position minus 10, clamped at 0 (25 gives 15, 6 gives
     * 0); cancelling calls back with 0. With no context, no dialog appears and the callback never
     * runs.
     */
    fun showPositionDialog(callback: (Double) -> Any) {
        val context = context ?: return

        val builder = AlertDialog.Builder(context)
        builder.setTitle(resources.getString(R.string.continue_wathching_alert_title))
        builder.setMessage(resources.getString(R.string.continue_wathching_alert_message))

        builder.setPositiveButton(resources.getString(R.string.continue_wathching_alert_ok)) { _, _ ->
            @Suppress("MagicNumber")
            val position = mVideoInitialPosition - 10
            callback(if (position > 0) position else 0.0)
        }

        builder.setNegativeButton(resources.getString(R.string.continue_wathching_alert_cancel)) { _, _ ->
            callback(0.0)
        }

        val dialog = builder.create()
        dialog.show()

        // Dialog buttons exist only after show, so the accent text color is applied afterwards.
        this.context?.let {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
        }
    }

    private fun keepScreenOnEnable() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun keepScreenOnDisable() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Consumes only the back key while fullscreen is requested, leaving fullscreen; any other key
     * returns false so the activity keeps handling it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        @Suppress("MagicNumber")
        return if (shouldBeFullscreen && keyCode == KeyEvent.KEYCODE_BACK) {
            updateFullscreen(shouldBeFullscreen = false, triggeredByPlayer = false)
            true

        } else false
    }

    companion object {
        /**
         * Tag under which the player child fragment is added and later found again.
         */
        const val FLOWPLAYER_FRAGMENT_TAG = "FLOWPLAYER_FRAGMENT"
    }
}
