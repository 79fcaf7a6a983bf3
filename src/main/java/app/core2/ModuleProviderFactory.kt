package app.core2

import codescanner.di.ActivityProvider
import codescanner.di.CodeScannerModule

/** The code scanner screen itself (codescanner.di.ActivityProvider). */
fun ModuleProviderFactory(kind: Int, module: CodeScannerModule) = ActivityProvider(module, kind)
