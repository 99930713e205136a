/*
 * Creates RemoteDataSource objects for Dagger: get() takes a RetrofitService from the provider on
 * every call and passes it to the constructor, while newInstance() builds one from a service the
 * caller already has.
 */
package jp.symetix.efcmc.core.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.api.RetrofitService;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<RetrofitService> serviceProvider;

  public RemoteDataSource_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<RetrofitService> serviceProvider) {
    return new RemoteDataSource_Factory(serviceProvider);
  }

  public static RemoteDataSource newInstance(RetrofitService service) {
    return new RemoteDataSource(service);
  }
}
