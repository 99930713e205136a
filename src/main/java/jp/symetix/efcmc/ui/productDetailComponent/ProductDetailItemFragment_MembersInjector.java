/*
 * Supplies a ProductDetailItemFragment with its ViewModelProvider.Factory. The injector keeps a
 * provider, and injectMembers fetches a factory from it and passes the value to injectFactory for
 * the field write.
 */
package jp.symetix.efcmc.ui.productDetailComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailItemFragment_MembersInjector implements MembersInjector<ProductDetailItemFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductDetailItemFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProductDetailItemFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductDetailItemFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailItemFragment instance) {
    // One provider lookup happens per injectMembers call, so repeated injection may swap in a new
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProductDetailItemFragment instance,
      ViewModelProvider.Factory factory) {
    // Static so the field can be set from an existing factory without building an injector.
    instance.factory = factory;
  }
}
