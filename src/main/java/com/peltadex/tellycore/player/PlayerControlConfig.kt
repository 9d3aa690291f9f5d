/*
 * Holds player control settings in a string-keyed map, with the UI options packed as bit flags
 * under KEY_UI. The Builder edits its own map: the flag setters go through toggleFlag, which
 * starts from UI_FLAG_DEFAULT the first time a flag changes. Other keys hold a controls URL, an
 * array of plugin names or any custom value, and build wraps the builder's map.
 */
package com.peltadex.tellycore.player

import androidx.annotation.Keep

@Keep
class PlayerControlConfig(
    private val config: HashMap<String, Any> = hashMapOf()
) {
    companion object {
        const val KEY_UI = "ui"
        const val KEY_CONTROLS_URL = "controls_url"
        const val KEY_PLUGINS = "plugins"

        /**
         * Each flag is a distinct power of two, so several can be combined with or in one Int.
         */
        const val UI_FLAG_NO_FULLSCREEN = 1
        const val UI_FLAG_NO_VOLUME_CONTROL = 2
        const val UI_FLAG_NO_MUTE = 4
        const val UI_FLAG_USE_DRAG_HANDLE = 16
        const val UI_FLAG_USE_PLAY_2 = 32
        const val UI_FLAG_USE_PLAY_3 = 64
        const val UI_FLAG_USE_THIN_CONTROL_BAR = 128
        const val UI_FLAG_NO_CONTROLS = 1024
        /**
         * 2 or 4 gives 6, so by default volume and mute controls are off.
         */
        const val UI_FLAG_DEFAULT = UI_FLAG_NO_VOLUME_CONTROL or
                UI_FLAG_NO_MUTE
    }

    fun contains(key: String): Boolean {
        return config.containsKey(key)
    }

    operator fun set(key: String, value: Any) {
        config[key] = value
    }

    operator fun get(key: String): Any? {
        return config[key]
    }

    /**
     * Returns the backing map itself, so it shows later set calls.
     */
    val all: Map<String, Any>
        get() = config

    @Keep
    class Builder {
        private val config: HashMap<String, Any> = hashMapOf()

        fun setUsePlay2(value: Boolean): Builder {
            toggleFlag(UI_FLAG_USE_PLAY_2, value)
            return this
        }

        fun setUsePlay3(value: Boolean): Builder {
            toggleFlag(UI_FLAG_USE_PLAY_3, value)
            return this
        }

        /**
         * Inverted flag: passing true clears UI_FLAG_NO_FULLSCREEN and passing false sets it.
         */
        fun setFullscreenControl(value: Boolean): Builder {
            toggleFlag(UI_FLAG_NO_FULLSCREEN, !value)
            return this
        }

        fun setVolumeControl(value: Boolean): Builder {
            toggleFlag(UI_FLAG_NO_VOLUME_CONTROL, !value)
            return this
        }

        fun setMuteControl(value: Boolean): Builder {
            toggleFlag(UI_FLAG_NO_MUTE, !value)
            return this
        }

        fun setControlsVisible(value: Boolean): Builder {
            toggleFlag(UI_FLAG_NO_CONTROLS, !value)
            return this
        }

        fun setUseThinControlBar(value: Boolean): Builder {
            toggleFlag(UI_FLAG_USE_THIN_CONTROL_BAR, value)
            return this
        }

        fun setUseDragHandle(value: Boolean): Builder {
            toggleFlag(UI_FLAG_USE_DRAG_HANDLE, value)
            return this
        }

        fun setControlUrl(url: String): Builder {
            config[KEY_CONTROLS_URL] = url
            return this
        }

        fun setCustom(key: String, value: Any): Builder {
            config[key] = value
            return this
        }

        fun enablePlugins(plugins: Array<String>): Builder {
            config[KEY_PLUGINS] = plugins
            return this
        }

        /**
         * The new config shares this map, so builder calls made after build also change it. If no
         * flag setter ran, KEY_UI is absent rather than holding the default.
         */
        fun build(): PlayerControlConfig = PlayerControlConfig(config)

        private fun toggleFlag(flag: Int, enabled: Boolean) {
            // With no value yet the default 6 is used, so setUsePlay2(true) stores 6 or 32 = 38
            // and setVolumeControl(true) stores 6 and not 2 = 4. A non-Int stored under KEY_UI
            // through setCustom makes the cast throw ClassCastException.
            val currentValue = config[KEY_UI] ?: UI_FLAG_DEFAULT
            config[KEY_UI] = if (enabled) currentValue as Int or flag else currentValue as Int and flag.inv()
        }
    }
}
