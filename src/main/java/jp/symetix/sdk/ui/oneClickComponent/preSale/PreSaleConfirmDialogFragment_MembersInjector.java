/*
 * Injects a single SPUtils value into the sp field of a PreSaleConfirmDialogFragment, taking it
 * from the stored provider each time injectMembers runs.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class PreSaleConfirmDialogFragment_MembersInjector implements MembersInjector<PreSaleConfirmDialogFragment> {
  private final Provider<SPUtils> spProvider;

  public PreSaleConfirmDialogFragment_MembersInjector(Provider<SPUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<PreSaleConfirmDialogFragment> create(
      Provider<SPUtils> spProvider) {
    return new PreSaleConfirmDialogFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(PreSaleConfirmDialogFragment instance) {
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(PreSaleConfirmDialogFragment instance, SPUtils sp) {
    // This direct assignment compiles only while sp stays visible to this package, so making that
    // field private would break this setter.
    instance.sp = sp;
  }
}
