/*
 * Holds an audio track's id, display name and language, plus renderer, track group and format
 * indices that the BaseTrack overrides return unchanged.
 */
package com.peltadex.tellycore.player

data class AudioTrack(val id: Int, val name: String, val lang: String,
					  val rendererIndex: Int, val trackGroupIndex: Int, val formatIndex: Int): BaseTrack() {
    override fun `getRendererIndex$app_originalGooglePlayRelease`() = rendererIndex
    override fun `getTrackGroupIndex$app_originalGooglePlayRelease`() = trackGroupIndex
    override fun `getFormatIndex$app_originalGooglePlayRelease`() = formatIndex
}
