/*
 * Supplies the `WorkAddressActivity` held in `holder.screen`, first passing it through
 * `AppModule.requireProvidedValue`. Both branches of `kind` are identical, so the flag does not
 * change the result.
 */
package app.workaddress;

import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity;

import app.di.AppModule;

public final class WorkAddressActivityProvider implements javax.inject.Provider {
    public final int kind;
    public final WorkAddressScreenHolder holder;

    public WorkAddressActivityProvider(WorkAddressScreenHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The field is read at call time, not captured in the constructor, so the next
                // `get()` returns whatever activity the holder holds then.
                WorkAddressActivity workAddressActivity = this.holder.screen;
                AppModule.requireProvidedValue(workAddressActivity);
                return workAddressActivity;
            }
            default: {
                WorkAddressActivity workAddressActivity = this.holder.screen;
                AppModule.requireProvidedValue(workAddressActivity);
                return workAddressActivity;
            }
        }
    }
}
