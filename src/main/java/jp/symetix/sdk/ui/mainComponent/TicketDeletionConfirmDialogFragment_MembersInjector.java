/*
 * Wires TicketDeletionConfirmDialogFragment by keeping a ViewModelProvider.Factory provider and an
 * SPUtils provider. injectMembers copies one value from each into the fragment's factory and sp
 * fields through static setters.
 */
package jp.symetix.sdk.ui.mainComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class TicketDeletionConfirmDialogFragment_MembersInjector
    implements MembersInjector<TicketDeletionConfirmDialogFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SPUtils> spProvider;

  public TicketDeletionConfirmDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spProvider) {
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<TicketDeletionConfirmDialogFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spProvider) {
    return new TicketDeletionConfirmDialogFragment_MembersInjector(factoryProvider, spProvider);
  }

  /**
   * Values are fetched when this method runs, not when the injector is built, so both providers
   * must be able to supply a value at that moment. A repeated call fetches again and overwrites
   * the earlier fields.
   */
  @Override
  public void injectMembers(TicketDeletionConfirmDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(TicketDeletionConfirmDialogFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSp(TicketDeletionConfirmDialogFragment instance, SPUtils sp) {
    instance.sp = sp;
  }
}
