/*
 * Fills the SPUtils, AccountRepository and ViewModelProvider.Factory fields of a QROrderFragment.
 * The injector holds one Dagger provider per field. injectMembers draws a value from each and
 * hands it to the static setter of the same field, and those setters can also be called directly
 * to set a single field.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrorder;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class QROrderFragment_MembersInjector implements MembersInjector<QROrderFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public QROrderFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QROrderFragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new QROrderFragment_MembersInjector(spUtilsProvider, accountRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(QROrderFragment instance) {
    // Fields are written in a fixed order: SPUtils, account repository, factory. A failing get()
    // aborts the rest. With a null instance, spUtilsProvider.get() still runs before injectSpUtils
    // throws NullPointerException.
    injectSpUtils(instance, spUtilsProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSpUtils(QROrderFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectAccountRepository(QROrderFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Stores the argument unchecked, so a null factory is written as null.
   */
  public static void injectFactory(QROrderFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
