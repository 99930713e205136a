/*
 * Builds CreatePurchaseViewModel objects from three Providers: SdkRepository, AccountRepository
 * and SPUtils. get pulls one value from each Provider, in field order, and forwards them to
 * newInstance, which passes them to the constructor. create wraps the three Providers in a new
 * factory without reading them.
 */
package jp.symetix.sdk.ui.paymentComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class CreatePurchaseViewModel_Factory implements Factory<CreatePurchaseViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Unlike the spUtilsProvider fields in the other factories, this one is named spUtilProvider. It
   * supplies the third constructor argument.
   */
  private final Provider<SPUtils> spUtilProvider;

  public CreatePurchaseViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SPUtils> spUtilProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.spUtilProvider = spUtilProvider;
  }

  @Override
  public CreatePurchaseViewModel get() {
    // Each Provider is queried once per call. An exception from any of them stops construction
    // before the view model exists.
    return newInstance(sdkRepositoryProvider.get(), accountRepositoryProvider.get(), spUtilProvider.get());
  }

  public static CreatePurchaseViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SPUtils> spUtilProvider) {
    return new CreatePurchaseViewModel_Factory(sdkRepositoryProvider, accountRepositoryProvider, spUtilProvider);
  }

  public static CreatePurchaseViewModel newInstance(SdkRepository sdkRepository,
      AccountRepository accountRepository, SPUtils spUtil) {
    return new CreatePurchaseViewModel(sdkRepository, accountRepository, spUtil);
  }
}
