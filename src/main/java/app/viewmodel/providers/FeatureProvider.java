/*
 * Returns the HomeWidgetHandler that HomeDependencies gives from getNavigator, requested again on
 * each get; a null value makes Dagger's check throw a NullPointerException.
 */
package app.viewmodel.providers;

public final class FeatureProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public FeatureProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        HomeWidgetHandler homeWidgetHandler = dependencies.getNavigator();
        dagger.internal.Preconditions.checkNotNullFromComponent(homeWidgetHandler);
        return homeWidgetHandler;
    }
}
