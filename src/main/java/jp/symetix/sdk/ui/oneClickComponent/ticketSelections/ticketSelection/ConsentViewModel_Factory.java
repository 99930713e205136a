/*
 * Builds ConsentViewModel objects for Dagger. get takes an SdkRepository from the stored Provider
 * and passes it to newInstance, which calls the constructor. create only wraps the Provider in a
 * new factory.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  private final Provider<SdkRepository> repositoryProvider;

  public ConsentViewModel_Factory(Provider<SdkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Each get returns a new view model; whether the repository is shared depends on its Provider.
    return newInstance(repositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<SdkRepository> repositoryProvider) {
    return new ConsentViewModel_Factory(repositoryProvider);
  }

  public static ConsentViewModel newInstance(SdkRepository repository) {
    return new ConsentViewModel(repository);
  }
}
