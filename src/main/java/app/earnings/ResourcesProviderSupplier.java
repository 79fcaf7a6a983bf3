package app.earnings;

import app.resources.ResourcesProvider;

/**
 * Supplies the ResourcesProvider from EarningsDependencies, asking for it anew on every get call.
 */
public final class ResourcesProviderSupplier implements cc.a_2 {
  public final EarningsDependencies dependencies;

  public ResourcesProviderSupplier(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    ResourcesProvider resourcesProvider = dependencies.getResourcesProvider();
    v6.a_2.s(resourcesProvider);
    return resourcesProvider;
  }
}
