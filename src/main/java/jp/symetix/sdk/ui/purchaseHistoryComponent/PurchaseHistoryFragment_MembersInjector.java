/*
 * Fills the SPUtils, AccountRepository and ViewModelProvider.Factory fields of a
 * PurchaseHistoryFragment from three Dagger providers kept by this injector. create or the
 * constructor stores the providers. On each call, injectMembers draws one value from each provider
 * and writes it through the matching static setter.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class PurchaseHistoryFragment_MembersInjector implements MembersInjector<PurchaseHistoryFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PurchaseHistoryFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PurchaseHistoryFragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PurchaseHistoryFragment_MembersInjector(spUtilsProvider, accountRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryFragment instance) {
    // The order is SPUtils, account repository, then factory. A provider that throws stops the
    // call, and the fields before it stay written.
    injectSpUtils(instance, spUtilsProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible within this
   * package. A null argument is stored as is.
   */
  public static void injectSpUtils(PurchaseHistoryFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectAccountRepository(PurchaseHistoryFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectFactory(PurchaseHistoryFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
