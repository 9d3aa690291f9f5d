/*
 * Drives a video detail screen by extending a database-backed view model keyed by a String content
 * id, and exposes LiveData for the selected post, the playable video bundle, like and watchlist
 * state, and per-media watch progress. Like, dislike and watchlist actions call their use case and
 * then reload the content with loadData(contentId, true), and onDataChanged turns each new
 * DetailDbData into like and watchlist state and may pick an episode from an initial tag.
 * Selecting a post starts three separate loads (ads config, saved position, video metadata), which
 * initPostLoading joins and publishes together through postVideoData. For premium users with a
 * user id, playback positions are read from and written to Firebase Realtime Database under
 * playbacks/userId/mediaId as "position:duration" strings, with a summary record under watching.
 */
package com.peltadex.videodetail.presentation

import com.peltadex.videodetail.presentation.DetailViewModelKt.logger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.peltadex.account.AuthManager
import com.peltadex.ads.jwads.data.JWAdsDbData
import com.peltadex.ads.jwads.domain.GetJWAdsUseCase
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.functional.map
import com.peltadex.commoncore.types.None
import com.peltadex.tellycore.DbPersistedApiViewModel
import com.peltadex.tellycore.database.entities.PostEntity
import com.peltadex.videodetail.data.DetailDbData
import com.peltadex.videodetail.data.LikeState
import com.peltadex.videodetail.data.jwplayer.VideoApiData
import com.peltadex.videodetail.domain.AddDislikeUseCase
import com.peltadex.videodetail.domain.AddLikeUseCase
import com.peltadex.videodetail.domain.GetDetailDataUseCase
import com.peltadex.videodetail.domain.GetVideoDataUseCase
import com.peltadex.videodetail.domain.RemoveDislikeUseCase
import com.peltadex.videodetail.domain.RemoveLikeUseCase
import com.peltadex.videodetail.domain.ToggleLikeUseCase
import com.peltadex.watchlist.data.WatchlistItemState
import com.peltadex.watchlist.domain.AddToWatchlistUseCase
import com.peltadex.watchlist.domain.GetWatchlistItemStateUseCase
import com.peltadex.watchlist.domain.GetWatchlistUseCase
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase
import io.reactivex.rxkotlin.addTo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The String type argument is the key passed to loadData, which every action here supplies as a
 * content id; onDataChanged receives each DetailDbData the base class produces for it.
 */
class DetailViewModel(
    private val getVideoDataUseCase: GetVideoDataUseCase,
    private val getDetailDataUseCase: GetDetailDataUseCase,
    private val getWatchlistUseCase: GetWatchlistUseCase,
    private val addToWatchlistUseCase: AddToWatchlistUseCase,
    private val removeFromWatchlistUseCase: RemoveFromWatchlistUseCase,
    private val getWatchlistStateUseCase: GetWatchlistItemStateUseCase,
    private val addLikeUseCase: AddLikeUseCase,
    private val addDislikeUseCase: AddDislikeUseCase,
    private val removeLikeUseCase: RemoveLikeUseCase,
    private val removeDislikeUseCase: RemoveDislikeUseCase,
    private val toggleLikeUseCase: ToggleLikeUseCase,
    private val getJWAdsUseCase: GetJWAdsUseCase,
    private val authManager: AuthManager,
) : DbPersistedApiViewModel<DetailDbData, String>(getDetailDataUseCase) {

    /**
     * One bundle handed to the player: video metadata, the start offset in seconds (0.0 when there
     * is nothing to resume) and an ads config that stays null for premium users or when no config
     * is found.
     */
    data class VideoViewData(
        val videoData: VideoApiData?,
        val lastPosition: Double,
        val adsData: JWAdsDbData?,
    )

    /**
     * Null until a post is chosen; onDataChanged only auto-selects an episode while this is still
     * null.
     */
    val currentPost = MutableLiveData<PostEntity?>()
    /**
     * Set to null when a new post starts loading, so observers can tell "in progress" apart from a
     * result; a Failure is published unchanged, wrapped in Either.
     */
    val videoLiveData = MutableLiveData<Either<Failure, VideoViewData>?>()
    val watchlistState = MutableLiveData<WatchlistItemState>()
    val likeState = MutableLiveData<LikeState>()
    val changingLike = MutableLiveData<Boolean>()
    val changingDislike = MutableLiveData<Boolean>()
    /**
     * True only after the last like or unlike call failed; refreshLikesState resets it on the next
     * data change.
     */
    val failureLike = MutableLiveData<Boolean>()
    val failureDislike = MutableLiveData<Boolean>()
    val loadingPost = MutableLiveData<Boolean>()
    /**
     * Media id mapped to watched percentage (0 to 100), filled by loadLastVideosPosition.
     */
    val timeSnaps = MutableLiveData<Map<String, Double>>()
    val premiumState: LiveData<AuthManager.PremiumState>
    /**
     * Written once by setInitialEpisodeTagIfEmpty; later calls keep the first non-null tag.
     */
    private var mInitialEpisodeTag: String? = null

    init {
        // postValue rather than setValue, so these initial values are delivered asynchronously on
        // the main thread and the init block does not rely on the calling thread.
        currentPost.postValue(null)
        premiumState = authManager.premiumState
        watchlistState.postValue(WatchlistItemState.CHANGING)
        changingLike.postValue(false)
        changingDislike.postValue(false)
        likeState.postValue(LikeState.LOADING)
        // Each emission of the watchlist data subject refreshes the watchlist state of the current
        // content, and the subscription is added to disposableOnReset.
        getWatchlistUseCase.invoke(None.none, false, { it.dataSubject.subscribe { reloadWatchlistState() }.addTo(disposableOnReset) })
        loadLastVideosPosition()
    }


    //region Handle like actions

    fun addLike(contentId: String) {
        // LOADING doubles as a busy flag: a second tap during a request is ignored until
        // refreshLikesState posts a final state after the reload.
        if (likeState.value != LikeState.LOADING) {
            likeState.postValue(LikeState.LOADING)
            failureLike.postValue(false)
            changingLike.postValue(true)
            addLikeUseCase.invoke(contentId) {
                // The first lambda handles failure and the second success; both branches reload
                // the content so the final like state comes from the stored data, not from this
                // callback.
                it.either({
                    changingLike.postValue(false)
                    failureLike.postValue(true)
                    loadData(contentId, true)
                }, {
                    changingLike.postValue(true)
                    failureLike.postValue(false)
                    loadData(contentId, true)
                })
            }
        }
    }

    fun removeLike(contentId: String) {
        if (likeState.value != LikeState.LOADING) {
            likeState.postValue(LikeState.LOADING)
            changingLike.postValue(true)
            failureLike.postValue(false)
            removeLikeUseCase.invoke(contentId) {
                it.either({
                    changingLike.postValue(false)
                    failureLike.postValue(true)
                    loadData(contentId, true)
                }, {
                    changingLike.postValue(false)
                    failureLike.postValue(false)
                    loadData(contentId, true)
                })
            }
        }
    }

    fun addDislike(contentId: String) {
        if (likeState.value != LikeState.LOADING) {
            likeState.postValue(LikeState.LOADING)
            failureDislike.postValue(false)
            changingDislike.postValue(true)
            addDislikeUseCase.invoke(contentId) {
                it.either({
                    changingDislike.postValue(false)
                    failureDislike.postValue(true)
                    // Unlike the other failure branches, this one also posts NONE at once, so the
                    // busy guard opens before the reload finishes.
                    likeState.postValue(LikeState.NONE)
                    loadData(contentId, true)
                }, {
                    changingDislike.postValue(false)
                    failureDislike.postValue(false)
                    loadData(contentId, true)
                })
            }
        }
    }

    fun removeDislike(contentId: String) {
        if (likeState.value != LikeState.LOADING) {
            likeState.postValue(LikeState.LOADING)
            failureDislike.postValue(false)
            changingDislike.postValue(true)
            removeDislikeUseCase.invoke(contentId) {
                it.either({
                    changingDislike.postValue(false)
                    failureDislike.postValue(true)
                    loadData(contentId, true)
                }, {
                    changingDislike.postValue(false)
                    failureDislike.postValue(false)
                    loadData(contentId, true)
                })
            }
        }
    }

    /**
     * isLiked is checked before isDisliked, so content flagged as both shows as LIKED; null data
     * or null content gives NONE, and all progress and failure flags are cleared.
     */
    private fun refreshLikesState(data: DetailDbData?) {
        if (data?.content?.isLiked == true) likeState.postValue(LikeState.LIKED)
        else if (data?.content?.isDisliked == true) likeState.postValue(LikeState.DISLIKED)
        else likeState.postValue(LikeState.NONE)

        changingLike.postValue(false)
        changingDislike.postValue(false)
        failureDislike.postValue(false)
        failureLike.postValue(false)
    }

    //endregion

    fun toggleLike(contentId: String) {
        // The result is ignored either way; the reload alone decides the displayed like state.
        toggleLikeUseCase.invoke(contentId) {
            it.either({
                loadData(contentId, true)
            }, {
                loadData(contentId, true)
            })
        }
    }

    //region Handle watchlist

    fun getContentId(): String? = viewData.value?.content?.contentId

    // Falls back to the currently shown content when no id is given
    fun reloadWatchlistState(id: String? = null) {
        (id ?: getContentId())?.let {
            // Failures are dropped without changing watchlistState, so a CHANGING value posted
            // earlier stays until a later call succeeds.
            getWatchlistStateUseCase.invoke(it) { result ->
                result.either({}, {
                    watchlistState.postValue(it)
                })
            }
        }
    }

    fun addToWatchlist(mediaUrl: String, contentId: String) {
        watchlistState.postValue(WatchlistItemState.CHANGING)
        addToWatchlistUseCase.invoke(AddToWatchlistUseCase.AddWatchlistItemData(mediaUrl, contentId)) {
            // The reload uses the id of the content on screen, not the contentId argument; if no
            // content is loaded, nothing is refreshed after success.
            it.eitherTyped({ handleFailure(it) }, {
                getContentId()?.let {
                    loadData(it, true)
                    reloadWatchlistState()
                }
            })
        }
    }

    fun removeFromWatchlist(contentId: String) {
        watchlistState.postValue(WatchlistItemState.CHANGING)
        removeFromWatchlistUseCase.invoke(contentId) {
            it.eitherTyped({ handleFailure(it) }, {
                // As with adding, the refresh targets the displayed content, and the id is passed
                // on explicitly to reloadWatchlistState.
                viewData.value?.content?.contentId?.let {
                    loadData(it, true)
                    reloadWatchlistState(it)
                }
            })
        }
    }

    //endregion

    fun setInitialEpisodeTagIfEmpty(episodeTag: String?) {
        if (mInitialEpisodeTag == null) mInitialEpisodeTag = episodeTag
    }

    // Parses a tag like "s1e2" into zero-based season and episode indexes
    private fun getIndexesFromTag(tag: String): Pair<Int, Int>? {
        // Example: "S02E10" becomes "s02e10"; "s" is at 0 and "e" at 3, so seasonStr is "02" and
        // episodeStr is "10", giving (1, 9). "s1e2" gives (0, 1).
        val tagValue = tag.toLowerCase()
        val seasonIndex = tagValue.indexOf("s")
        val episodeIndex = tagValue.indexOf("e")
        // indexOf finds the first match, so the text between the first "s" and the first "e" must
        // be a number, and anything after that "e" must be one as well.
        if (seasonIndex == -1 || episodeIndex == -1 || episodeIndex < seasonIndex) return null
        val seasonStr = tagValue.substring(seasonIndex + 1, episodeIndex)
        val episodeStr = tagValue.substring(episodeIndex + 1)
        return try {
            // Non-numeric or empty parts throw NumberFormatException, which is logged and turns
            // into null; a value of 0 gives index -1, which the caller's getOrNull rejects.
            val season = seasonStr.toInt() - 1
            val episode = episodeStr.toInt() - 1
            Pair(season, episode)
        } catch (e: Exception) {
            logger.error { "Couldn't parse season or episode index ${e.localizedMessage}" }
            null
        }
    }

    /**
     * The base class handles the data first; the branches then decide whether to auto-select an
     * episode. A selected post or a season-less post list leaves the selection alone, and
     * otherwise a non-blank initial tag is resolved to a season and episode.
     */
    override fun onDataChanged(data: DetailDbData?) {
        super.onDataChanged(data)
        if (data != null && currentPost.value != null) {
            // a post is already selected
        } else if (data != null && currentPost.value == null && data.seasonsWithPosts.isEmpty() && data.postsList.isNotEmpty()) {
            // posts without seasons
        } else if (data != null && currentPost.value == null) {
            mInitialEpisodeTag?.takeIf { it.isNotBlank() }?.let { tag ->
                getIndexesFromTag(tag)?.let { indexes ->
                    data.seasonsWithPosts.getOrNull(indexes.first)?.second?.getOrNull(indexes.second)?.let {
                        initPostLoading(it)
                    }
                }
            }
        }

        // The let runs even for a null id, and reloadWatchlistState then falls back to
        // getContentId().
        data?.content?.contentId.let { reloadWatchlistState(it) }
        refreshLikesState(data)
    }

    private fun getVideoLastPositionRef(userId: String, mediaId: String) =
        FirebaseDatabase.getInstance().getReference("playbacks").child(userId).child(mediaId)

    private fun getVideoLastPositionRefs(userId: String) =
        FirebaseDatabase.getInstance().getReference("playbacks").child(userId)

    private fun getVideoLastWatchingRefs(userId: String, itemId: String) =
        FirebaseDatabase.getInstance().getReference("watching").child(userId).child(itemId)


    /**
     * Posts without a JW media id are ignored. The three loads may finish in any order; each
     * callback stores its value, sets its flag and checks all three flags, so only the last one to
     * arrive posts the combined result.
     */
    fun initPostLoading(post: PostEntity) {
        post.mediaJwId?.let { mediaJwId ->
            videoLiveData.postValue(null)
            currentPost.postValue(post)

            var lastPositionLoaded = false
            var adsDataLoaded = false
            var videoDataLoaded = false
            var lastPositionValue: Double = 0.0
            var adsDataValue: JWAdsDbData? = null
            var videoDataValue: Either<Failure, VideoApiData?>? = null //waiting for video data response result

            // Premium users get no ads, so that branch counts as loaded right away with
            // adsDataValue left null.
            if (authManager.isPremium() == true) {
                adsDataLoaded = true
            } else {
                loadVideoAdsConfig(post) {
                    adsDataValue = it
                    adsDataLoaded = true
                    if (lastPositionLoaded && adsDataLoaded && videoDataLoaded) {
                        postVideoData(videoDataValue, lastPositionValue, adsDataValue)
                    }
                }
            }

            // For non-premium users this callback runs at once with 0.0, since
            // loadLastVideoPosition skips the database.
            loadLastVideoPosition(post) {
                lastPositionValue = it
                lastPositionLoaded = true
                if (lastPositionLoaded && adsDataLoaded && videoDataLoaded) {
                    postVideoData(videoDataValue, lastPositionValue, adsDataValue)
                }
            }
            loadVideoData(mediaJwId) {
                videoDataValue = it
                videoDataLoaded = true
                if (lastPositionLoaded && adsDataLoaded && videoDataLoaded) {
                    postVideoData(videoDataValue, lastPositionValue, adsDataValue)
                }
            }
        }
    }

    fun postVideoData(
        videoData: Either<Failure, VideoApiData?>?,
        lastPosition: Double?,
        adsData: JWAdsDbData?
    ) {
        // Nothing is posted until video data exists; a position of null would also be skipped,
        // though the callers here always pass a number.
        if (videoData != null && lastPosition != null) {
            videoLiveData.postValue(videoData.map { VideoViewData(it, lastPosition, adsData) })
        }
    }

    private fun loadVideoAdsConfig(post: PostEntity, callback: (data: JWAdsDbData?) -> Unit) {
        val postId = post.guid
        if (postId == null) callback(null)
        else {
            getJWAdsUseCase.invoke(postId) {
                // Only the first emission is taken. With RxJava's BiConsumer subscribe, an error
                // arrives with data as null, so the callback still runs and the join in
                // initPostLoading is not left waiting.
                it.dataSubject.firstOrError()
                    .subscribe { data, _ ->
                        callback(data)
                    }
            }
        }
    }

    private fun loadVideoData(mediaJwId: String, callback: (data: Either<Failure, VideoApiData?>) -> Unit) {
        getVideoDataUseCase.invoke(mediaJwId, callback = callback)
    }

    /**
     * Trailers skip the position and ads loads and always start at 0.0 without ads.
     */
    fun initTrailersLoading(mediaId: String) {
        loadVideoData(mediaId) {
            postVideoData(it, 0.0, null)
        }
    }


    fun loadLastVideoPosition(post: PostEntity, callback: (lastPosition: Double) -> Unit) {
        val userId = AuthManager.USER_ID
        val mediaId = post.mediaId

        // Any missing piece or a non-premium account resolves straight to 0.0, so callers always
        // get exactly one callback.
        if (userId == null || mediaId == null || authManager.isPremium() != true) {
            callback(0.0)
            return
        }

        getVideoLastPositionRef(userId, mediaId).addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                // A cancelled read also resolves to 0.0, so playback can still start.
                logger.error { error.toException().printStackTrace() }
                callback(0.0)
            }

            override fun onDataChange(s: DataSnapshot) {
                var pair: Pair<Double?, Double?>? = null
                try {
                    // The stored value is expected to be a String; another type makes getValue
                    // throw, which is logged and leaves pair null.
                    val prefpos = s.getValue(String::class.java)
                    pair = parseLastVideoPosition(prefpos)
                } catch (e: Exception) {
                    logger.error { e.printStackTrace() }
                }

                var position = pair?.first
                val duration = pair?.second

                // Start over when less than 10 seconds are left
                if (position != null && duration != null) {
                    // Example: position 95 and duration 100 leave 5 seconds, so playback restarts
                    // at 0.0; position 50 of 100 resumes at 50.0.
                    if (duration - position < 10) {
                        position = 0.0
                    }
                }
                callback(position ?: 0.0)
            }

        })
    }

    // Stored value has the form "position:duration"
    private fun parseLastVideoPosition(prefpos: String?): Pair<Double?, Double?> {
        // Example: "120.5:3600" gives (120.5, 3600.0). "abc" has no second part, so get(1) throws,
        // which is caught, and the result is (0.0, 0.0); null input gives the same.
        var position: Double? = null
        var duration: Double? = null

        try {
            val split = prefpos?.split(":")
            position = split?.get(0)?.toDoubleOrNull()
            try {
                duration = split?.get(1)?.toDoubleOrNull()
            } catch (e: Exception) {
                logger.error { e.localizedMessage }
            }
        } catch (e: Exception) {
            logger.error { e.localizedMessage }
        }
        // Both parts must parse, otherwise the pair is (0.0, 0.0), so callers never see a null
        // even though the type allows one.
        if (position != null && duration != null) {
            return Pair(position, duration)
        } else {
            return Pair(0.0, 0.0)
        }
    }

    fun loadLastVideosPosition() {
        val userId = AuthManager.USER_ID

        // Progress is loaded only for premium users with a user id; otherwise timeSnaps keeps its
        // previous value.
        if (userId == null || authManager.isPremium() != true) {
            return
        }

        getVideoLastPositionRefs(userId).addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                logger.error { error.toException().printStackTrace() }
            }

            override fun onDataChange(s: DataSnapshot) {
                var value = try {
                    // The children under playbacks/userId arrive as a map keyed by media id; a
                    // snapshot of another shape becomes null and nothing is posted.
                    s.value as? HashMap<String, Any?>
                } catch (e: Exception) {
                    logger.error { e.printStackTrace() }
                    null
                }
                if (value != null) {
                    val map = LinkedHashMap<String, String>()
                    value.forEach {
                        // Entries that are not strings are dropped before parsing.
                        if (it.value is String) {
                            map[it.key] = it.value as String
                        }
                    }

                    // Watched progress in percent per media id
                    val list = map.map {position ->
                        val positionPair = parseLastVideoPosition(position.value)
                        val first = positionPair.first
                        val second = positionPair.second
                        // Example: "30:120" gives 30 / 120 * 100 = 25.0; a zero duration,
                        // including the (0.0, 0.0) fallback for bad data, gives 0.0 instead of
                        // dividing by zero.
                        val progress = if (first != null && second != null && second != 0.0) ((first / second)) * 100 else 0.0
                        Pair(position.key, progress) }.toMap()

                    timeSnaps.postValue(list)
                }
            }
        })
    }

    /**
     * Ids not found in postsMap are ignored.
     */
    fun loadPostWithId(postId: String) {
        val post = viewData.value?.postsMap?.get(postId)
        if (post != null) initPostLoading(post)
    }

    fun removeVideoLastPosition(post: PostEntity) {
        val userId = AuthManager.USER_ID
        val mediaId = post.mediaId

        if (userId == null || mediaId == null || authManager.isPremium() != true) return

        // The removal is not awaited, so the reload that follows may still read the old entry.
        getVideoLastPositionRef(userId, mediaId).removeValue()

        loadLastVideosPosition()
    }

    fun getEpisodeAlternativeUrl(postId: String): String? {
        // Null when the post is unknown or has no alternative URL.
        return viewData.value?.postsMap?.get(postId)?.alternativeUrl
    }

    fun saveVideoLastPosition(post: PostEntity, position: Double?, duration: Double?) {
        val userId = AuthManager.USER_ID
        val mediaId = post.mediaId
        val postId = post.id
        // The date uses the device's default locale and a numeric zone offset (Z), for example
        // "+0100".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault())
        val date = dateFormat.format(Date())
        val watchItem = viewData.value as? DetailDbData

        if (
            position == null || duration == null
            || userId == null || mediaId == null
            || authManager.isPremium() != true
        ) {
            return
        }

        // Position and duration are stored with full Double precision in the same
        // "position:duration" form that parseLastVideoPosition reads back.
        getVideoLastPositionRef(userId, mediaId).setValue("$position:$duration")

        // The watching record needs both loaded content and a post id; otherwise only the playback
        // position above is saved.
        watchItem?.content?.let {
            postId?.let { postId ->
                getVideoLastWatchingRefs(userId, postId).apply {
                    child("contentID").setValue(it.contentId)
                    child("date").setValue(date)
                    child("description").setValue(post.title)
                    // roundToInt rounds half away from zero, so 12.5 becomes 13; the playbacks
                    // string above keeps the unrounded values.
                    child("duration").setValue(duration.roundToInt())
                    child("id").setValue(postId)
                    child("position").setValue(position.roundToInt())
                    child("title").setValue(it.title)
                    child("poster").setValue(post.thumb)
                }
            }
        }

        // Re-reads all positions so that timeSnaps shows the new progress.
        loadLastVideosPosition()
    }
}
