/*
 * Dagger factory that builds a StampRemoteDataSource around an ApiCommonService. Each get call
 * fetches the service from its provider and constructs a new data source. The static create and
 * newInstance methods offer a provider-based route and a direct route.
 */
package com.cyrifen.stamprally.core.model.repository.remote;

import com.cyrifen.stamprally.core.api.ApiCommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StampRemoteDataSource_Factory implements Factory<StampRemoteDataSource> {
  private final Provider<ApiCommonService> serviceProvider;

  public StampRemoteDataSource_Factory(Provider<ApiCommonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StampRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static StampRemoteDataSource_Factory create(Provider<ApiCommonService> serviceProvider) {
    return new StampRemoteDataSource_Factory(serviceProvider);
  }

  public static StampRemoteDataSource newInstance(ApiCommonService service) {
    return new StampRemoteDataSource(service);
  }
}
