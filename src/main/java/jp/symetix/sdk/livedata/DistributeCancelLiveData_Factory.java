/*
 * Dagger factory that creates DistributeCancelLiveData with no arguments.
 */
package jp.symetix.sdk.livedata;

import dagger.internal.Factory;

/**
 * Factory for DistributeCancelLiveData; it has no dependencies.
 */
public final class DistributeCancelLiveData_Factory implements Factory<DistributeCancelLiveData> {
  @Override
  public DistributeCancelLiveData get() {
    // Every get() makes a new object; this factory does not remember it.
    return newInstance();
  }

  public static DistributeCancelLiveData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistributeCancelLiveData newInstance() {
    return new DistributeCancelLiveData();
  }

  /**
   * The holder class builds the one shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DistributeCancelLiveData_Factory INSTANCE = new DistributeCancelLiveData_Factory();
  }
}
