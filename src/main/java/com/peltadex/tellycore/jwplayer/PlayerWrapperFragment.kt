/*
 * Wraps a Tellyplayer view in a fragment, lays VideoPlayerControlsView controls over it, and
 * reports playback to analytics and to a logging endpoint. onCreate reads the arguments from
 * newInstance and calls updateContent, which builds the ad schedule, picks a stream source and
 * prepares the controls. The player view only exists after onCreateView, so onViewCreated prepares
 * it with the stored URL and schedule. Player events drive control visibility, the isAds flag and
 * one analytics event per content item; control callbacks map to seek, pause, mute and track
 * changes. One Handler runs the control auto-hide, a one-second position poll and keepalive
 * logging.
 */
package com.peltadex.tellycore.jwplayer

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.peltadex.AndroidApplication
import com.peltadex.AppUtils
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.ads.jwads.data.JWAdsDbData
import com.peltadex.commoncore.extension.LongKt.getDuration
import com.peltadex.commoncore.extension.PostEntityKt.getEpisode
import com.peltadex.commoncore.extension.isStage
import com.peltadex.tellycore.database.entities.PostEntity
import com.peltadex.tellycore.player.AdBreak
import com.peltadex.tellycore.player.AdBreakCompleteEvent
import com.peltadex.tellycore.player.AdBreakStartEvent
import com.peltadex.tellycore.player.AdCompleteEvent
import com.peltadex.tellycore.player.AdSkipEvent
import com.peltadex.tellycore.player.AdStartEvent
import com.peltadex.tellycore.player.CompleteEvent
import com.peltadex.tellycore.player.ExternalMedia
import com.peltadex.tellycore.player.OnAdBreakCompleteListener
import com.peltadex.tellycore.player.OnAdBreakStartListener
import com.peltadex.tellycore.player.OnAdCompleteListener
import com.peltadex.tellycore.player.OnAdSkipListener
import com.peltadex.tellycore.player.OnAdStartListener
import com.peltadex.tellycore.player.OnCompleteListener
import com.peltadex.tellycore.player.OnPauseListener
import com.peltadex.tellycore.player.OnPlayListener
import com.peltadex.tellycore.player.OnVideoTrackSelectListener
import com.peltadex.tellycore.player.OnVideoTracksListener
import com.peltadex.tellycore.player.OnVolumeListener
import com.peltadex.tellycore.player.PauseEvent
import com.peltadex.tellycore.player.PlayEvent
import com.peltadex.tellycore.player.PlayerControlConfig
import com.peltadex.tellycore.player.Tellyplayer
import com.peltadex.tellycore.player.TellyplayerView
import com.peltadex.tellycore.player.VideoTrackSelectEvent
import com.peltadex.tellycore.player.VideoTracksEvent
import com.peltadex.tellycore.player.VolumeEvent
import com.peltadex.videodetail.data.jwplayer.VideoApiData
import com.peltadex.videodetail.presentation.views.OnControlListener
import com.peltadex.videodetail.presentation.views.VideoPlayerControlsView
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragmentKt.logger
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.LazyThreadSafetyMode

class PlayerWrapperFragment : Fragment(),
        OnPlayListener,
        OnPauseListener,
        OnVolumeListener,
        OnAdCompleteListener,
        OnAdStartListener,
        OnAdBreakStartListener,
        OnAdBreakCompleteListener,
        OnCompleteListener,
        OnAdSkipListener,
        OnControlListener,
        OnVideoTracksListener,
        OnVideoTrackSelectListener

{


    // Read from the arguments in onCreate or replaced through the public updateContent; its
    // playlist sources supply the stream URL.
    var videoData: VideoApiData? = null
    var mAdsData: JWAdsDbData? = null
    // Ad breaks built by the last updateContent run; onViewCreated needs this and videoUrl to be
    // non-null before it prepares the player.
    var adSchedule: ArrayList<AdBreak>? = null
    var title: String? = null
    var episode: PostEntity? = null
    var plistData: List<PostEntity>? = null
    // True between ad start and ad end or skip; while set, tapping cannot show the controls, and
    // reaching the end position does not count as content completion.
    private var isAds = false
    lateinit var mJWAdsDefaultViewData: JWAdsDbData
    lateinit var mAuthManager: AuthManager
    var analytics: FirebaseAnalytics? = null
    var trackListListener: TrackListListener? = null
    // A position to seek to on the next play event; seekAfterStart uses it once and then clears
    // it.
    var moveAfterStart: Long? = null

    // Wall-clock start of the current content item, set in updateContent and zeroed in onPause or
    // after the first play log, so play_start is reported only while it is non-zero.
    private var startContentTime = 0L
    private var startAdsTime = 0L
    private var videoUrl: String? = null
    private var playerControlView: VideoPlayerControlsView? = null
    private var video: ExternalMedia? = null
    private var autoStart = false
    private var hasNextTrack: Boolean? = false
    private var hasPreviousTrack: Boolean? = false
    private var mPlayer: TellyplayerView? = null
    private var doNotHide = false
    private var isEventSent = false
    // Latches after onTrackChange(true) fires at the end of content, so repeated polls at the end
    // position request the next track only once.
    private var isCalledNext = false

    // Pushed to the control view right away if it exists; prepareControls also applies it when it
    // creates the view later.
    var snaps: Map<String, Double> = emptyMap()
        set(value) {
            field = value
            playerControlView?.setSnaps(value)
        }

    // Set on the first play event and cleared by closePlayer; onResume uses it to put the player
    // back into fullscreen.
    var shouldPlay = false


    // Lazy caches its first result, so if this is read before the fragment is attached it stays
    // null for the fragment's lifetime.
    val application by lazy {
        activity?.application as? AndroidApplication
    }

    // NONE mode does no synchronization, so the first read should come from a single thread; it is
    // null whenever application is null.
    val appComponent by lazy(LazyThreadSafetyMode.NONE) {
        application?.appComponent
    }

    // Only pushes the muted state to the player; an unmuted control view leaves the player's
    // current volume state as it is.
    private fun checkIsMute() {
        if (playerControlView?.isMute == true) {
            mPlayer?.mute(playerControlView?.isMute ?: false)
        }
    }

    companion object {
        private const val VIDEO_DATA_ARG_KEY = "VIDEO_DATA"
        private const val ADS_DATA_ARG_KEY = "ADS_DATA"
        private const val HAS_NEXT_TRACK = "HAS_NEXT_TRACK"
        private const val HAS_PREVIOUS_TRACK = "HAS_PREVIOUS_TRACK"

        private const val IS_PREMIUM = "IS_PREMIUM"

        private const val FREE_USER_RESOLUTION_LIMIT = 576


        /**
         * Only the values put into the Bundle are read back in onCreate; title, episode and
         * playlist are set as plain fields and are not part of the arguments.
         */
        fun newInstance(videoData: VideoApiData,
                        data: JWAdsDbData?,
                        title: String?,
                        entity: PostEntity?,
                        hasNextTrack: Boolean,
                        hasPreviousTrack: Boolean,
                        playlist: List<PostEntity>?): PlayerWrapperFragment {
            val fragment = PlayerWrapperFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(VIDEO_DATA_ARG_KEY, videoData)
                putSerializable(HAS_NEXT_TRACK, hasNextTrack)
                putSerializable(HAS_PREVIOUS_TRACK, hasPreviousTrack)
                if (data != null) {
                    putSerializable(ADS_DATA_ARG_KEY, data)
                }
            }
            fragment.title = title
            fragment.episode = entity
            fragment.plistData = playlist
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // updateContent below reads the lateinit mAuthManager and mJWAdsDefaultViewData, so they
        // must be assigned by this point, or Kotlin throws UninitializedPropertyAccessException.
        appComponent?.inject(this)
        videoData = arguments?.getSerializable(VIDEO_DATA_ARG_KEY) as VideoApiData?
        mAdsData = arguments?.getSerializable(ADS_DATA_ARG_KEY) as JWAdsDbData?
        setHasNextTrack(arguments?.getSerializable(HAS_NEXT_TRACK) as Boolean?)
        setHasPreviousTrack(arguments?.getSerializable(HAS_PREVIOUS_TRACK) as Boolean?)
        setHasPreviousTrack(arguments?.getSerializable(HAS_PREVIOUS_TRACK) as Boolean?)
        // mPlayer is still null here because it is created in onCreateView, so prepare inside
        // updateContent has no effect yet; the URL and schedule it stores are used by
        // onViewCreated.
        updateContent()
    }


    // The player's built-in controls are turned off here; the custom control view is attached
    // later in onViewCreated.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = PlayerControlConfig.Builder()
                .enablePlugins(arrayOf("analytics"))
                .build()

        mPlayer = TellyplayerView(requireContext())
        mPlayer?.setControlConfig(config)
        mPlayer?.setUseControls(false)
        mPlayer?.addEventListener(this)

        return mPlayer
    }

    override fun onStart() {
        super.onStart()
        mPlayer?.onStart()
    }


    override fun onResume() {
        super.onResume()
        mPlayer?.onResume()
        if (shouldPlay) {
            mPlayer?.setFullscreen(true)
        }
    }

    override fun onPause() {
        mPlayer?.onPause()
        super.onPause()
        // Zeroing this means a play event after resuming does not log play_start again for the
        // same item.
        startContentTime = 0
    }

    override fun onStop() {
        mPlayer?.onStop()
        super.onStop()
    }


    override fun onDestroy() {
        mPlayer?.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Playback starts automatically here no matter what the autoStart field says.
        videoUrl?.let {
            adSchedule?.let { sched ->
                video = ExternalMedia(it, sched, null, null)
                player?.setUseControls(true)
                playerControlView?.let { controls ->
                    player?.addView(controls)
                }
                playerControlView?.setOnClickListener {
                    // A tap shows the controls if they are hidden or pinned by doNotHide, but not
                    // during an ad; otherwise it hides them.
                    if (playerControlView?.visibily != View.VISIBLE || doNotHide) {
                        if (!isAds) {
                            playerControlView?.visible()
                            restartHideControls()
                        }
                    } else {
                        playerControlView?.gone(false)
                    }
                }
                video?.let { video ->
                    player?.prepare(video, true)
                }
                checkIsMute()
            }
        }

    }

    // Removing the pending hide before posting again keeps one hide task queued, so each
    // interaction pushes the hide back to a full 3000 ms.
    private fun restartHideControls() {
        stopHideControls()
        startHideControls()
    }

    private fun startHideControls() {
        baseHandler.postDelayed(hideControl, 3000)
    }

    private fun stopHideControls() {
        baseHandler.removeCallbacks(hideControl)
    }

    private fun setDoNotHide(value: Boolean) {
        doNotHide = value
        restartHideControls()
    }

    // The null value is stored, but only a non-null value reaches the control view;
    // prepareControls applies the stored value again when it creates the view.
    private fun setHasNextTrack(value: Boolean?) {
        hasNextTrack = value
        value?.let { playerControlView?.setHasNextTrack(it) }
    }

    private fun setHasPreviousTrack(value: Boolean?) {
        hasPreviousTrack = value
        value?.let { playerControlView?.setHasPreviousTrack(it) }
    }

    // If the control view already exists, only its timeline is reset to zero with the player's
    // current duration, falling back to "00:00:00" without a player; otherwise it is created once
    // and given the listener, playlist, premium flag, snaps and track flags.
    private fun prepareControls(title: String, episode: String?) {
        playerControlView?.let { view ->
            val duration = mPlayer?.let { getDuration(it.duration) } ?: "00:00:00"
            view.setTimeline(0, duration)

        } ?: kotlin.run {
            playerControlView = VideoPlayerControlsView(requireContext())
            playerControlView?.addOnControlListener(this)
            playerControlView?.setPlistData(plistData)
            playerControlView?.setPremium(mAuthManager.isPremium())
            playerControlView?.setSnaps(snaps)
            hasNextTrack?.let { playerControlView?.setHasNextTrack(it) }
            hasPreviousTrack?.let { playerControlView?.setHasPreviousTrack(it) }
        }
        playerControlView?.setName(title)
        playerControlView?.setEpisode(episode)
    }


    override fun onEpisodeChose(episodeId: String) {
        trackListListener?.onEpisodePlay(episodeId)
    }

    override fun doNotHide(value: Boolean) {
        setDoNotHide(value)
    }

    override fun onClose(controls: VideoPlayerControlsView) {
        closePlayer()
    }

    override fun onTapped(controls: VideoPlayerControlsView) {
        restartHideControls()
    }

    // isPlaying is the control view's current state, so the call toggles playback; handlePosition
    // also starts the one-second position poll.
    override fun onPlay(controls: VideoPlayerControlsView, isPlaying: Boolean) {
        when (isPlaying) {
            true -> mPlayer?.pause()
            false -> mPlayer?.play()
        }
        handlePosition()
        restartHideControls()
    }

    override fun onReplay(controls: VideoPlayerControlsView) {
        restartHideControls()
        mPlayer?.apply {
            // Steps back 10 units of the player's position, clamped to 0; for example, 7 seeks to
            // 0 and 25 seeks to 15.
            if (this.currentPosition > 10) {
                seek(this.currentPosition - 10)
            } else {
                seek(0)
            }
        }
    }

    override fun onForward(controls: VideoPlayerControlsView) {
        restartHideControls()
        mPlayer?.apply {
            // Steps forward only if more than 10 remain; near the end the tap does nothing.
            if (this.duration - this.currentPosition > 10) {
                this.seek(this.currentPosition + 10)
            }
        }
    }

    override fun onMoveTo(position: Int, controls: VideoPlayerControlsView) {
        restartHideControls()
        mPlayer?.apply {
            // Maps a 0–100 percentage to a position: with duration 3600, onePercent is 36, so 50
            // seeks to 1800. Exactly 100 seeks to duration - 1 instead, so the seek stays before
            // the end.
            val onePercent = duration / 100

            val moveTo = when {
                position == 100 -> duration - 1
                else -> onePercent * position
            }
            seek(moveTo)
        }
    }

    override fun onMute(muted: Boolean, controls: VideoPlayerControlsView) {
        restartHideControls()
        mPlayer?.mute(muted)
    }

    override fun onAirPlay(controls: VideoPlayerControlsView) {
    }

    override fun onTrackChange(next: Boolean, controls: VideoPlayerControlsView) {
        trackListListener?.onTrackChange(next)
    }

    override fun onVideoTrackSelect(event: VideoTrackSelectEvent) {
         logger.debug { event }
        playerControlView?.setResolution("${event.videoTrack.width}x${event.videoTrack.height}")
    }

    // Requests audio focus, shows the controls with auto-hide, starts the position poll and
    // applies any pending seek. The analytics event is skipped during ads, and isEventSent limits
    // it to one per content item.
    override fun onPlay(event: PlayEvent) {
        AndroidApplication.instance.mAudioStateManager.requestAudioFocus()
        shouldPlay = true
        playerControlView?.visible()
        startHideControls()
        playerControlView?.setPlayState(true)
        handlePosition()
        seekAfterStart()

        if (!isAds) {
            sendAnalytics()
        }

    }

    private fun seekAfterStart() {
        moveAfterStart?.let { mPlayer?.seek(it) }
        moveAfterStart = null
    }

    override fun onVideoTracks(event: VideoTracksEvent) {
        logger.debug { event }
        // Free users get the lowest track whose height is at most 720, with a null height counted
        // as 0; for example, heights 1080, 720 and 480 select 480.
        if (!mAuthManager.isPremium() && event.videoTracks.isNotEmpty()) {
            val track = event.videoTracks
                    .filter { it.height ?: 0 <= 720 }
                    .sortedBy { it.height }
                    .first()
            mPlayer?.setVideoTrack(track.level)
        }

    }

    override fun onPause(event: PauseEvent) {
        stopHideControls()
        playerControlView?.setPlayState(false)
        // Stops the position poll so progress and end detection pause with playback.
        baseHandler.removeCallbacks(checkPosition)
    }

    override fun onVolume(event: VolumeEvent) {
        playerControlView?.visible()
        // Volume is scaled to a whole percentage, so 0.35 becomes 35.
        playerControlView?.setVolumeState((event.volume * 100).toInt())
        startHideControls()
    }

    override fun onAdSkip(event: AdSkipEvent) {
        isAds = false
    }

    override fun onAdComplete(event: AdCompleteEvent) {
        isAds = false
        playerControlView?.visible()
        startHideControls()
    }

    override fun onAdStart(event: AdStartEvent) {
        startAdsTime = System.currentTimeMillis()
        isAds = true
        playerControlView?.gone(true)
    }

    override fun onAdBreakStart(event: AdBreakStartEvent) {
        isAds = true
        playerControlView?.gone(true)
    }

    override fun onAdBreakComplete(event: AdBreakCompleteEvent) {
        isAds = false
        playerControlView?.visible()
        startHideControls()
    }

    override fun onComplete(event: CompleteEvent) {
        // A completion that comes straight from buffering calls play again instead of ending the
        // item.
        if (event.previousState == Tellyplayer.State.BUFFERING) {
            mPlayer?.play()
        }
    }

    val player get() = mPlayer

    private fun closePlayer() {
        shouldPlay = false
        mPlayer?.setFullscreen(false)
    }

    // Public entry point for switching content: it replaces the fields, sets autoStart so the next
    // prepare plays immediately, and rebuilds everything through the private updateContent.
    fun updateContent(videoData: VideoApiData?,
                      mAdsData: JWAdsDbData?,
                      title: String?,
                      episode: PostEntity?,
                      hasNextTrack: Boolean,
                      hasPreviousTrack: Boolean) {
        this.videoData = videoData
        this.mAdsData = mAdsData
        this.title = title
        this.episode = episode
        autoStart = true
        setHasNextTrack(hasNextTrack)
        setHasPreviousTrack(hasPreviousTrack)
        updateContent()
    }

    // Bound to the looper of the thread that constructs the fragment; the hide, poll and keepalive
    // tasks all run there and are cancelled through their Runnable identities.
    private val baseHandler = Handler()

    private val hideControl = Runnable {
        if (!doNotHide) {
            playerControlView?.gone(false)
        }
    }

    private val checkPosition = Runnable {
        handlePosition()
    }

    // Compares position with duration on each call and reposts itself after 1000 ms. At the end of
    // non-ad content it waits one more second, then requests the next track once or closes the
    // player. Progress is a percentage: position 30000 of 120000 gives 25, and the remaining
    // amount goes to the timeline.
    private fun handlePosition() {
        mPlayer?.let {
            val position = it.currentPosition
            val duration = it.duration
            if (position == duration && !isAds) {
                view?.postDelayed({
                    if (hasNextTrack == true) {
                        if(!isCalledNext){
                            trackListListener?.onTrackChange(true)
                            isCalledNext = true
                        }
                    } else {
                        closePlayer()
                    }
                }, 1000)
            }else if(position > 0 && duration > 0){
                // Any later mid-content position clears the latch, so the next time the end is
                // reached the next track can be requested again.
                isCalledNext = false
            }
            val progress = if (duration > 0) (position * 100 / duration) else 0
            playerControlView?.setTimeline(progress.toInt(), getDuration(duration - position))
        }
        baseHandler.postDelayed(checkPosition, 1000)
    }


    private val sendKeepALiveEvent = Runnable {
        handleKeepALive()
    }

    // Logs the current position, then reposts itself every five minutes until removeEventHandler
    // cancels it.
    private fun handleKeepALive() {
        mPlayer?.let {
            val currentPosition = it.currentPosition
            sendLogData(currentPosition, videoUrl ?: "", "keepalive")
        }
        baseHandler.postDelayed(sendKeepALiveEvent, 5 * 60_000)
    }

    fun removeEventHandler() {
        baseHandler.removeCallbacks(sendKeepALiveEvent)
    }


    private fun updateContent() {
        // Resets the timing and the once-only analytics flag for the new content item.
        startContentTime = System.currentTimeMillis()
        isEventSent = false
        // The provided ad data is used only when it has a config; otherwise the injected default
        // is used.
        val data = if (mAdsData?.config != null) mAdsData else mJWAdsDefaultViewData
        val adsDates = ArrayList<AdBreak>()
        data?.config?.let {
            // The uppercased client value is unused, but ads are only built when it is non-null.
            it.client?.toUpperCase()?.let {
                if (!mAuthManager.isPremium()) {
                    // Premium users get an empty schedule. A break with offset "pre" or "post"
                    // becomes a pre- or post-roll, and any other offset is parsed as a number for
                    // a mid-roll, so offsets "pre", "600" and "post" give three breaks.
                    data?.breaks?.forEach {
                        when (it.offset) {
                            "pre" -> {
                                it.url?.let {
                                    adsDates.add(AdBreak(it, AdBreak.Roll.PRE))
                                }
                            }
                            "post" -> {
                                it.url?.let {
                                    adsDates.add(AdBreak(it, AdBreak.Roll.POST))
                                }
                            }
                            else -> {
                                context?.let { c ->
                                    if (!AppUtils.isAr(c)) {
                                        it.offset?.toLong()?.let { group ->
                                            it.url?.let {
                                                adsDates.add(AdBreak(arrayListOf(it), group))
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            }

        }

        // lowest resolution source, kept only if it is an HLS stream; otherwise the highest one
        var source = videoData?.playlist?.mapNotNull {
            it?.sources?.sortedBy { getResolutionFromLabel(it?.label) ?: 0 }
        }?.flatten()?.firstOrNull()
        if (source?.file?.contains(".m3u8") != true) {
            source = videoData?.playlist?.mapNotNull {
                it?.sources?.sortedBy { itm -> getResolutionFromLabel(itm?.label) ?: 0 }
            }?.flatten()?.lastOrNull()
        }
        // staging
        context?.let { if (it.isStage) source = videoData?.playlist?.mapNotNull { it?.sources }?.flatten()?.firstOrNull() }
        // If no source is found, videoUrl keeps its previous value and the old stream is prepared
        // again.
        source?.let { videoUrl = it.file }

        adSchedule = adsDates
        title?.let {
            // The control view is created or refreshed only when a title is set; without one it
            // stays null, and onViewCreated attaches no controls.
            prepareControls(it, episode?.let { getEpisode(it) })
        }


        videoUrl?.let {
            video = ExternalMedia(it, adsDates, null, null)

            val epId = episode?.mediaJwId
            playerControlView?.setCurrentEpisode(epId)
            playerControlView?.setPlayLink(videoUrl)

            // Before onCreateView, player is null and nothing is prepared here.
            video?.let { video ->
                player?.prepare(video, autoStart)
            }
            checkIsMute()
        }
    }


    // Reads a label of the form "<number>p": "720p" splits into ["720", ""] and gives 720, while
    // "1080p60" or "HD" gives null, which callers sort as 0.
    private fun getResolutionFromLabel(name: String?): Int? {
        return name?.split("p")?.let { arr ->
            if (arr.size == 2 && arr[1].isBlank()) arr.first().toIntOrNull()
            else null
        }
    }


    // Runs at most once per content item. play_start is the time from updateContent to first play,
    // and ad_start is the time from the last ad start. The play log is sent only while
    // startContentTime is non-zero, and it starts keepalive logging with a first delay of one
    // minute.
    private fun sendAnalytics() {
        if (isEventSent) {
            return
        }

        val currentTimeMillis = System.currentTimeMillis()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title)

        if (startContentTime > 0) {
            // For example, with updateContent at 1000, an ad starting at 3000 and play at 20000,
            // play_start is 19000 and both time_without_ads and ad_start are 17000.
            val start = currentTimeMillis - startContentTime
            bundle.putLong("play_start", start)

            var withoutAds = -1L
            if (startAdsTime > 0) {
                withoutAds = currentTimeMillis - startAdsTime
            }

            videoUrl?.let {
                sendLogData(start, it, "play", withoutAds)
            }

            baseHandler.removeCallbacks(sendKeepALiveEvent)
            baseHandler.postDelayed(sendKeepALiveEvent, 60_000)

            startContentTime = 0
        }

        if (startAdsTime > 0) {
            bundle.putLong("ad_start", currentTimeMillis - startAdsTime)
            startAdsTime = 0
        }


        episode?.let {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id-" + it.mediaJwId)
            bundle.putString("episode", title + " S" + it.season + "E" + it.episode + " " + it.title)
        }

        bundle.putInt("premium", if (mAuthManager.isPremium()) 1 else 0)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "video")

        analytics?.logEvent("videos", bundle)

        isEventSent = true
    }


    @SuppressLint("HardwareIds")
    private fun sendLogData(time: Long, url: String, action: String, timeWithoutAds: Long = -1L) {
        val handlerThread = HandlerThread("test")
        handlerThread.start()
        Handler(handlerThread.looper).post {
            val metaInfo = JsonObject()
            // lte in the query is 1 when AppUtils.isNetworkConnected reports false.
            val isConnect = !AppUtils.isNetworkConnected(context)
            metaInfo.addProperty("appVersion", "6.1.2(6003160)")
            metaInfo.addProperty("applicationId", "com.peltadex")
            metaInfo.addProperty("deviceName", (Build.MANUFACTURER + " " + Build.MODEL))
            metaInfo.addProperty("osVersion", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT +
                    ")")
            metaInfo.addProperty("is_premium", mAuthManager.isPremium())
            metaInfo.addProperty("user_id", AuthManager.USER_ID)
            metaInfo.addProperty("device_uuid", Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID))

            // Added only for positive values, so the default of -1 and keepalive calls leave it
            // out.
            if (timeWithoutAds > 0) {
                metaInfo.addProperty("time_without_ads", timeWithoutAds)
            }

            val meta = metaInfo.toString()

            // Every parameter goes into one GET query string; the stream URL and the JSON metadata
            // are percent-encoded with Uri.encode.
            val u = resources.getString(R.string.link_log) + "?version=FLOW_1.0&lte=" + (if (isConnect) 1 else 0) + "&message=" + time + "&url=" + android.net.Uri.encode(url) +
                    "&ts=" + System.currentTimeMillis() + "&action=" + action + "&extra=" + android.net.Uri.encode(meta)

            try {
                // Failures are only printed; nothing is retried and nothing is reported to the
                // caller.
                val response = OkHttpClient().newCall(Request.Builder().url(u).build()).execute().body()
                System.out.print(response?.string())
            } catch (e: Exception) {
                System.out.print(e)
            }
            handlerThread.quit()
        }
    }
}
