package app.earnings2

import app.base.AppComponentProvider

/**
 * Marker interface that adds no members beyond AppComponentProvider.
 */
interface ScreenContract : AppComponentProvider
{
    // The app component's logger, stored session and resources, as the earning details screen asks
    // for them.
    fun logKitManager(): app.logging.Logger

    fun sharedPreferenceStorage(): app.session.DriverSession

    fun resourcesProvider(): app.resources.ResourcesProvider
}
