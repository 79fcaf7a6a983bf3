/*
 * Supplies the ResourcesProvider of a MyJobsComponent on each get, and throws NullPointerException
 * if the component returns null.
 */
package app.di.viewmodel;

import app.resources.ResourcesProvider;

public final class ResourcesProviderProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final ResourcesProvider resourcesProvider = this.component.getResourcesProvider();
    dagger.internal.Preconditions.checkNotNullFromComponent(resourcesProvider);
    return resourcesProvider;
  }
  
  public ResourcesProviderProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
