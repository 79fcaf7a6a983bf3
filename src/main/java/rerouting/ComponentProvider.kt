/*
 * Hands the reroute graph the application's resources provider, asking the component again on
 * every get().
 */
package rerouting

import app.resources.ResourcesProvider
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The app's resources, from the app component.
 */
class ComponentProvider(private val component: AppComponent) : Provider<ResourcesProvider> {
    /**
     * A null from the component throws a NullPointerException here instead of reaching the view
     * model.
     */
    override fun get(): ResourcesProvider = Preconditions.checkNotNullFromComponent(component.resourcesProvider())
}
