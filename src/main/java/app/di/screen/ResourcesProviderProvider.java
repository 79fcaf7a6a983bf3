package app.di.screen;

import app.resources.ResourcesProvider;

public final class ResourcesProviderProvider implements cc.a_2 {
  public final AccountView component;
  
  @Override public final Object get() {
    // Delegates to the component on every call. Nothing is cached by this provider.
    final ResourcesProvider resourcesProvider = this.component.getResourcesProvider();
    v6.a_2.s(resourcesProvider);
    return resourcesProvider;
  }
  
  public ResourcesProviderProvider(final AccountView component) {
    this.component = component;
  }
}
