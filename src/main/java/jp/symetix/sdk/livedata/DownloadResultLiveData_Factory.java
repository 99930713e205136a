/*
 * Dagger factory for DownloadResultLiveData, built with an empty constructor.
 */
package jp.symetix.sdk.livedata;

import dagger.internal.Factory;

/**
 * Factory for DownloadResultLiveData; it has no dependencies.
 */
public final class DownloadResultLiveData_Factory implements Factory<DownloadResultLiveData> {
  @Override
  public DownloadResultLiveData get() {
    // Returns a fresh LiveData on each call.
    return newInstance();
  }

  public static DownloadResultLiveData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadResultLiveData newInstance() {
    return new DownloadResultLiveData();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded by create(); the JVM runs that class
     * initialization a single time.
     */
    private static final DownloadResultLiveData_Factory INSTANCE = new DownloadResultLiveData_Factory();
  }
}
