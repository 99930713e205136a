/*
 * Builds SmartTicketModelChangeViewModel instances for Dagger from an Application and an
 * SdkRepository. The constructor and create only store the two Providers, so nothing is resolved
 * until get() runs. get() then pulls one value from each Provider and hands both to newInstance,
 * which calls the view model's constructor.
 */
package jp.symetix.sdk.ui.smartTicketComponent.modelChange;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SmartTicketModelChangeViewModel_Factory implements Factory<SmartTicketModelChangeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SmartTicketModelChangeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public SmartTicketModelChangeViewModel get() {
    // The Providers are read in constructor order, application first and then repository. Every
    // call yields a separate view model, so any reuse has to be handled by whoever calls get().
    return newInstance(applicationProvider.get(), sdkRepositoryProvider.get());
  }

  public static SmartTicketModelChangeViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SdkRepository> sdkRepositoryProvider) {
    return new SmartTicketModelChangeViewModel_Factory(applicationProvider, sdkRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without any
   * Provider.
   */
  public static SmartTicketModelChangeViewModel newInstance(Application application,
      SdkRepository sdkRepository) {
    return new SmartTicketModelChangeViewModel(application, sdkRepository);
  }
}
