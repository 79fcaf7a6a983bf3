package l

import codescanner.di.ActivityProvider
import codescanner.di.CodeScannerModule

/** The code scanner screen itself (codescanner.di.ActivityProvider). */
fun ActivityModuleProvider(kind: Int, module: CodeScannerModule) = ActivityProvider(module, kind)
