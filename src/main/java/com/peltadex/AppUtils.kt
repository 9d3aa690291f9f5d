/*
 * Static helpers that read device facts from a Context: the secure Android ID, tablet and AR
 * flags, and whether the active network is Wi-Fi.
 */
package com.peltadex

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Log

class AppUtils {
    companion object {
        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        /**
         * True if the screen size class is large or bigger, or else if the is_tablet resource is
         * true; a missing resource counts as false.
         */
        fun isTablet(context: Context): Boolean = ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)
                || getSafeBoolean(context.resources, R.bool.is_tablet, false)

        fun isAr(context: Context): Boolean = getSafeBoolean(context.resources, R.bool.is_ar, false)

        fun isNetworkConnected(context: Context?): Boolean {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // True only when an active network exists and its type name equals WIFI in any case;
            // mobile data or no network both give false.
            if (cm.activeNetworkInfo != null) return cm.activeNetworkInfo!!.typeName.equals("WIFI", ignoreCase = true)
            return false
        }

        /**
         * Returns the fallback and logs the id instead of throwing when the id has no resource.
         */
        private fun getSafeBoolean(resources: Resources, booleanResourceId: Int, value: Boolean): Boolean {
            return try {
                resources.getBoolean(booleanResourceId)
            } catch (e: Resources.NotFoundException) {
                Log.e("Telly", "getSafeBoolean - Not found: $booleanResourceId")
                return value
            }
        }
    }
}
