/*
 * Injects the ViewModelProvider.Factory into an EdsdkSmartTicketSettingActivity. injectMembers
 * reads the held provider once and passes the value to injectFactory, which any caller can also
 * use on its own to set the field.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EdsdkSmartTicketSettingActivity_MembersInjector implements MembersInjector<EdsdkSmartTicketSettingActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public EdsdkSmartTicketSettingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EdsdkSmartTicketSettingActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EdsdkSmartTicketSettingActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EdsdkSmartTicketSettingActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EdsdkSmartTicketSettingActivity instance,
      ViewModelProvider.Factory factory) {
    // Direct field write, so the activity's factory field must stay non-private and reachable from
    // this package; a null argument is stored unchanged.
    instance.factory = factory;
  }
}
