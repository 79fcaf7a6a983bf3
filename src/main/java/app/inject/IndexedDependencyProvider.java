/*
 * Supplies the JobOffersFragment held in ProviderScope.dependency, read at each get() call; every
 * index returns that same object, and a null dependency fails Dagger's checkNotNullFromProvides.
 */
package app.inject;

public final class IndexedDependencyProvider implements javax.inject.Provider {
  public final int index;
  public final ProviderScope scope;

  public IndexedDependencyProvider(ProviderScope scope, int index) {
    this.index = index;
    this.scope = scope;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0: {
        JobOffersFragment dependency = scope.dependency;
        dagger.internal.Preconditions.checkNotNullFromProvides(dependency);
        return dependency;
      }
      default: {
        JobOffersFragment dependency = scope.dependency;
        dagger.internal.Preconditions.checkNotNullFromProvides(dependency);
        return dependency;
      }
    }
  }
}
