/*
 * Context helpers that read the active network from the connectivity service and mark stage builds
 * by their package name.
 */
package com.peltadex.commoncore.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

val Context.networkInfo
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

val Context.isStage
    get() = packageName.contains(".stage")
