/*
 * Supplies the ResourcesProvider from EarningsDependencies' getResourcesProvider, throwing through
 * Dagger's checkNotNullFromComponent when that call returns null.
 */
package app.earnings;

import app.resources.ResourcesProvider;

public final class ResourcesProviderSupplier implements javax.inject.Provider {
  public final EarningsDependencies dependencies;

  public ResourcesProviderSupplier(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    ResourcesProvider resourcesProvider = dependencies.getResourcesProvider();
    dagger.internal.Preconditions.checkNotNullFromComponent(resourcesProvider);
    return resourcesProvider;
  }
}
