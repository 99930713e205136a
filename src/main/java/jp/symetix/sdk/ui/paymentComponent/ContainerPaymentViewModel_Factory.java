/*
 * Produces ContainerPaymentViewModel objects from a Provider of SdkRepository and a Provider of
 * AccountRepository. get reads both Providers and passes the results to newInstance, which calls
 * the constructor with the SDK repository first. create builds a factory around the two Providers.
 */
package jp.symetix.sdk.ui.paymentComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

public final class ContainerPaymentViewModel_Factory implements Factory<ContainerPaymentViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ContainerPaymentViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ContainerPaymentViewModel get() {
    // A new view model comes out of each call; only the repositories can be shared, if their
    // Providers return the same instance.
    return newInstance(sdkRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ContainerPaymentViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ContainerPaymentViewModel_Factory(sdkRepositoryProvider, accountRepositoryProvider);
  }

  public static ContainerPaymentViewModel newInstance(SdkRepository sdkRepository,
      AccountRepository accountRepository) {
    return new ContainerPaymentViewModel(sdkRepository, accountRepository);
  }
}
