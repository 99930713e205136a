/*
 * Gives SmartTicketModelChangeActivity the ViewModelProvider.Factory it needs to build its view
 * models. The injector keeps a Provider rather than a factory, and resolves it only inside
 * injectMembers, once per call.
 */
package jp.symetix.sdk.ui.smartTicketComponent.modelChange;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketModelChangeActivity_MembersInjector implements MembersInjector<SmartTicketModelChangeActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketModelChangeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketModelChangeActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketModelChangeActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketModelChangeActivity instance) {
    // Each injection makes a new get() call on factoryProvider. Whether the same factory object
    // comes back each time depends on how that Provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketModelChangeActivity instance,
      ViewModelProvider.Factory factory) {
    // A plain field write, so the activity's factory field cannot be private. A null factory is
    // stored as is, and a second injection replaces the first value.
    instance.factory = factory;
  }
}
