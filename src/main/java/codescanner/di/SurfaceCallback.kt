/*
 * Ties the camera source, shared through CodeScannerActivity's static field, to the preview
 * surface: the source starts when the surface is created and stops when the surface is destroyed.
 */
package codescanner.di

import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity
import android.view.SurfaceHolder
import java.io.IOException

/**
 * Runs the camera while the preview surface exists.
 */
class SurfaceCallback : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            CodeScannerActivity.cameraSource.start(holder)
        } catch (e: IOException) {
            // A failed start is only printed; nothing retries until the next surfaceCreated.
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        CodeScannerActivity.cameraSource.stop()
    }
}
