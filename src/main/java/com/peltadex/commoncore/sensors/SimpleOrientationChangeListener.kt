package com.peltadex.commoncore.sensors

import android.content.Context
import android.view.OrientationEventListener

/**
 * Listens to the device's orientation while enabled.
 */
abstract class SimpleOrientationChangeListener(context: Context) : OrientationEventListener(context)
