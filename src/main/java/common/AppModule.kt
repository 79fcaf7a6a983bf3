package common

/** The stateless permission module, under the name the earning details screen imports. */
typealias AppModule = v6.AppUtils
