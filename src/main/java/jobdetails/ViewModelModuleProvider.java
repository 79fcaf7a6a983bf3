package jobdetails;

import javax.inject.Provider;

/**
 * Gives the screen, which is the fail-to-deliver listener (kind 0), the view actions (kind 1) and
 * the navigation event handler (kind 2).
 */
public final class ViewModelModuleProvider implements Provider<Object> {
    public final FailToDeliverHolder module;
    public final int kind;

    public ViewModelModuleProvider(FailToDeliverHolder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return module.getActivity();
    }
}
