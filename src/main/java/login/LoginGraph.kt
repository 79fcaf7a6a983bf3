package login

/**
 * The login screen's graph pieces under the names LoginActivity uses; the classes are in package di.
 */
typealias AppComponent = di.AppComponent

typealias LoginModule = di.LoginHolder

typealias LoginModuleFactory = di.LoginActivityProvider

typealias LoginModuleHostFactory = di.FragmentManagerProvider

typealias LoginViewModelFactory = di.LoginViewModelProvider

typealias AppComponentDialogProvider = di.ContextProvider

typealias AppComponentLoggerProvider = di.LogKitManagerProvider

typealias AppComponentPreferencesProvider = di.SharedPreferenceStorageProvider

typealias AppComponentRepositoryProvider = di.AppDataRepositoryProvider

typealias AppComponentResourcesProvider = di.ResourcesProviderProvider

typealias AppComponentSessionProvider = di.UserManagerProvider
