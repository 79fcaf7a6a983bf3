// Stand-in for the image cropper com.theartofdev.edmodo:android-image-cropper (not served): only the option
// types the app names. CropImageActivity hands them on by name to the served fork's (com.canhub.cropper).
package com.theartofdev.edmodo.cropper

class CropImageView private constructor() {

    /** When the crop window's guidelines show. */
    enum class Guidelines { OFF, ON_TOUCH, ON }

    /** Shape of the crop window. */
    enum class CropShape { RECTANGLE, OVAL }
}
