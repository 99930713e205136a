/*
 * Sets two fields on an existing EnterPasswordPurchaseFragment: a view-model factory and an
 * SdkRepository. The injector keeps one Provider for each. injectMembers reads them in turn and
 * passes the values to the static setters injectFactory and injectSdkRepository, which assign the
 * fields.
 */
package jp.symetix.sdk.ui.paymentComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class EnterPasswordPurchaseFragment_MembersInjector implements MembersInjector<EnterPasswordPurchaseFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  public EnterPasswordPurchaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<EnterPasswordPurchaseFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new EnterPasswordPurchaseFragment_MembersInjector(factoryProvider, sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(EnterPasswordPurchaseFragment instance) {
    // The factory is set before the repository. If the factory Provider throws, the repository
    // field stays unset.
    injectFactory(instance, factoryProvider.get());
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectFactory(EnterPasswordPurchaseFragment instance,
      ViewModelProvider.Factory factory) {
    // In this fragment the factory field is named factory, not viewModelFactory as in the ticket
    // selection fragments.
    instance.factory = factory;
  }

  public static void injectSdkRepository(EnterPasswordPurchaseFragment instance,
      SdkRepository sdkRepository) {
    instance.sdkRepository = sdkRepository;
  }
}
