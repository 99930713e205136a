/*
 * Produces ProductDetailViewModel objects that need no dependencies, through one shared factory
 * that create hands out.
 */
package jp.symetix.efcmc.ui.productDetailComponent;

import dagger.internal.Factory;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  @Override
  public ProductDetailViewModel get() {
    return newInstance();
  }

  public static ProductDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailViewModel newInstance() {
    return new ProductDetailViewModel();
  }

  /**
   * Holder idiom: the shared factory is built on first use of create, and class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ProductDetailViewModel_Factory INSTANCE = new ProductDetailViewModel_Factory();
  }
}
