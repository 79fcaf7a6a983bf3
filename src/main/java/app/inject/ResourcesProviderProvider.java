/*
 * Supplies the component's ResourcesProvider on each get() call, asking ScreenDependencies every
 * time and throwing through Dagger's null check if it returns null.
 */
package app.inject;

import app.resources.ResourcesProvider;

public final class ResourcesProviderProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public ResourcesProviderProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ResourcesProvider resourcesProvider = component.getResourcesProvider();
    dagger.internal.Preconditions.checkNotNullFromComponent(resourcesProvider);
    return resourcesProvider;
  }
}
