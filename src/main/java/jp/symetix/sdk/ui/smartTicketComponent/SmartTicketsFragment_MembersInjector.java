/*
 * Injects two dependencies into a SmartTicketsFragment: a view-model factory and a
 * DownloadResultLiveData. injectMembers reads both providers in that order and hands each value to
 * its own static inject method. Each of those methods writes a single fragment field, so they can
 * also be called alone.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.livedata.DownloadResultLiveData;

public final class SmartTicketsFragment_MembersInjector implements MembersInjector<SmartTicketsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<DownloadResultLiveData> downloadResultLiveDataProvider;

  public SmartTicketsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DownloadResultLiveData> downloadResultLiveDataProvider) {
    this.factoryProvider = factoryProvider;
    this.downloadResultLiveDataProvider = downloadResultLiveDataProvider;
  }

  public static MembersInjector<SmartTicketsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DownloadResultLiveData> downloadResultLiveDataProvider) {
    return new SmartTicketsFragment_MembersInjector(factoryProvider, downloadResultLiveDataProvider);
  }

  @Override
  public void injectMembers(SmartTicketsFragment instance) {
    // The factory is assigned before the live data, and each provider is asked again on every
    // injection; whether the live data is shared with other screens depends on its binding.
    injectFactory(instance, factoryProvider.get());
    injectDownloadResultLiveData(instance, downloadResultLiveDataProvider.get());
  }

  public static void injectFactory(SmartTicketsFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectDownloadResultLiveData(SmartTicketsFragment instance,
      DownloadResultLiveData downloadResultLiveData) {
    // Writes the field directly; the fragment's field must remain non-private for this to compile.
    instance.downloadResultLiveData = downloadResultLiveData;
  }
}
