package workaddress

import app.workaddress.AppDataRepositoryProvider
import app.workaddress.ResourcesProviderSource
import app.workaddress.SharedPreferenceStorageProvider
import app.workaddress.UserManagerProvider
import app.workaddress.WorkAddressActivityProvider

/*
 * The work address screen's providers (package app.workaddress) under the names its activity imports.
 */

typealias DriverSessionSource = SharedPreferenceStorageProvider

typealias RepositorySource = AppDataRepositoryProvider

typealias ResourcesSource = ResourcesProviderSource

typealias UserManagerSource = UserManagerProvider

/** The work address activity (kind 0 as permission host, 1 as WorkAddressNavigator). */
typealias ScreenHolderProvider = WorkAddressActivityProvider
