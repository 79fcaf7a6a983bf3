/*
 * Describes a screen that provides app components and a resources provider for string lookups.
 */
package jobdetails

import app.base.AppComponentProvider
import app.resources.ResourcesProvider

interface JobDetailScreen : AppComponentProvider {
    fun resourcesProvider(): ResourcesProvider
}
