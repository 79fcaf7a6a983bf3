/*
 * Supplies the ResourcesProvider of an AccountView component on every get call, with no caching
 * here.
 */
package app.di.screen;

import app.resources.ResourcesProvider;

public final class ResourcesProviderProvider implements javax.inject.Provider {
  public final AccountView component;
  
  @Override public final Object get() {
    final ResourcesProvider resourcesProvider = this.component.getResourcesProvider();
    // A null result throws NullPointerException instead of being injected.
    dagger.internal.Preconditions.checkNotNullFromComponent(resourcesProvider);
    return resourcesProvider;
  }
  
  public ResourcesProviderProvider(final AccountView component) {
    this.component = component;
  }
}
