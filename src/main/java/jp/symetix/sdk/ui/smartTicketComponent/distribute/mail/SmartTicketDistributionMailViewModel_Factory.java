/*
 * Builds SmartTicketDistributionMailViewModel objects for Dagger from a single SPUtils provider,
 * which is resolved only when get() runs.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.mail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class SmartTicketDistributionMailViewModel_Factory implements Factory<SmartTicketDistributionMailViewModel> {
  private final Provider<SPUtils> spUtilsProvider;

  public SmartTicketDistributionMailViewModel_Factory(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public SmartTicketDistributionMailViewModel get() {
    // A new view model is built on every call. Whether the SPUtils instance is shared depends on
    // the provider's scoping.
    return newInstance(spUtilsProvider.get());
  }

  public static SmartTicketDistributionMailViewModel_Factory create(
      Provider<SPUtils> spUtilsProvider) {
    return new SmartTicketDistributionMailViewModel_Factory(spUtilsProvider);
  }

  /**
   * This passes the dependency straight to the constructor, so callers holding an SPUtils can
   * build the view model without a provider.
   */
  public static SmartTicketDistributionMailViewModel newInstance(SPUtils spUtils) {
    return new SmartTicketDistributionMailViewModel(spUtils);
  }
}
