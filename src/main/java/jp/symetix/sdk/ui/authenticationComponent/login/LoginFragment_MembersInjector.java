/*
 * Fills the LoginFragment's injectable fields with a ViewModel factory, the account repository and
 * SPUtils, each pulled from its own provider. The fields are written directly, not through setters
 * or a constructor, so the fragment must be injected before it reads any of them.
 */
package jp.symetix.sdk.ui.authenticationComponent.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SPUtils> spProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SPUtils> spProvider) {
    this.factoryProvider = factoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SPUtils> spProvider) {
    return new LoginFragment_MembersInjector(factoryProvider, accountRepositoryProvider, spProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each provider is queried once per call, in the order factory, repository, SPUtils. Calling
    // injectMembers again replaces all three fields with whatever the providers return at that
    // moment.
    injectFactory(instance, factoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Each static injector writes one field, so a single dependency can be set alone. Because the
   * field is assigned from outside, it cannot be private in LoginFragment.
   */
  public static void injectFactory(LoginFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAccountRepository(LoginFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectSp(LoginFragment instance, SPUtils sp) {
    instance.sp = sp;
  }
}
