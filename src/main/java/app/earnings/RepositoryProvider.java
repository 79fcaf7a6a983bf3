/*
 * Supplies the RemoteRepository from EarningsDependencies' getRepository, throwing through
 * Dagger's checkNotNullFromComponent when that call returns null.
 */
package app.earnings;

import app.callbacks2.RemoteRepository;

public final class RepositoryProvider implements javax.inject.Provider {
  public final EarningsDependencies dependencies;

  public RepositoryProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    RemoteRepository remoteRepository = dependencies.getRepository();
    dagger.internal.Preconditions.checkNotNullFromComponent(remoteRepository);
    return remoteRepository;
  }
}
