/*
 * Injects SmartTicketRefundFragment's ViewModelProvider.Factory. The injector keeps a Provider,
 * and injectMembers resolves it and passes the result to the static injectFactory, which writes
 * the fragment's factory field.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketRefundFragment_MembersInjector implements MembersInjector<SmartTicketRefundFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundFragment instance) {
    // One factory is fetched per call. Because the write lives in a static method, it can also be
    // done without an injector instance.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketRefundFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
