package di;

import providers.ResourcesProvider;

import cc.a_2;

/**
 * Fetches the ResourcesProvider from the component on every get(). The value goes through v6.a_2.s
 * before it is returned.
 */
public final class ResourcesProviderProvider implements a_2 {
    public final AppComponent appComponent;

    public ResourcesProviderProvider(AppComponent component){
        this.appComponent = component;
    }
    @Override
    public Object get() {
        ResourcesProvider c = appComponent.resourcesProvider();
        v6.a_2.s(c);
        return c;
    }
}
