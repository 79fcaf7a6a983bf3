package app.ui.binding

import app.callbacks2.RemoteRepository
import app.resources.ResourcesProvider

/*
 * The change password screen's graph classes under the names ChangePasswordActivity imports.
 */

typealias ChangePasswordModule = ChangePasswordHolder

/** The change password activity (kind 0 as alert handler, 1 as navigation handler). */
typealias ChangePasswordModuleProvider = ActivityProvider

/** Kind 0: the change password activity as the view model's navigator. */
typealias ChangePasswordNavigatorProvider = MultiDelegate

typealias ChangePasswordRepositoryModule = RemoteRepositoryProvider

typealias ChangePasswordResourcesModule = ResourcesProviderProvider

/**
 * The part of the app component the change password providers read (ChangePasswordDependencies
 * extends it).
 */
interface ProviderComponent {
    fun remoteRepository(): RemoteRepository

    fun resourcesProvider(): ResourcesProvider
}
