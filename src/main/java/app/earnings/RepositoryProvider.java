package app.earnings;

import app.callbacks2.RemoteRepository;

/**
 * Supplies the RemoteRepository from EarningsDependencies, asking for it anew on every get call.
 */
public final class RepositoryProvider implements cc.a_2 {
  public final EarningsDependencies dependencies;

  public RepositoryProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    RemoteRepository remoteRepository = dependencies.getRepository();
    v6.a_2.s(remoteRepository);
    return remoteRepository;
  }
}
