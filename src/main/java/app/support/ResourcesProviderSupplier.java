package app.support;

import app.resources.ResourcesProvider;

/**
 * Supplies the ResourcesProvider from SupportDependencies, asking for it anew on every get call.
 */
public final class ResourcesProviderSupplier implements cc.a_2 {
  public final SupportDependencies dependencies;

  public ResourcesProviderSupplier(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    ResourcesProvider resourcesProvider = dependencies.getResourcesProvider();
    v6.a_2.s(resourcesProvider);
    return resourcesProvider;
  }
}
