package rerouting

import javax.inject.Provider

/**
 * Gives the reroute screen itself, in the role the kind stands for (permission requester's
 * activity, alert handler, navigation handler, route item handler, lifecycle listener).
 */
class ModuleProvider(private val module: ActivityModule, private val kind: Int) : Provider<Any> {
    override fun get(): Any = module.activity
}
