/*
 * Creates LocalValidationProductLiveData objects with their no-argument constructor. The factory
 * holds no state, so the single shared INSTANCE serves every caller of create.
 */
package jp.symetix.efcmc.livedata;

import dagger.internal.Factory;

public final class LocalValidationProductLiveData_Factory implements Factory<LocalValidationProductLiveData> {
  private static final LocalValidationProductLiveData_Factory INSTANCE = new LocalValidationProductLiveData_Factory();

  @Override
  public LocalValidationProductLiveData get() {
    // Each get builds a new object, so the shared factory never hands out the same LiveData twice.
    return new LocalValidationProductLiveData();
  }

  public static LocalValidationProductLiveData_Factory create() {
    return INSTANCE;
  }

  public static LocalValidationProductLiveData newInstance() {
    return new LocalValidationProductLiveData();
  }
}
