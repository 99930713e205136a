/*
 * Creates EvenSelectionViewModel objects whose only dependency is an SdkRepository. The
 * constructor and create only keep the provider, so nothing is fetched until get runs. get then
 * asks the provider once and passes the result to newInstance, which calls the constructor.
 */
package jp.symetix.sdk.ui.oneClickComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class EvenSelectionViewModel_Factory implements Factory<EvenSelectionViewModel> {
  private final Provider<SdkRepository> repositoryProvider;

  public EvenSelectionViewModel_Factory(Provider<SdkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EvenSelectionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EvenSelectionViewModel_Factory create(
      Provider<SdkRepository> repositoryProvider) {
    return new EvenSelectionViewModel_Factory(repositoryProvider);
  }

  public static EvenSelectionViewModel newInstance(SdkRepository repository) {
    return new EvenSelectionViewModel(repository);
  }
}
