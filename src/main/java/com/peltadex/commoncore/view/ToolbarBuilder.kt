/*
 * Builds and configures a screen toolbar (left and right icon buttons, logo, title and badge)
 * found inside a given view. Instances come only from the companion's factory functions, which all
 * end in the three-argument setup: it creates the builder and runs an optional configuration block
 * with the builder as receiver. The preset factories apply their own layout first and then call
 * update with the caller's block, so the caller's settings run last and win. Logo and title take
 * turns: showing one hides the other.
 */
package com.peltadex.commoncore.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.navigation.Navigator

class ToolbarBuilder private constructor(view: View, private val mNavigator: Navigator?) {

    /**
     * Lookups run once, in the constructor; if the view lacks one of these ids, assigning the null
     * result to these non-null properties throws right away.
     */
    private val mLeftButton: ImageButton = view.findViewById(R.id.btn_left)
    private val mRightButton: ImageButton = view.findViewById(R.id.btn_right)
    private val mLogo: ImageView = view.findViewById(R.id.iv_telly)
    private val mTitle: TextView = view.findViewById(R.id.tv_title)
    private val mBadge: BadgeView = view.findViewById(R.id.bv_badge)

    fun hideBadge() = mBadge.gone()

    fun hideLeftButton() = mLeftButton.gone()

    fun hideLogo() = mLogo.gone()

    fun hideRightButton() = mRightButton.gone()

    /**
     * Returns the builder itself, so calls can be chained, unlike the other setters.
     */
    fun setTitle(title: CharSequence) = apply {
        mLogo.gone()
        mTitle.text = title
        mTitle.visible()
    }

    fun setTitle(title: Int) = apply {
        mLogo.gone()
        mTitle.setText(title)
        mTitle.visible()
    }

    /**
     * The button is made visible even when action is null.
     */
    fun setupLeftButton(icon: Int, action: (() -> Any)?) {
        mLeftButton.setImageResource(icon)
        mLeftButton.onClick(action)
        showLeftButton()
    }

    fun setupRightButton(icon: Int, action: (() -> Any)?) {
        mRightButton.setImageResource(icon)
        mRightButton.onClick(action)
        showRightButton()
    }

    fun showBackButton() {
        if (mNavigator != null) {
            // A bound reference, so pressing the button calls pop on this builder's own navigator.
            setupLeftButton(R.drawable.back_button, mNavigator::pop)
        } else {
            // Without a navigator the left button is left unchanged and only an error is logged.
            ToolbarBuilderKt.logger.error("ToolbarBuilder has to have navigator to perform back action")
        }
    }

    fun showBadge(unreadCount: Int) {
        mBadge.setCount(unreadCount)
        mBadge.visible()
    }

    fun showLeftButton() = mLeftButton.visible()

    fun showLogo() {
        mLogo.visible()
        mTitle.gone()
    }

    fun showRightButton() = mRightButton.visible()

    fun showShareButton(action: (() -> Any)?) {
        setupRightButton(R.drawable.share_icon, action)
    }

    /**
     * A null block does nothing.
     */
    fun update(block: (ToolbarBuilder.() -> Unit)?) {
        block?.invoke(this)
    }

    companion object {

        fun setup(view: View, block: (ToolbarBuilder.() -> Unit)?): ToolbarBuilder {
            return setup(view, null, block)
        }

        /**
         * There is no navigator here, so calling showBackButton inside the block would only log an
         * error.
         */
        fun setupForOverlay(view: View, onClose: (() -> Any)?, block: (ToolbarBuilder.() -> Unit)? = null) =
                setup(view) {
                    showLogo()
                    setupLeftButton(R.drawable.close_button, onClose)
                    update(block)
                }

        fun setupForRoot(view: View, navigator: Navigator, block: (ToolbarBuilder.() -> Unit)? = null) = setup(view, navigator) {
            showLogo()
            update(block)
        }

        fun setupForSubScreenWithoutTitle(
                view: View,
                navigator: Navigator,
                block: (ToolbarBuilder.() -> Unit)? = null
        ) = setup(view, navigator) {
            showLogo()
            showBackButton()
            update(block)
        }

        /**
         * Starts from the title-less preset (logo plus back button), then setTitle hides the logo
         * again. The result is a back button and a title, with the caller's block applied after
         * both.
         */
        fun setupForSubScreenWithTitle(
                view: View,
                navigator: Navigator,
                title: CharSequence,
                block: (ToolbarBuilder.() -> Unit)? = null
        ) =
                setupForSubScreenWithoutTitle(view, navigator) {
                    setTitle(title)
                    update(block)
                }

        fun setupForSubScreenWithTitle(
                view: View,
                navigator: Navigator,
                titleRes: Int,
                block: (ToolbarBuilder.() -> Unit)? = null
        ) =
                setupForSubScreenWithoutTitle(view, navigator) {
                    setTitle(titleRes)
                    update(block)
                }

        /**
         * Every other factory ends here, so each builder is created through this function.
         */
        fun setup(view: View, navigator: Navigator?, block: (ToolbarBuilder.() -> Unit)?): ToolbarBuilder {
            val toolbar = ToolbarBuilder(view, navigator)
            toolbar.update(block)
            return toolbar
        }
    }
}
