// Stand-in for the image cropper com.theartofdev.edmodo:android-image-cropper, which no registry serves:
// only the members the app calls. The cropping itself is done by the served fork
// com.vanniktech:android-image-cropper (package com.canhub.cropper), see CropImageActivity.
package com.theartofdev.edmodo.cropper

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

object CropImage {
    const val CROP_IMAGE_EXTRA_SOURCE = com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_SOURCE
    const val CROP_IMAGE_EXTRA_OPTIONS = com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_OPTIONS
    const val CROP_IMAGE_EXTRA_BUNDLE = com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_BUNDLE
    const val CROP_IMAGE_EXTRA_RESULT = com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT
    /** Request code the caller starts CropImageActivity with. */
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    /** Result code of a crop that failed; the error is in the result's [ActivityResult.error]. */
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = com.canhub.cropper.CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE

    /** The crop's outcome: the cropped image's file uri (Uri.EMPTY when there is none), or the error. */
    class ActivityResult(val uri: Uri, val error: Exception?) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(uri, flags)
            dest.writeSerializable(error)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(source: Parcel) = ActivityResult(
                source.readParcelable(Uri::class.java.classLoader) ?: Uri.EMPTY,
                source.readSerializable() as Exception?
            )

            override fun newArray(size: Int) = arrayOfNulls<ActivityResult>(size)
        }
    }
}
