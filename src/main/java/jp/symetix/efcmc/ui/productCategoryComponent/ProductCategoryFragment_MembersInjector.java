/*
 * Gives a ProductCategoryFragment two fields: a ViewModelProvider.Factory and a
 * LocalValidationProductLiveData. The injector keeps one Provider for each, and injectMembers
 * draws one value from each Provider and passes it to the matching static setter. Each setter is
 * public and static, so either field can also be written on its own with a value the caller
 * already has.
 */
package jp.symetix.efcmc.ui.productCategoryComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.efcmc.livedata.LocalValidationProductLiveData;

public final class ProductCategoryFragment_MembersInjector implements MembersInjector<ProductCategoryFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<LocalValidationProductLiveData> localValidationProductLiveDataProvider;

  public ProductCategoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<LocalValidationProductLiveData> localValidationProductLiveDataProvider) {
    this.factoryProvider = factoryProvider;
    this.localValidationProductLiveDataProvider = localValidationProductLiveDataProvider;
  }

  public static MembersInjector<ProductCategoryFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<LocalValidationProductLiveData> localValidationProductLiveDataProvider) {
    return new ProductCategoryFragment_MembersInjector(factoryProvider, localValidationProductLiveDataProvider);
  }

  @Override
  public void injectMembers(ProductCategoryFragment instance) {
    // The factory is fetched and set before the live data; if the first get() throws, the second
    // field is left unset.
    injectFactory(instance, factoryProvider.get());
    injectLocalValidationProductLiveData(instance, localValidationProductLiveDataProvider.get());
  }

  public static void injectFactory(ProductCategoryFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectLocalValidationProductLiveData(ProductCategoryFragment instance,
      LocalValidationProductLiveData localValidationProductLiveData) {
    instance.localValidationProductLiveData = localValidationProductLiveData;
  }
}
