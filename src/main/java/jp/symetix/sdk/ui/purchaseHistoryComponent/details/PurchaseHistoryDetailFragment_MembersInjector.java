/*
 * Fills the SPUtils and view-model factory fields of a PurchaseHistoryDetailFragment from two
 * stored Dagger providers. injectMembers pulls one value from each provider and writes it through
 * the matching static setter. Those setters also work on their own when a value is already in
 * hand.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class PurchaseHistoryDetailFragment_MembersInjector implements MembersInjector<PurchaseHistoryDetailFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchaseHistoryDetailFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseHistoryDetailFragment> create(
      Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchaseHistoryDetailFragment_MembersInjector(spUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryDetailFragment instance) {
    // SPUtils is set before the factory, so if the factory provider throws, spUtils stays written.
    injectSpUtils(instance, spUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSpUtils(PurchaseHistoryDetailFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  /**
   * Writes to the field named viewModelFactory, unlike the sibling injectors, whose target field
   * is called factory.
   */
  public static void injectViewModelFactory(PurchaseHistoryDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
