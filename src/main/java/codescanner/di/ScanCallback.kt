package codescanner.di

import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode

/**
 * Takes the first code the detector read and matches it against the job's tasks on the UI thread.
 */
class ScanCallback(private val activity: CodeScannerActivity) : Detector.Processor<Barcode> {

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val barcodes = detections.detectedItems
        if (barcodes.size() == 0) return
        val value = barcodes.valueAt(0).rawValue ?: return
        CodeScannerActivity.lastScannedValue = value
        activity.runOnUiThread(UiTask(0, activity))
    }

    override fun release() {}
}
