/*
 * Moves a player view out of its layout into a fullscreen dialog and back, hiding the system bars
 * and action bars while fullscreen and restoring them afterwards. At construction the manager
 * records the view's parent, its index and layout params, the view's system UI flags and whether
 * each kind of action bar is showing, and exiting replays that record. enterFullscreen and
 * exitFullscreen are guarded by one flag, so a repeated call is ignored. The view must already sit
 * in a ViewGroup when the manager is built, and the dialog sends back presses and key events to
 * the player view.
 */
package com.peltadex.tellycore.player

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

class FullscreenManager(private val playerView: TellyplayerView) {
    /**
     * Record of window state; the defaults are what gets recorded when there is no Activity or no
     * action bar.
     */
    private data class WindowProperties(
        var systemUiVisibility: Int = DEFAULT_SYSTEM_UI_VISIBILITY,
        var isActionBarShowing: Boolean = DEFAULT_ACTION_BAR_SHOWING,
        var isSupportActionBarShowing: Boolean = DEFAULT_SUPPORT_ACTION_BAR_SHOWING
    ) {
        companion object {
            const val DEFAULT_SYSTEM_UI_VISIBILITY = 0
            const val DEFAULT_ACTION_BAR_SHOWING = false
            const val DEFAULT_SUPPORT_ACTION_BAR_SHOWING = false
        }
    }

    private data class PlayerViewProperties(
        val parent: ViewGroup,
        val indexInParent: Int,
        val layoutParams: ViewGroup.LayoutParams
    )

    /**
     * Handles both the framework action bar and the AppCompat support bar; an AppCompatActivity is
     * also an Activity, so both branches can run for one context.
     */
    private object ActionBarManager {
        fun hideActionBar(context: Context) {
            if (context is Activity) {
                context.actionBar?.hide()
            }
            if (context is AppCompatActivity) {
                context.supportActionBar?.hide()
            }
        }

        /**
         * Only bars that were showing when the record was taken are shown again, so a bar that
         * started hidden stays hidden.
         */
        fun showActionBar(context: Context, windowProperties: WindowProperties) {
            if (context is Activity && windowProperties.isActionBarShowing) {
                context.actionBar?.show()
            }

            if (context is AppCompatActivity && windowProperties.isSupportActionBarShowing) {
                context.supportActionBar?.show()
            }
        }

        fun isActionBarShowing(context: Context): Boolean {
            if (context is Activity) {
                return context.actionBar?.isShowing ?: WindowProperties.DEFAULT_ACTION_BAR_SHOWING
            }

            return WindowProperties.DEFAULT_ACTION_BAR_SHOWING
        }

        fun isSupportActionBarShowing(context: Context): Boolean {
            if (context is AppCompatActivity) {
                return context.supportActionBar?.isShowing
                    ?: WindowProperties.DEFAULT_SUPPORT_ACTION_BAR_SHOWING
            }

            return WindowProperties.DEFAULT_SUPPORT_ACTION_BAR_SHOWING
        }
    }

    /**
     * Taken once here, so exiting restores the state from construction time, not the state just
     * before entering.
     */
    private val originalWindowProperties = getOriginalWindowProperties()
    private val originalPlayerViewProperties = getOriginalPlayerViewProperties()
    private val fullScreenDialog =
        object : Dialog(
            playerView.context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ) {
            // Goes through the player view instead of the default dismiss, which would leave the
            // view inside the dialog and isFullscreen still true.
            override fun onBackPressed() {
                playerView.setFullscreen(false)
            }
        }
    private var isFullscreen = false

    init {
        fullScreenDialog.setOnKeyListener { _, keyCode, event ->
            playerView.onKeyListener?.onKey(playerView, keyCode, event)
            // Returning false lets the dialog still handle the key itself after the player's
            // listener has seen it.
            false
        }
    }

    private fun getOriginalPlayerViewProperties(): PlayerViewProperties {
        // Throws if the view has no parent yet.
        val parent = playerView.parent as ViewGroup
        return PlayerViewProperties(
            parent,
            parent.indexOfChild(playerView),
            playerView.layoutParams
        )
    }

    private fun getOriginalWindowProperties(): WindowProperties {
        return WindowProperties().apply {
            systemUiVisibility = playerView.systemUiVisibility
            isActionBarShowing = ActionBarManager.isActionBarShowing(playerView.context)
            isSupportActionBarShowing = ActionBarManager.isSupportActionBarShowing(playerView.context)
        }
    }

    /**
     * With IMMERSIVE_STICKY a swipe shows the bars only for a moment before they hide again.
     */
    private fun hideSystemUI() {
        playerView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )

        ActionBarManager.hideActionBar(playerView.context)
    }

    private fun prepareEnterFullscreen() {
        // A view can have only one parent, so it must leave its layout before addContentView,
        // which would otherwise throw.
        originalPlayerViewProperties.parent.removeView(playerView)
        fullScreenDialog.addContentView(
            playerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        fullScreenDialog.show()
    }

    private fun prepareExitFullscreen() {
        (playerView.parent as ViewGroup).removeView(playerView)
        // Reinserting at the recorded index with the recorded params puts the view back in the
        // same place among its siblings.
        originalPlayerViewProperties.parent.addView(
            playerView,
            originalPlayerViewProperties.indexInParent,
            originalPlayerViewProperties.layoutParams
        )
        fullScreenDialog.dismiss()
    }

    private fun showSystemUI() {
        playerView.systemUiVisibility = originalWindowProperties.systemUiVisibility
        ActionBarManager.showActionBar(playerView.context, originalWindowProperties)
    }

    fun enterFullscreen() {
        // The flag is set first, so a second call made while entering is ignored.
        if (!isFullscreen) {
            isFullscreen = true

            prepareEnterFullscreen()
            hideSystemUI()
        }
    }

    fun exitFullscreen() {
        if (isFullscreen) {
            // The view goes back to its layout before the dialog is dismissed.
            prepareExitFullscreen()
            showSystemUI()

            isFullscreen = false
        }
    }
}
