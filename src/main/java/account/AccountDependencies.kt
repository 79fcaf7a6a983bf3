package account

import app.di.screen.AccountActivityAltProvider
import app.di.screen.AccountActivityProvider
import app.di.screen.AccountScreenHolder
import app.di.screen.AccountView
import app.di.screen.AccountViewModelFactory
import app.di.screen.AppDataRepositoryProvider
import app.di.screen.ContextProvider
import app.di.screen.LogKitManagerProvider
import app.di.screen.ResourcesProviderProvider
import app.di.screen.SharedPreferenceStorageProvider
import ai.rida.driver.ui.screen.account.AccountViewModel
import javax.inject.Provider

/*
 * The account screen's graph classes (package app.di.screen) under the names AccountActivity
 * imports. Each provider name stands for what AccountActivity passes it as, in the slot order of
 * AccountViewModelFactory: the "logger" slot takes the stored session, the "storage" slot the
 * resources and the "session" slot the logger.
 */

/** The app component, as the account screen asks its application for it. */
typealias AccountDependencies = AccountView

typealias AccountModule = AccountScreenHolder

/** The account activity (as alert handler or as AccountActions). */
typealias AccountModuleFactory = AccountActivityProvider

/** The account activity (as Context or as NavigationEventHandler). */
typealias AccountModuleProvider = AccountActivityAltProvider

typealias DialogDependencyProvider = ContextProvider

typealias LoggerDependencyProvider = SharedPreferenceStorageProvider

typealias StorageDependencyProvider = ResourcesProviderProvider

typealias SessionDependencyProvider = LogKitManagerProvider

typealias RepositoryDependencyProvider = AppDataRepositoryProvider

/** Builds the account view model (AccountViewModelFactory selector 0) from the screen's providers. */
fun AccountViewModelProvider(
    holder: AccountModule,
    alertViewModel: Provider<*>,
    loadingViewModel: Provider<*>,
    toastViewModel: Provider<*>,
    navigationEventHandler: Provider<*>,
    sharedPreferenceStorage: Provider<*>,
    resourcesProvider: Provider<*>,
    dialogFactory: Provider<*>,
    repository: Provider<*>,
    accountHandler: Provider<*>,
    logKitManager: Provider<*>,
    selector: Int
): Provider<AccountViewModel> {
    val factory = AccountViewModelFactory(
        holder, alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler, sharedPreferenceStorage,
        resourcesProvider, dialogFactory, repository, accountHandler, logKitManager, selector
    )
    return Provider { factory.get() as AccountViewModel }
}
