/*
 * Builds SdkRemoteDataSource objects for Dagger from a RetrofitService provider and a
 * SmartTicketService provider. get reads both providers and hands the services to newInstance,
 * which calls the constructor, while create only wraps the providers.
 */
package jp.symetix.sdk.core.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.api.RetrofitService;
import jp.symetix.sdk.core.api.SmartTicketService;

public final class SdkRemoteDataSource_Factory implements Factory<SdkRemoteDataSource> {
  private final Provider<RetrofitService> serviceProvider;

  private final Provider<SmartTicketService> smartTicketServiceProvider;

  public SdkRemoteDataSource_Factory(Provider<RetrofitService> serviceProvider,
      Provider<SmartTicketService> smartTicketServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.smartTicketServiceProvider = smartTicketServiceProvider;
  }

  @Override
  public SdkRemoteDataSource get() {
    // A new SdkRemoteDataSource is built per call, with the arguments in the constructor's order:
    // the service first, then the smart-ticket service.
    return newInstance(serviceProvider.get(), smartTicketServiceProvider.get());
  }

  public static SdkRemoteDataSource_Factory create(Provider<RetrofitService> serviceProvider,
      Provider<SmartTicketService> smartTicketServiceProvider) {
    return new SdkRemoteDataSource_Factory(serviceProvider, smartTicketServiceProvider);
  }

  /**
   * Lets callers build an instance from ready services without any providers.
   */
  public static SdkRemoteDataSource newInstance(RetrofitService service,
      SmartTicketService smartTicketService) {
    return new SdkRemoteDataSource(service, smartTicketService);
  }
}
