/*
 * Creates DistributeResultLiveData for Dagger; the object takes no arguments.
 */
package jp.symetix.sdk.livedata;

import dagger.internal.Factory;

/**
 * Factory for DistributeResultLiveData; it has no dependencies.
 */
public final class DistributeResultLiveData_Factory implements Factory<DistributeResultLiveData> {
  @Override
  public DistributeResultLiveData get() {
    return newInstance();
  }

  public static DistributeResultLiveData_Factory create() {
    // create() hands back the same factory every time, and that factory has no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static DistributeResultLiveData newInstance() {
    // A new instance per call; no caching here.
    return new DistributeResultLiveData();
  }

  private static final class InstanceHolder {
    private static final DistributeResultLiveData_Factory INSTANCE = new DistributeResultLiveData_Factory();
  }
}
