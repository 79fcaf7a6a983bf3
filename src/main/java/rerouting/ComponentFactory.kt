package rerouting

import app.callbacks2.RemoteRepository
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The app's repository, from the app component.
 */
class ComponentFactory(private val component: AppComponent) : Provider<RemoteRepository> {
    override fun get(): RemoteRepository = Preconditions.checkNotNullFromComponent(component.remoteRepository())
}
