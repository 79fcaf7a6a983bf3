/*
 * Supplies the ResourcesProvider from SupportDependencies' getResourcesProvider, throwing through
 * Dagger's checkNotNullFromComponent when that call returns null.
 */
package app.support;

import app.resources.ResourcesProvider;

public final class ResourcesProviderSupplier implements javax.inject.Provider {
  public final SupportDependencies dependencies;

  public ResourcesProviderSupplier(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    ResourcesProvider resourcesProvider = dependencies.getResourcesProvider();
    dagger.internal.Preconditions.checkNotNullFromComponent(resourcesProvider);
    return resourcesProvider;
  }
}
