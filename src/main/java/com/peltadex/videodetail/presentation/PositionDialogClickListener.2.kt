package com.peltadex.videodetail.presentation

import android.content.DialogInterface

class PositionDialogClickListener(private val callback: (Double) -> Unit?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Every button ignores which and starts playback from position 0.0.
        callback.invoke(0.0)
    }
}
