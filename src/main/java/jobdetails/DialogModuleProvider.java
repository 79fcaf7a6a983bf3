package jobdetails;

import javax.inject.Provider;

/**
 * Kind 1 gives the screen's fragment manager (for dialogs); kind 0 (alert action handler) and 2
 * (task item actions) the screen itself.
 */
public final class DialogModuleProvider implements Provider<Object> {
    public final FailToDeliverHolder module;
    public final int kind;

    public DialogModuleProvider(FailToDeliverHolder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return module.getActivity().getSupportFragmentManager();
        }
        return module.getActivity();
    }
}
