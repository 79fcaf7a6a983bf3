/*
 * Provider that fetches the RemoteRepository from the owning ProviderComponent on each get call,
 * passing it through Preconditions.checkNotNullFromComponent before returning it.
 */
package app.ui.binding;

import app.callbacks2.RemoteRepository;

import javax.inject.Provider;

import util.Preconditions;

public final class RemoteRepositoryProvider implements Provider {
  public final ProviderComponent owner;

  public RemoteRepositoryProvider(ProviderComponent providerComponent) {
    this.owner = providerComponent;
  }

  @Override
  public final Object get() {
    RemoteRepository remoteRepository = this.owner.remoteRepository();
    Preconditions.checkNotNullFromComponent(remoteRepository);
    return remoteRepository;
  }
}
