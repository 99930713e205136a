/*
 * Creates ProductDetailItemViewModel objects, each backed by an EfcmcRepository. get asks the
 * stored provider for a repository and feeds it to newInstance, which calls the constructor;
 * create wraps a provider in a new factory.
 */
package jp.symetix.efcmc.ui.productDetailComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class ProductDetailItemViewModel_Factory implements Factory<ProductDetailItemViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public ProductDetailItemViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public ProductDetailItemViewModel get() {
    // Every call produces a new view model; only the provider decides whether the repository is
    // shared.
    return newInstance(efcmcRepositoryProvider.get());
  }

  public static ProductDetailItemViewModel_Factory create(
      Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new ProductDetailItemViewModel_Factory(efcmcRepositoryProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a repository.
   */
  public static ProductDetailItemViewModel newInstance(EfcmcRepository efcmcRepository) {
    return new ProductDetailItemViewModel(efcmcRepository);
  }
}
