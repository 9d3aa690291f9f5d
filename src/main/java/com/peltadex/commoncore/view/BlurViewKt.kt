/*
 * Attaches a BlurView to the activity's content root so it blurs what lies beneath it, using
 * RenderScript with a default radius of 3 and a transformation matrix that is not fixed.
 */
package com.peltadex.commoncore.view

import android.app.Activity
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

fun BlurView.setup(activity: Activity, radius: Float = 3f) {
    val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content) as ViewGroup
    val windowBackground = activity.window.decorView.background

    this.setupWith(rootView)
        .setBlurAlgorithm(RenderScriptBlur(activity))
        .setBlurRadius(radius)
        .setHasFixedTransformationMatrix(false)
}
