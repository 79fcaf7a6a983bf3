package rerouting

import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider

/** The reroute screen itself, like ModuleProvider. */
typealias ModuleFactory = ModuleProvider

/** The reroute screen itself, like ModuleProvider. */
typealias ModuleSupplier = ModuleProvider

/**
 * The app's context, from the app component.
 */
class ComponentSupplier(private val component: AppComponent) : Provider<Context> {
    override fun get(): Context = Preconditions.checkNotNullFromComponent(component.context())
}
