/*
 * Hands out the component's `SessionStore` after `AppModule.requireComponentValue`, calling
 * `userManager()` on every `get()` rather than caching the value.
 */
package app.workaddress;

import app.di.AppModule;

import session.SessionStore;

public final class UserManagerProvider implements javax.inject.Provider {
    public final WorkAddressScreen component;

    public UserManagerProvider(WorkAddressScreen component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SessionStore userManager = this.component.userManager();
        AppModule.requireComponentValue(userManager);
        return userManager;
    }
}
