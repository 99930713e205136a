/*
 * Supplies the OkHttp Interceptor that the module's provideDefaultHeadersInterceptor builds from
 * the Application, SPUtils and an AccountRepository. get fetches the Application and SPUtils
 * eagerly. The repository is passed as a dagger Lazy, so it is not obtained until something calls
 * get on that Lazy.
 */
package jp.symetix.sdk.di;

import android.app.Application;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

import okhttp3.Interceptor;

public final class AppModule_ProvideDefaultHeadersInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AppModule_ProvideDefaultHeadersInterceptorFactory(AppModule module,
      Provider<Application> appProvider, Provider<SPUtils> spUtilsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get calls it once and later calls
    // return the same object. A new Lazy is made on every call to this get.
    return provideDefaultHeadersInterceptor(module, appProvider.get(), spUtilsProvider.get(), DoubleCheck.lazy(accountRepositoryProvider));
  }

  public static AppModule_ProvideDefaultHeadersInterceptorFactory create(AppModule module,
      Provider<Application> appProvider, Provider<SPUtils> spUtilsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AppModule_ProvideDefaultHeadersInterceptorFactory(module, appProvider, spUtilsProvider, accountRepositoryProvider);
  }

  public static Interceptor provideDefaultHeadersInterceptor(AppModule instance, Application app,
      SPUtils spUtils, Lazy<AccountRepository> accountRepository) {
    // A null interceptor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultHeadersInterceptor(app, spUtils, accountRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
