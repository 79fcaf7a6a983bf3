package codescanner.di

/** The code scanner screen itself, in the role the kind stands for. */
typealias CodeScannerModuleProvider = ActivityProvider
