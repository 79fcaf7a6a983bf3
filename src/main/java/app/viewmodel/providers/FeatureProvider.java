package app.viewmodel.providers;

public final class FeatureProvider implements cc.a_2 {
    public final HomeDependencies dependencies;

    public FeatureProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Supplies the HomeWidgetHandler from getNavigator, read from dependencies on every call.
     */
    @Override
    public final Object get() {
        HomeWidgetHandler homeWidgetHandler = dependencies.getNavigator();
        v6.a_2.s(homeWidgetHandler);
        return homeWidgetHandler;
    }
}
