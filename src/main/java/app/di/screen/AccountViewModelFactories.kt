package app.di.screen

import javax.inject.Provider

/**
 * AccountViewModelFactory from plain javax.inject providers (ScopedProvider.of and
 * DoubleCheck.provider results, e.g. the home screen's); the constructor takes the cc.a_2 form.
 */
fun AccountViewModelFactory(
    holder: Any,
    alertViewModelProvider: Provider<*>,
    loadingViewModelProvider: Provider<*>,
    toastViewModelProvider: Provider<*>,
    navigationEventHandlerProvider: Provider<*>,
    sharedPreferenceStorageProvider: Provider<*>,
    resourcesProviderProvider: Provider<*>,
    dialogFactoryProvider: Provider<*>,
    repositoryProvider: Provider<*>,
    accountHandlerProvider: Provider<*>,
    logKitManagerProvider: Provider<*>,
    selector: Int
): AccountViewModelFactory = AccountViewModelFactory(
    holder,
    alertViewModelProvider.asA2(),
    loadingViewModelProvider.asA2(),
    toastViewModelProvider.asA2(),
    navigationEventHandlerProvider.asA2(),
    sharedPreferenceStorageProvider.asA2(),
    resourcesProviderProvider.asA2(),
    dialogFactoryProvider.asA2(),
    repositoryProvider.asA2(),
    accountHandlerProvider.asA2(),
    logKitManagerProvider.asA2(),
    selector
)

/** The same provider as a cc.a_2 (the providers' name for javax.inject.Provider). */
private fun Provider<*>.asA2(): cc.a_2<Any?> = this as? cc.a_2<Any?> ?: cc.a_2 { get() }
