package codescanner.di

import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity

/**
 * Holds the code scanner screen for the providers of its graph.
 */
class CodeScannerModule(
    @JvmField val activity: CodeScannerActivity
)
