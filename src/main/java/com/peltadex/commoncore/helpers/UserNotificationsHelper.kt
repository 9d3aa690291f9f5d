package com.peltadex.commoncore.helpers

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import com.peltadex.R
import com.peltadex.commoncore.view.NotifyUserView

/**
 *  This helper class presents neat api to notify user about some things that need to be passed
 */
internal class UserNotificationsHelper {

    internal companion object {
        fun notifyUser(context: Context, wrapperView: ViewGroup?,
                       title: CharSequence?, message: CharSequence?,
                       color: Int,
                       toastOffset: Int = -1) {
            when {
                // Without a container to host the view, the same view is shown as a toast instead.
                wrapperView == null -> {
                    logger.a { "Couldn't find wrapper view for notification, fallback to Toast..." }
                    // -1 means no offset was given. The toast is then pushed down by the theme's
                    // action bar height, or by 0 if the theme does not resolve that attribute.
                    val offset = if (toastOffset == -1) {
                        val tv = TypedValue()
                        when {
                            context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true) ->
                                TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
                            else -> 0
                        }
                    } else toastOffset
                    createColoredToast(context, title, message, color, offset).show()
                }
                else -> {
                    createNotifyView(context, title, message, color).apply {
                        // The view must be attached to the wrapper before notifyUser() is called
                        // on it.
                        wrapperView.addView(this)
                    }.notifyUser()
                }
            }

        }

        private fun createNotifyView(context: Context,
                                     title: CharSequence?, message: CharSequence?,
                                     color: Int) = NotifyUserView(context).apply {
            setTitle(title)
            setMessage(message)
            setColor(color)
        }

        private fun createColoredToast(context: Context,
                                       title: CharSequence?, message: CharSequence?,
                                       color: Int, toastOffset: Int = 0): Toast {
            return Toast(context).apply {
                createNotifyView(context, title, message, color).apply {
                    showWithoutAnimation()
                    // Full width with a fixed height from the dimension resource.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            context.resources.getDimensionPixelSize(R.dimen.view_notification_height))
                    view = this
                }
                // Pinned to the top and stretched across the screen, moved down by the offset.
                setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, toastOffset)
                duration = Toast.LENGTH_SHORT
            }
        }
    }

}
