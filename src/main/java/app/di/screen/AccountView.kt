package app.di.screen

import app.base.AppComponentProvider

/**
 * Marks account screens that can supply the app component.
 */
interface AccountView : AppComponentProvider
{
    // The app component's services as the account screen asks for them.
    fun sharedPreferenceStorage(): app.session.DriverSession

    fun driverSession(): app.session.DriverSession

    fun logKitManager(): app.logging.Logger

    fun getAppDataRepository(): app.callbacks2.RemoteRepository = configManager
}
