package resources

import android.content.Context
import javax.inject.Provider

/** Builds a screen's ResourcesProvider on the Context that contextProvider gives (the account screen). */
object ResourcesProviderFactory {
    @JvmStatic
    fun create(module: common.CommonModule, contextProvider: Provider<*>): Provider<ResourcesProvider> =
        Provider { ResourcesProvider(contextProvider.get() as Context) }
}
