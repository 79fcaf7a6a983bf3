package jobdetails;

import javax.inject.Provider;

/**
 * Kind 0 gives the screen (the permission requester's activity), kind 1 the fail-to-deliver view
 * (the reason list's callback).
 */
public final class PermissionModuleProvider implements Provider<Object> {
    public final FailToDeliverHolder module;
    public final int kind;

    public PermissionModuleProvider(FailToDeliverHolder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return module.getFailToDeliverView();
        }
        return module.getActivity();
    }
}
