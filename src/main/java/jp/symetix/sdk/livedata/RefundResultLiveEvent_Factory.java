/*
 * Dagger factory yielding RefundResultLiveEvent instances; nothing is injected into them.
 */
package jp.symetix.sdk.livedata;

import dagger.internal.Factory;

/**
 * Factory for RefundResultLiveEvent; it has no dependencies.
 */
public final class RefundResultLiveEvent_Factory implements Factory<RefundResultLiveEvent> {
  @Override
  public RefundResultLiveEvent get() {
    // get() and newInstance() both build a new object every time.
    return newInstance();
  }

  public static RefundResultLiveEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundResultLiveEvent newInstance() {
    return new RefundResultLiveEvent();
  }

  /**
   * Holder idiom: the single factory is made the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final RefundResultLiveEvent_Factory INSTANCE = new RefundResultLiveEvent_Factory();
  }
}
