/*
 * Shows colored notifications from fragments and activities. The extension functions turn string
 * and color resource ids into text and a color value, then pass everything to
 * UserNotificationsHelper.notifyUser. If a wrapper ViewGroup is found, a NotifyUserView is added
 * to it. Otherwise the same kind of view is shown inside a Toast at the top of the screen. The
 * last argument of each notifyUser extension, -1 by default, reaches the helper as toastOffset.
 */
package com.peltadex.commoncore.helpers

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import com.peltadex.R
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.NotifyUserView
import com.peltadex.tellycore.baseactivities.BaseActivity
import mu.KLogger
import mu.KotlinLogging

private val logger: KLogger = KotlinLogging.logger {}

//region BaseFragment extensions
fun BaseFragment.notifyUser(title: CharSequence?, message: CharSequence?, color: Int, wrapperId: Int? = R.id.notifications_wrapper, duration: Int = -1) {
    // Nothing is shown while the fragment has no context. The wrapper becomes null when the
    // fragment has no view or the id is not in its layout, and a null wrapper sends the helper to
    // the Toast path.
    context?.let {
        val wrapper: ViewGroup? = wrapperId?.let {
            view?.findViewById<ViewGroup>(wrapperId)
        }
        // Here color is a color resource id. It is resolved to a color value before the call,
        // because the helper applies the int as given.
        UserNotificationsHelper.notifyUser(it, wrapper, title, message, resources.getColor(color), duration)
    }
}

fun BaseFragment.notifyUser(titleRes: Int?, messageRes: Int?, color: Int, wrapperId: Int? = R.id.notifications_wrapper, duration: Int = -1) {
    // A null resource id or a missing context gives an empty string, so this overload never passes
    // null text on.
    val title = titleRes?.let {
        context?.getString(it)
    } ?: ""

    val message: String = messageRes?.let {
        context?.getString(it)
    } ?: ""

    notifyUser(title, message, color, wrapperId, duration)
}

/**
 * The fixed color resource picks the style. Only wrapperId can be overridden, and the offset stays
 * at its -1 default.
 */
fun BaseFragment.notifyFailure(titleRes: Int? = null, messageRes: Int? = null, wrapperId: Int? = R.id.notifications_wrapper) {
    notifyUser(titleRes, messageRes, R.color.failure, wrapperId)
}

fun BaseFragment.notifySuccess(titleRes: Int? = null, messageRes: Int? = null, wrapperId: Int? = R.id.notifications_wrapper) {
    notifyUser(titleRes, messageRes, R.color.success, wrapperId)
}

fun BaseFragment.notifyNeutral(titleRes: Int? = null, messageRes: Int? = null) {
    notifyUser(titleRes, messageRes, R.color.neutral)
}

fun BaseFragment.notifyFailure(title: CharSequence? = null, message: CharSequence? = null) {
    notifyUser(title, message, R.color.failure)
}

fun BaseFragment.notifySuccess(title: CharSequence? = null, message: CharSequence? = null) {
    notifyUser(title, message, R.color.success)
}

fun BaseFragment.notifyNeutral(title: CharSequence? = null, message: CharSequence? = null) {
    notifyUser(title, message, R.color.neutral)
}
//endregion

//region BaseActivity extensions
fun BaseActivity.notifyUser(title: CharSequence?, message: CharSequence?, color: Int, wrapperId: Int? = R.id.notifications_wrapper, duration: Int = -1) =
        UserNotificationsHelper.notifyUser(this, wrapperId?.let { findViewById<ViewGroup>(wrapperId) }, title, message, resources.getColor(color), duration)

/**
 * Strings come from the activity's own resources, so unlike the fragment version no context check
 * is needed.
 */
fun BaseActivity.notifyUser(titleRes: Int?, messageRes: Int?, color: Int, wrapperId: Int? = R.id.notifications_wrapper, duration: Int = -1) {
    val title = titleRes?.let {
        resources.getString(it)
    } ?: ""

    val message: String = messageRes?.let {
        resources.getString(it)
    } ?: ""

    notifyUser(title, message, color, wrapperId, duration)
}

fun BaseActivity.notifyFailure(titleRes: Int? = null, messageRes: Int? = null) {
    notifyUser(titleRes, messageRes, R.color.failure)
}

fun BaseActivity.notifySuccess(titleRes: Int? = null, messageRes: Int? = null) {
    notifyUser(titleRes, messageRes, R.color.success)
}

fun BaseActivity.notifyNeutral(titleRes: Int? = null, messageRes: Int? = null) {
    notifyUser(titleRes, messageRes, R.color.neutral)
}

fun BaseActivity.notifyFailure(title: CharSequence? = null, message: CharSequence? = null) {
    notifyUser(title, message, R.color.failure)
}

fun BaseActivity.notifySuccess(title: CharSequence? = null, message: CharSequence? = null) {
    notifyUser(title, message, R.color.success)
}

fun BaseActivity.notifyNeutral(title: CharSequence? = null, message: CharSequence? = null) {
    notifyUser(title, message, R.color.neutral)
}

/**
 * Shows a neutral notification without a wrapper view, using a duration of 0.
 */
fun BaseActivity.notifyNeutralInToolbar(titleRes: Int? = null, messageRes: Int? = null) =
        notifyUser(titleRes, messageRes, R.color.neutral, wrapperId = null, duration = 0)
//endregion

/**
 *  This helper class presents neat api to notify user about some things that need to be passed
 */
internal class UserNotificationsHelper {

    internal companion object {
        /**
         * Chooses the display path only by whether a wrapper view was passed in.
         */
        fun notifyUser(context: Context, wrapperView: ViewGroup?,
                       title: CharSequence?, message: CharSequence?,
                       color: Int,
                       toastOffset: Int = -1) {
            when {
                wrapperView == null -> {
                    logger.error { "Couldn't find wrapper view for notification, fallback to Toast..." }
                    // -1 means no offset was given, so the toast is placed below the theme's
                    // actionBarSize. For example, 56dp at density 2.0 gives 112 pixels.
                    val offset = if (toastOffset == -1) {
                        val tv = TypedValue()
                        when {
                            // resolveAttribute returns false when the theme does not define the
                            // attribute, and then the offset falls back to 0.
                            context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true) ->
                                TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
                            else -> 0
                        }
                    } else toastOffset
                    createColoredToast(context, title, message, color, offset).show()
                }
                else -> {
                    // The view is attached to the wrapper before notifyUser is called on it, so it
                    // is already in the layout when it runs.
                    createNotifyView(context, title, message, color).apply {
                        wrapperView.addView(this)
                    }.notifyUser()
                }
            }

        }

        /**
         * Both paths share this builder, so the toast and the in-layout view carry the same title,
         * message and color.
         */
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
            // Replaces the default text toast with the notification view as custom content.
            return Toast(context).apply {
                createNotifyView(context, title, message, color).apply {
                    // The toast path calls showWithoutAnimation and never calls notifyUser, unlike
                    // the wrapper path.
                    showWithoutAnimation()
                    // The view fills the width, and its height is fixed by the
                    // view_notification_height dimension.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            context.resources.getDimensionPixelSize(R.dimen.view_notification_height))
                    view = this
                }
                // Pins the toast to the top, stretches it across the width and moves it down by
                // toastOffset pixels.
                setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, toastOffset)
                duration = Toast.LENGTH_SHORT
            }
        }
    }

}
