/*
 * Supplies the module's CodeScannerActivity as a javax.inject Provider, failing fast when the
 * module holds none.
 */
package codescanner.di;

import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityProvider implements Provider {
    /**
     * Selects a switch branch in get; every value, 0 or not, yields the same activity.
     */
    public final int kind;
    public final CodeScannerModule module;

    public ActivityProvider(CodeScannerModule module, int i) {
        this.kind = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                CodeScannerActivity activity = module.activity;
                // Throws NullPointerException when the module's activity is unset, rather than
                // handing out null.
                Preconditions.checkNotNull(activity);
                return activity;
            }
            default: {
                CodeScannerActivity activity = module.activity;
                Preconditions.checkNotNull(activity);
                return activity;
            }
        }
    }
}
