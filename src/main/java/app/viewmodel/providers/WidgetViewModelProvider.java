/*
 * Builds a new WidgetViewModel on each get call from the screen held by a ToggleHolder and a
 * ResourcesProvider drawn from the wrapped provider. get switches on variant and every branch
 * calls createViewModel, whose branches all take the same steps, so variant 0, 1 or any other
 * value gives the same kind of result.
 */
package app.viewmodel.providers;

import ai.rida.driver.ui.shareview.widget.WidgetViewModel;
import app.resources.ResourcesProvider;

public final class WidgetViewModelProvider implements javax.inject.Provider {
    public final int variant;
    public final ToggleHolder module;
    public final javax.inject.Provider provider;

    public final WidgetViewModel createViewModel() {
        switch (variant) {
            case 0: {
                // The wrapped provider's result is cast, so it must yield a ResourcesProvider or a
                // ClassCastException is thrown; a null result fails Kotlin's parameter check,
                // which throws.
                ResourcesProvider resourcesProvider = (ResourcesProvider) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
                return new WidgetViewModel(module.screen, resourcesProvider);
            }
            case 1: {
                ResourcesProvider resourcesProvider = (ResourcesProvider) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
                return new WidgetViewModel(module.screen, resourcesProvider);
            }
            default: {
                ResourcesProvider resourcesProvider = (ResourcesProvider) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
                return new WidgetViewModel(module.screen, resourcesProvider);
            }
        }
    }


    public WidgetViewModelProvider(ToggleHolder toggleHolder, javax.inject.Provider provider, int variant) {
        this.variant = variant;
        this.module = toggleHolder;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
