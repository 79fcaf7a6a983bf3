package modules

/**
 * The module argument of PermissionRequesterFactory.create.
 */
typealias CommonModule = v6.AppUtils

/**
 * The module argument of DialogFactoryProvider.create.
 */
typealias DialogModule = v6.AppUtils
