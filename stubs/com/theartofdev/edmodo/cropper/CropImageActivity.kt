// Stand-in for the image cropper com.theartofdev.edmodo:android-image-cropper (not served). The served fork's
// activity (com.vanniktech:android-image-cropper, package com.canhub.cropper) does the work: with no source it
// lets the user pick an image from the gallery, shows the crop window and crops. This class only translates the
// request (options, PNG output to a file in the cache folder) and the result (CropImage.ActivityResult).
package com.theartofdev.edmodo.cropper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File

class CropImageActivity : com.canhub.cropper.CropImageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val request = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)
        val options = request?.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS) ?: CropImageOptions()
        options.validate()
        val forkOptions = com.canhub.cropper.CropImageOptions().apply {
            guidelines = com.canhub.cropper.CropImageView.Guidelines.valueOf(options.guidelines.name)
            cropShape = com.canhub.cropper.CropImageView.CropShape.valueOf(options.cropShape.name)
            maxCropResultWidth = options.maxCropResultWidth
            maxCropResultHeight = options.maxCropResultHeight
            autoZoomEnabled = options.autoZoomEnabled
            // The caller reads the result as a file (uri.path).
            outputCompressFormat = options.outputCompressFormat
            customOutputUri = Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}.${options.outputCompressFormat.name.lowercase()}"))
            // The caller offers the camera itself; here only the gallery is a source.
            imageSourceIncludeCamera = false
            showIntentChooser = false
        }
        val forkRequest = Bundle().apply {
            putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, request?.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
            putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, forkOptions)
        }
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, forkRequest)
        super.onCreate(savedInstanceState)
    }

    override fun setResult(uri: Uri?, error: Exception?, sampleSize: Int) {
        val resultCode = if (error == null) RESULT_OK else CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE
        setResult(resultCode, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(uri ?: Uri.EMPTY, error)))
        finish()
    }
}
