package jobofferdi

import app.di2.ActivityModule
import javax.inject.Provider

/**
 * Kind 0 yields the activity's FragmentManager (for its dialogs), kind 1 the activity as its
 * NavigationEventHandler.
 */
class ScreenValueProvider(private val module: ActivityModule, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        0 -> module.activity.supportFragmentManager
        else -> module.activity
    }
}
