package jobofferdi

import app.resources.ResourcesProvider
import javax.inject.Provider

/**
 * The app's ResourcesProvider, asked of the parent on every get().
 */
class ParentResourcesProvider(private val parent: JobOfferDetailParent) : Provider<ResourcesProvider> {
    override fun get(): ResourcesProvider = parent.resourcesProvider()
}
