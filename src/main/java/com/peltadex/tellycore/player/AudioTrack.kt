package com.peltadex.tellycore.player

/**
 * Equality covers all six fields, including the renderer, group and format indices.
 */
data class AudioTrack(val id: Int, val name: String, val lang: String,
					  override val rendererIndex: Int, override val trackGroupIndex: Int, override val formatIndex: Int): BaseTrack()
