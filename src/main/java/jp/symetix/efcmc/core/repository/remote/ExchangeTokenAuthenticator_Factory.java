/*
 * Creates ExchangeTokenAuthenticator objects for Dagger. SPUtils is taken straight from its
 * provider, and the EfcmcRepository provider is wrapped in a Lazy, so the repository is looked up
 * only when the authenticator first needs it. create() stores the two providers once; get() and
 * newInstance() then build a new authenticator on each call.
 */
package jp.symetix.efcmc.core.repository.remote;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;
import jp.symetix.efcmc.utils.SPUtils;

public final class ExchangeTokenAuthenticator_Factory implements Factory<ExchangeTokenAuthenticator> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ExchangeTokenAuthenticator_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public ExchangeTokenAuthenticator get() {
    // Each call builds a new authenticator, and the Lazy from DoubleCheck resolves the repository
    // at most once.
    return newInstance(DoubleCheck.lazy(efcmcRepositoryProvider), spUtilsProvider.get());
  }

  public static ExchangeTokenAuthenticator_Factory create(
      Provider<EfcmcRepository> efcmcRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new ExchangeTokenAuthenticator_Factory(efcmcRepositoryProvider, spUtilsProvider);
  }

  public static ExchangeTokenAuthenticator newInstance(
      Lazy<EfcmcRepository> efcmcRepositoryLazy, SPUtils spUtils) {
    return new ExchangeTokenAuthenticator(efcmcRepositoryLazy, spUtils);
  }
}
