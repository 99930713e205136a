/*
 * Gives a BaseFullCartFragment its SPUtils field, taking the value from the held Provider on each
 * injectMembers call.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.fullCart;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.efcmc.utils.SPUtils;

public final class BaseFullCartFragment_MembersInjector implements MembersInjector<BaseFullCartFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  public BaseFullCartFragment_MembersInjector(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<BaseFullCartFragment> create(Provider<SPUtils> spUtilsProvider) {
    return new BaseFullCartFragment_MembersInjector(spUtilsProvider);
  }

  @Override
  public void injectMembers(BaseFullCartFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
  }

  /**
   * Public and static so that an injector for a subclass can fill this inherited field too, as
   * FullCartFragment_MembersInjector does before setting its own field.
   */
  public static void injectSpUtils(BaseFullCartFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
