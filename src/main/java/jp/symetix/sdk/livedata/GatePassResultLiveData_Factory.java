/*
 * Produces GatePassResultLiveData objects for Dagger without any inputs.
 */
package jp.symetix.sdk.livedata;

import dagger.internal.Factory;

/**
 * Factory for GatePassResultLiveData; it has no dependencies.
 */
public final class GatePassResultLiveData_Factory implements Factory<GatePassResultLiveData> {
  @Override
  public GatePassResultLiveData get() {
    return newInstance();
  }

  public static GatePassResultLiveData_Factory create() {
    // Shares one stateless factory instead of allocating a new one per create().
    return InstanceHolder.INSTANCE;
  }

  public static GatePassResultLiveData newInstance() {
    // Each call constructs a separate LiveData.
    return new GatePassResultLiveData();
  }

  private static final class InstanceHolder {
    private static final GatePassResultLiveData_Factory INSTANCE = new GatePassResultLiveData_Factory();
  }
}
