package di;

import app.resources.ResourcesProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fetches the ResourcesProvider from the component on every get(). The value goes through Preconditions.checkNotNullFromComponent
 * before it is returned.
 */
public final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
    public final AppComponent appComponent;

    public ResourcesProviderProvider(AppComponent component){
        this.appComponent = component;
    }
    @Override
    public ResourcesProvider get() {
        ResourcesProvider c = appComponent.resourcesProvider();
        Preconditions.checkNotNullFromComponent(c);
        return c;
    }
}
