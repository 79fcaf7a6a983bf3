package app.base

/** Runs onGranted or onDenied for a permission result (BooleanBranchListener). */
typealias PermissionResultListener = BooleanBranchListener
