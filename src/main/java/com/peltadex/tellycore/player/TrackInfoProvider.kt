/*
 * Turns ExoPlayer's mapped track data into menu entries for audio and video. Both public methods
 * first ask getTrackGroupForType for the first renderer of the wanted type that has track groups.
 * They then walk every group and every format in it, building one entry per format tagged with its
 * renderer, group and format indices. Mapped info comes from the DefaultTrackSelector passed in,
 * so results stay empty until that selector has mapped tracks. Lists that would offer no real
 * choice come back empty.
 */
package com.peltadex.tellycore.player

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider

/**
 * [TrackInfoProvider] can be used with [DefaultTrackSelector] to retrieve
 * [Track] information from [ExoPlayer]
 *
 * @param context - any valid Context
 */
class TrackInfoProvider(context: Context) {

    /**
     * Shared by both list builders to turn a Format into a readable label built from its fields.
     */
    private val trackNameProvider = DefaultTrackNameProvider(context.resources)

    /**
     * Scans renderers in index order and returns the first whose type matches trackType and that
     * has at least one track group; later matching renderers are ignored, and null comes back when
     * nothing matches or no mapping exists yet.
     */
    private fun getTrackGroupForType(
        player: Player,
        trackSelector: DefaultTrackSelector,
        trackType: Int
    ): TrackGroupContainer? {

        // Null until the selector has mapped the current tracks to renderers.
        val trackInfo = trackSelector.currentMappedTrackInfo
        trackInfo?.let {
            val rendererCount = it.rendererCount
            for (i in 0 until rendererCount) {
                val trackGroups = it.getTrackGroups(i)
                if (trackGroups.length != 0) {
                    // The renderer type comes from the player, not the mapping, so the same
                    // renderer index must address both.
                    val type = player.getRendererType(i)
                    if (type == trackType) {
                        return TrackGroupContainer(trackGroups, i)
                    }
                }
            }
        }

        return null
    }

    /**
     * Retrieve an array of [AudioTrack], this is used to populate the audio track menu
     */
    fun getAudioTracks(player: Player, trackSelector: DefaultTrackSelector): ArrayList<AudioTrack> {
        val trackList = ArrayList<AudioTrack>()

        val trackGroupContainer = getTrackGroupForType(player, trackSelector, C.TRACK_TYPE_AUDIO)

        trackGroupContainer?.let { container ->
            val trackGroups = container.trackGroupArray
            val trackGroupsLength = trackGroups.length

            for (trackGroupIndex in 0 until trackGroupsLength) {
                val trackGroup = trackGroups[trackGroupIndex]
                val formatLength = trackGroup.length

                for (formatIndex in 0 until formatLength) {
                    val format = trackGroup.getFormat(formatIndex)

                    // Formats with no language are skipped, so they never appear in the audio
                    // list.
                    format.language?.let {
                        val trackName = trackNameProvider.getTrackName(format)
                        val trackLanguage = it
                        val rendererIndex = container.rendererIndex

                        trackList.add(
                            AudioTrack(
                                formatIndex,
                                trackName,
                                trackLanguage,
                                rendererIndex,
                                trackGroupIndex,
                                formatIndex
                            )
                        )
                    }
                }
            }

            // If we have one audio track or none, clear the list
            if (trackList.size <= 1) {
                // Example: one French and one English format give two entries and are kept; a
                // single labelled format or none yields an empty list.
                trackList.clear()
            }
        }

        return trackList
    }

    /**
     * Retrieve an array of [VideoTrack]s, this is used to populate the video track menu
     */
    fun getVideoTracks(player: Player, trackSelector: DefaultTrackSelector): ArrayList<VideoTrack> {
        val trackList = ArrayList<VideoTrack>()

        val trackGroupContainer = getTrackGroupForType(player, trackSelector, C.TRACK_TYPE_VIDEO)

        trackGroupContainer?.let { container ->
            val trackGroups = container.trackGroupArray
            val trackGroupsLength = trackGroups.length

            for (trackGroupIndex in 0 until trackGroupsLength) {
                val trackGroup = trackGroups[trackGroupIndex]
                val formatLength = trackGroup.length

                for (formatIndex in 0 until formatLength) {
                    val format = trackGroup.getFormat(formatIndex)

                    val width = format.width
                    val height = format.height
                    val trackName = trackNameProvider.getTrackName(format)
                    val rendererIndex = container.rendererIndex

                    trackList.add(
                        VideoTrack(
                            formatIndex,
                            trackName,
                            width,
                            height,
                            rendererIndex,
                            trackGroupIndex,
                            formatIndex
                        )
                    )
                }
            }

            // If we have more than 1 video track, add an auto track
            if (trackList.size > 1) {
                // Example: three video formats give four entries, with an Auto entry first that
                // uses LEVEL_AUTO, no size, -1 for group and format, and the real renderer index;
                // one format or none gives an empty list.
                trackList.add(0, VideoTrack((VideoTrack.LEVEL_AUTO), "Auto", null, null, container.rendererIndex, -1, -1))
            } else {
                // Else we clear the list
                trackList.clear()
            }
        }

        return trackList
    }

    /**
     * Pairs a renderer's track groups with the renderer index they were read from, so each built
     * entry can record where its format lives.
     */
    private data class TrackGroupContainer(
        val trackGroupArray: TrackGroupArray,
        val rendererIndex: Int
    )
}
