package jobofferdi

import app.resources.ResourcesProvider
import cc.a_2 as Provider

/**
 * The app's ResourcesProvider, asked of the parent on every get().
 */
class ParentResourcesProvider(private val parent: JobOfferDetailParent) : Provider<ResourcesProvider> {
    override fun get(): ResourcesProvider = parent.resourcesProvider()
}
