package factory

import di.LoginHolder
import javax.inject.Provider
import lifecycle.LifecycleListener

/**
 * The handler of the login screen's alerts: the activity itself (kind 7, the login module's).
 */
class AlertDependencyFactory(private val kind: Int, private val module: LoginHolder) : Provider<LifecycleListener> {
    override fun get(): LifecycleListener = module.activity
}
