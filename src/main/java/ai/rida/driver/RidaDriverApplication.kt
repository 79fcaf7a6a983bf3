package ai.rida.driver

import ai.rida.driver.di.ApplicationComponent
import ai.rida.driver.di.DIParent
import android.app.Application
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Builds the app-wide component when the app starts and hands it to every screen that asks for
 * one of its key types. The server's base url is the `base_url` resource, or the system property
 * `rida.base_url` when that is set.
 */
class RidaDriverApplication : Application(), DIParent {

    lateinit var component: ApplicationComponent
        private set

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        val baseUrl = System.getProperty("rida.base_url") ?: getString(R.string.base_url)
        component = ApplicationComponent(this, baseUrl)
    }

    override fun <T : Any> getDependency(kClass: KClass<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return if (kClass.isInstance(component)) component as T else null
    }
}
