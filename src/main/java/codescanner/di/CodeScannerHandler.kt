package codescanner.di

/**
 * The code scanner screen's reactions to what the scanner reads.
 */
interface Host {
    /** Every task's code is scanned. */
    fun navigateAfterScan()

    /** A task's code was read. */
    fun playBeep()

    /** The camera can't be used: the camera permission was denied. */
    fun onScannerStopped()

    /** A code matching no task was read. */
    fun onCodeNotFound() {}
}

/** The scanner screen's handler, under the name the screen and its view model use. */
typealias CodeScannerHandler = Host
