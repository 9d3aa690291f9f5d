/*
 * A dialog click listener that ignores the dialog and the button index and always passes 0.0 to
 * the callback.
 */
package com.peltadex.videodetail.presentation

import android.content.DialogInterface

class PositionDialogClickListener(private val callback: (Double) -> Unit) :
    DialogInterface.OnClickListener {
    // Starts playback from the beginning
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback(0.0)
    }
}
