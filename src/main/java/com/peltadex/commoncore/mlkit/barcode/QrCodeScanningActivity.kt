package com.peltadex.commoncore.mlkit.barcode

import androidx.appcompat.app.AppCompatActivity

/**
 * An empty screen in place of the missing QR scanner: no camera and no ML Vision here (their
 * frame processing is out of the build). It never sets the "barcode" result AppleTvFragment
 * reads, so back leaves the typed code as it was. AppleTvFragment starts it, and no view reaches
 * that screen.
 */
class QrCodeScanningActivity : AppCompatActivity()
