/*
 * Fills three fields of OneClickActivity: accountRepository comes from one provider, and both sp
 * and spUtils come from a single SPUtils provider. injectMembers draws values at call time and
 * hands them to static setters that assign each field directly.
 */
package jp.symetix.sdk.ui.mainComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class OneClickActivity_MembersInjector
    implements MembersInjector<OneClickActivity> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SPUtils> spAndSpUtilsProvider;

  public OneClickActivity_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SPUtils> spAndSpUtilsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.spAndSpUtilsProvider = spAndSpUtilsProvider;
  }

  public static MembersInjector<OneClickActivity> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SPUtils> spAndSpUtilsProvider) {
    return new OneClickActivity_MembersInjector(accountRepositoryProvider, spAndSpUtilsProvider);
  }

  @Override
  public void injectMembers(OneClickActivity instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
    // The same provider is asked twice, once for sp and once for spUtils. The two fields end up
    // holding one object only if that provider returns the same instance on each get; otherwise
    // they hold two separate SPUtils objects.
    injectSp(instance, spAndSpUtilsProvider.get());
    injectSpUtils(instance, spAndSpUtilsProvider.get());
  }

  public static void injectAccountRepository(OneClickActivity instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectSp(OneClickActivity instance, SPUtils sp) {
    instance.sp = sp;
  }

  public static void injectSpUtils(OneClickActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
