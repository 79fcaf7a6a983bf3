package app.earnings

import javax.inject.Provider

/**
 * ScreenViewModelFactory from plain javax.inject providers (the work address screen's
 * DoubleCheck.provider results); the constructor takes the cc.a_2 form.
 */
fun ScreenViewModelFactory(
    owner: Any,
    alertViewModelProvider: Provider<*>,
    loadingViewModelProvider: Provider<*>,
    toastViewModelProvider: Provider<*>,
    navigationEventHandlerProvider: Provider<*>,
    repositoryProvider: Provider<*>,
    resourcesProvider: Provider<*>,
    logKitManagerProvider: Provider<*>,
    extraHandlerProvider: Provider<*>,
    extraDependencyProvider: Provider<*>,
    kind: Int
): ScreenViewModelFactory = ScreenViewModelFactory(
    owner,
    alertViewModelProvider.asA2(),
    loadingViewModelProvider.asA2(),
    toastViewModelProvider.asA2(),
    navigationEventHandlerProvider.asA2(),
    repositoryProvider.asA2(),
    resourcesProvider.asA2(),
    logKitManagerProvider.asA2(),
    extraHandlerProvider.asA2(),
    extraDependencyProvider.asA2(),
    kind
)

/** The same provider as a cc.a_2 (the providers' name for javax.inject.Provider). */
internal fun Provider<*>.asA2(): cc.a_2<Any?> = this as? cc.a_2<Any?> ?: cc.a_2 { get() }
