/*
 * Provider that fetches the ResourcesProvider from the owning ProviderComponent on each get call,
 * passing it through Preconditions.checkNotNullFromComponent before returning it.
 */
package app.ui.binding;

import javax.inject.Provider;

import app.resources.ResourcesProvider;

import util.Preconditions;

public final class ResourcesProviderProvider implements Provider {
  public final ProviderComponent owner;

  public ResourcesProviderProvider(ProviderComponent providerComponent) {
    this.owner = providerComponent;
  }

  @Override
  public final Object get() {
    ResourcesProvider resourcesProvider = this.owner.resourcesProvider();
    Preconditions.checkNotNullFromComponent(resourcesProvider);
    return resourcesProvider;
  }
}
