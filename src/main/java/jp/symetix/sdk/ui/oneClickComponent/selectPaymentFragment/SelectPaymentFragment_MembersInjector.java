/*
 * Fills the factory and sdkRepository fields of a SelectPaymentFragment. The two providers are
 * stored by create or the constructor and are resolved only inside injectMembers, which writes
 * each value through its own static setter. Those setters are public, so a caller can also set one
 * field directly.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SelectPaymentFragment_MembersInjector implements MembersInjector<SelectPaymentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SelectPaymentFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<SelectPaymentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new SelectPaymentFragment_MembersInjector(factoryProvider, sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectPaymentFragment instance) {
    // Each injectMembers call fetches values from both providers and overwrites whatever the
    // fields held, so injecting the same fragment twice replaces both references.
    injectFactory(instance, factoryProvider.get());
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectFactory(SelectPaymentFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSdkRepository(SelectPaymentFragment instance,
      SdkRepository sdkRepository) {
    instance.sdkRepository = sdkRepository;
  }
}
