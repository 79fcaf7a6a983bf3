package codescanner.di

import app.resources.ResourcesProvider
import javax.inject.Provider

/**
 * Gives the code scanner graph the app's resources.
 */
class ResourcesModule(private val dependencies: CodeScannerDependencies) : Provider<ResourcesProvider> {

    fun createResourcesProvider(): ResourcesProvider = dependencies.resourcesProvider()

    override fun get(): ResourcesProvider = createResourcesProvider()
}
