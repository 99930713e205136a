/*
 * Fills three fields of an existing ProcessPaymentFragment: sp (an SPUtils), factory (a view-model
 * factory) and sdkRepository. The constructor and create take the Providers in that order.
 * injectMembers reads each Provider once and passes the value to the matching static setter. Each
 * setter assigns one field and can be called alone.
 */
package jp.symetix.sdk.ui.paymentComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class ProcessPaymentFragment_MembersInjector implements MembersInjector<ProcessPaymentFragment> {
  /**
   * SPUtils comes first here, so both create and the constructor take it before the factory
   * Provider. This differs from the other payment injectors.
   */
  private final Provider<SPUtils> spProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  public ProcessPaymentFragment_MembersInjector(Provider<SPUtils> spProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.spProvider = spProvider;
    this.factoryProvider = factoryProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<ProcessPaymentFragment> create(Provider<SPUtils> spProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new ProcessPaymentFragment_MembersInjector(spProvider, factoryProvider, sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(ProcessPaymentFragment instance) {
    // The fields are set in this order: sp, factory, repository. A Provider that throws leaves the
    // fields after it unset.
    injectSp(instance, spProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectSp(ProcessPaymentFragment instance, SPUtils sp) {
    instance.sp = sp;
  }

  public static void injectFactory(ProcessPaymentFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSdkRepository(ProcessPaymentFragment instance,
      SdkRepository sdkRepository) {
    instance.sdkRepository = sdkRepository;
  }
}
