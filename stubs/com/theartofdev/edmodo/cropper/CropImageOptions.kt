// Stand-in for the image cropper com.theartofdev.edmodo:android-image-cropper (not served): the options the
// app sets; CropImageActivity turns them into the served fork's options (com.canhub.cropper.CropImageOptions).
package com.theartofdev.edmodo.cropper

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class CropImageOptions() : Parcelable {
    @JvmField var guidelines = CropImageView.Guidelines.ON_TOUCH
    @JvmField var cropShape = CropImageView.CropShape.RECTANGLE
    /** Largest size of the cropped image in pixels; 0 leaves that side as cropped. */
    @JvmField var maxCropResultWidth = 0
    @JvmField var maxCropResultHeight = 0
    @JvmField var autoZoomEnabled = true
    /** The format of the cropped image file; JPEG unless the caller sets another. */
    @JvmField var outputCompressFormat = Bitmap.CompressFormat.JPEG

    private constructor(source: Parcel) : this() {
        guidelines = CropImageView.Guidelines.valueOf(source.readString()!!)
        cropShape = CropImageView.CropShape.valueOf(source.readString()!!)
        maxCropResultWidth = source.readInt()
        maxCropResultHeight = source.readInt()
        autoZoomEnabled = source.readInt() == 1
        outputCompressFormat = Bitmap.CompressFormat.valueOf(source.readString()!!)
    }

    /** Throws IllegalArgumentException on a negative size. */
    fun validate() {
        require(maxCropResultWidth >= 0) { "Cannot set max crop result width to a negative value" }
        require(maxCropResultHeight >= 0) { "Cannot set max crop result height to a negative value" }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guidelines.name)
        dest.writeString(cropShape.name)
        dest.writeInt(maxCropResultWidth)
        dest.writeInt(maxCropResultHeight)
        dest.writeInt(if (autoZoomEnabled) 1 else 0)
        dest.writeString(outputCompressFormat.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CropImageOptions> {
        override fun createFromParcel(source: Parcel) = CropImageOptions(source)
        override fun newArray(size: Int) = arrayOfNulls<CropImageOptions>(size)
    }
}
