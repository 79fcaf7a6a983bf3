/*
 * Hands out the `ResourcesProvider` exposed by the `WorkAddressScreen` component after
 * `AppModule.requireComponentValue` has checked it; each `get()` queries the component afresh.
 */
package app.workaddress;

import app.di.AppModule;
import app.resources.ResourcesProvider;

public final class ResourcesProviderSource implements javax.inject.Provider {
    public final WorkAddressScreen component;

    public ResourcesProviderSource(WorkAddressScreen component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ResourcesProvider resourcesProvider = this.component.resourcesProvider();
        AppModule.requireComponentValue(resourcesProvider);
        return resourcesProvider;
    }
}
