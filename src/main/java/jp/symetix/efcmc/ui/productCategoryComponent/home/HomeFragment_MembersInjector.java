/*
 * Fills the factory field of a HomeFragment with a ViewModelProvider.Factory. injectMembers
 * fetches one factory from the stored provider and hands it to the static injectFactory, which
 * performs the write.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeFragment instance, ViewModelProvider.Factory factory) {
    // A direct field assignment: whatever the provider returned is stored as it is, and a later
    // call replaces the earlier value.
    instance.factory = factory;
  }
}
