/*
 * Sets the fields of AuthenticationActivity from three providers: injectMembers reads each
 * provider and passes the value to a static setter, one for each field. The account repository is
 * handed over as a Lazy built by DoubleCheck.lazy, so its provider is not called until the
 * activity first asks for it, and then at most once for that Lazy. The view model factory and the
 * preferences are fetched at once. The static setters let a caller set one field without an
 * instance of this class.
 */
package jp.symetix.sdk.ui.authenticationComponent;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import jp.symetix.sdk.di.ViewModelFactory;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

/**
 * Injects the account repository (lazily), the view model factory and the preferences into
 * AuthenticationActivity.
 */
public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SPUtils> spProvider;

  public AuthenticationActivity_MembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SPUtils> spProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SPUtils> spProvider) {
    return new AuthenticationActivity_MembersInjector(accountRepositoryProvider, viewModelFactoryProvider, spProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // Each injectMembers call wraps the provider in a new Lazy, so two activities share a
    // repository only if the provider itself returns the same instance.
    injectAccountRepository(instance, DoubleCheck.lazy(accountRepositoryProvider));
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectAccountRepository(AuthenticationActivity instance,
      Lazy<AccountRepository> accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectViewModelFactory(AuthenticationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSp(AuthenticationActivity instance, SPUtils sp) {
    instance.sp = sp;
  }
}
