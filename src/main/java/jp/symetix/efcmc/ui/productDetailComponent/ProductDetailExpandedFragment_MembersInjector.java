/*
 * Gives a ProductDetailExpandedFragment its ViewModelProvider.Factory. The constructor stores a
 * provider, and injectMembers reads one factory from it and delegates to the static injectFactory,
 * which assigns the fragment's field.
 */
package jp.symetix.efcmc.ui.productDetailComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailExpandedFragment_MembersInjector implements MembersInjector<ProductDetailExpandedFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductDetailExpandedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProductDetailExpandedFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductDetailExpandedFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailExpandedFragment instance) {
    // The provider is read lazily here, at injection time, not when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProductDetailExpandedFragment instance,
      ViewModelProvider.Factory factory) {
    // Overwrites any factory already set on the fragment, with no null check on either argument.
    instance.factory = factory;
  }
}
