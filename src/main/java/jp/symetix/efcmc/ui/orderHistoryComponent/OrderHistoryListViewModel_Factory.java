/*
 * Builds OrderHistoryListViewModel objects for Dagger from an Application and a repository. get()
 * reads both providers on every call and passes their values to the constructor, so each call
 * returns a new view model. newInstance takes both values directly, for callers that already hold
 * them.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class OrderHistoryListViewModel_Factory implements Factory<OrderHistoryListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public OrderHistoryListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public OrderHistoryListViewModel get() {
    // The Application comes first and the repository second, matching the constructor's parameter
    // order. Swapping the providers would not compile because the types differ.
    return new OrderHistoryListViewModel(applicationProvider.get(), efcmcRepositoryProvider.get());
  }

  public static OrderHistoryListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new OrderHistoryListViewModel_Factory(applicationProvider, efcmcRepositoryProvider);
  }

  public static OrderHistoryListViewModel newInstance(Application application,
      EfcmcRepository efcmcRepository) {
    return new OrderHistoryListViewModel(application, efcmcRepository);
  }
}
