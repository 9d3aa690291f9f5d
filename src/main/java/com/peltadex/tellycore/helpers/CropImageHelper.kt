package com.peltadex.tellycore.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File

/**
 * Picks an image from the gallery or the camera. Each camera capture gets its own file name until
 * resetCaptureFileName, so a later pick never hands back an older photo.
 */
object CropImageHelper {
    private const val PICK_IMAGE_REQUEST_CODE = 200
    private var captureFileName: String? = null

    private fun captureUri(context: Context): Uri {
        val name = captureFileName ?: "pickImageResult${System.currentTimeMillis()}.jpeg".also { captureFileName = it }
        return Uri.fromFile(File(context.externalCacheDir ?: context.cacheDir, name))
    }

    fun startPickImageActivity(context: Context, fragment: Fragment) {
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri(context))
        val chooser = Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        fragment.startActivityForResult(chooser, PICK_IMAGE_REQUEST_CODE)
    }

    /** The picked image, or the camera capture when the result carries no data. */
    fun getPickImageResultUri(context: Context, data: Intent?): Uri = data?.data ?: captureUri(context)

    fun resetCaptureFileName() {
        captureFileName = null
    }

    fun getActivityResult(data: Intent?): CropImage.ActivityResult = CropImage.getActivityResult(data)
}
