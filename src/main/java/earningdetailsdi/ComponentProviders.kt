/*
 * Wraps three app component getters as untyped providers. Each get reads its getter again, and
 * Dagger's check throws when the getter returns null, so a missing value fails on use.
 */
package earningdetailsdi

import app.earnings2.ScreenContract
import dagger.internal.Preconditions
import javax.inject.Provider

/** The app component's resources, repository and logger, asked anew on every get. */
class ComponentResourcesProvider(private val graph: ScreenContract) : Provider<Any> {
    override fun get(): Any = Preconditions.checkNotNullFromComponent(graph.resourcesProvider)
}

class ComponentRepositoryProvider(private val graph: ScreenContract) : Provider<Any> {
    /**
     * The repository is read from the getter named configManager.
     */
    override fun get(): Any = Preconditions.checkNotNullFromComponent(graph.configManager)
}

class ComponentLoggerProvider(private val graph: ScreenContract) : Provider<Any> {
    override fun get(): Any = Preconditions.checkNotNullFromComponent(graph.logKitManager)
}
