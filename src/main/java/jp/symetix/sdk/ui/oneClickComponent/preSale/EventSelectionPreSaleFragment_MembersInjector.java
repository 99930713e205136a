/*
 * Writes three dependencies into an EventSelectionPreSaleFragment: its SPUtils, its
 * AccountRepository and its ViewModelProvider.Factory. The providers are captured by create or the
 * constructor and are queried only inside injectMembers. That method fetches each value and
 * assigns it through a matching static setter. The static setters can also be called on their own
 * to set one field without the others.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class EventSelectionPreSaleFragment_MembersInjector implements MembersInjector<EventSelectionPreSaleFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public EventSelectionPreSaleFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EventSelectionPreSaleFragment> create(
      Provider<SPUtils> spUtilsProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EventSelectionPreSaleFragment_MembersInjector(spUtilsProvider, accountRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EventSelectionPreSaleFragment instance) {
    // Fields are set in the order spUtils, accountRepository, factory. No setter reads another
    // field, so the order carries no dependency, but if a provider throws, the fields after it
    // stay unset.
    injectSpUtils(instance, spUtilsProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSpUtils(EventSelectionPreSaleFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectAccountRepository(EventSelectionPreSaleFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectFactory(EventSelectionPreSaleFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
