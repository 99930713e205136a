/*
 * Fills the three injectable fields of a PurchaseHistoryActivity from Dagger providers. The
 * constructor or create stores the providers. injectMembers then pulls one value from each
 * provider and hands it to the matching static setter, which writes the activity field directly.
 * The static setters can also be called alone to set one field without any provider.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.livedata.DownloadResultLiveData;
import jp.symetix.sdk.utils.SPUtils;

public final class PurchaseHistoryActivity_MembersInjector implements MembersInjector<PurchaseHistoryActivity> {
  /**
   * Supplies the value written to downloadResultLiveData, and is read once per injectMembers call.
   */
  private final Provider<DownloadResultLiveData> downloadResultLiveDataProvider;

  private final Provider<SPUtils> spProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PurchaseHistoryActivity_MembersInjector(
      Provider<DownloadResultLiveData> downloadResultLiveDataProvider,
      Provider<SPUtils> spProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.downloadResultLiveDataProvider = downloadResultLiveDataProvider;
    this.spProvider = spProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PurchaseHistoryActivity> create(
      Provider<DownloadResultLiveData> downloadResultLiveDataProvider,
      Provider<SPUtils> spProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PurchaseHistoryActivity_MembersInjector(downloadResultLiveDataProvider, spProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryActivity instance) {
    // Fields are set in a fixed order: live data, SPUtils, then factory. If a later get() throws,
    // the earlier fields stay written.
    injectDownloadResultLiveData(instance, downloadResultLiveDataProvider.get());
    injectSp(instance, spProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectDownloadResultLiveData(PurchaseHistoryActivity instance,
      DownloadResultLiveData downloadResultLiveData) {
    instance.downloadResultLiveData = downloadResultLiveData;
  }

  public static void injectSp(PurchaseHistoryActivity instance, SPUtils sp) {
    instance.sp = sp;
  }

  public static void injectFactory(PurchaseHistoryActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
