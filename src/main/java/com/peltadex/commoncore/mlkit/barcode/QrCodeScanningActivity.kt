package com.peltadex.commoncore.mlkit.barcode

import androidx.appcompat.app.AppCompatActivity

/**
 * Camera screen that scans a QR code for AppleTvFragment, which reads the text from the
 * "barcode" extra of its result.
 */
class QrCodeScanningActivity : AppCompatActivity()
