/*
 * Supplies the account remote data source from CoreDataModule, wrapping the Retrofit
 * authentication service the graph provides. get() takes the service from its provider and passes
 * it with the module to the static provide method, which fails with a NullPointerException when
 * the module returns null.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.symetix.sdk.core.api.RetrofitAuthenticationService;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountRemoteDataSource;

/**
 * Factory for the account remote data source.
 */
public final class CoreDataModule_ProvideAccountRemoteDataSourceFactory implements Factory<IAccountRemoteDataSource> {
  private final CoreDataModule module;

  private final Provider<RetrofitAuthenticationService> serviceProvider;

  public CoreDataModule_ProvideAccountRemoteDataSourceFactory(CoreDataModule module, Provider<RetrofitAuthenticationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IAccountRemoteDataSource get() {
    return provideAccountRemoteDataSource(module, serviceProvider.get());
  }

  public static CoreDataModule_ProvideAccountRemoteDataSourceFactory create(CoreDataModule module, Provider<RetrofitAuthenticationService> serviceProvider) {
    return new CoreDataModule_ProvideAccountRemoteDataSourceFactory(module, serviceProvider);
  }

  /**
   * Being static, it needs no factory object: any caller with a module and a service gets the same
   * null check.
   */
  public static IAccountRemoteDataSource provideAccountRemoteDataSource(CoreDataModule instance, RetrofitAuthenticationService service) {
    return Preconditions.checkNotNull(instance.provideAccountRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
