/*
 * Fills the fragment's factory and sp fields from two providers kept since construction.
 * injectMembers takes one value from each provider and passes it to a static setter that writes
 * the field directly. The setters can also be called alone to set one field without going through
 * the providers.
 */
package jp.symetix.sdk.ui.authenticationComponent.updateProfileFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class UpdateProfileFragment_MembersInjector
    implements MembersInjector<UpdateProfileFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SPUtils> spProvider;

  public UpdateProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<SPUtils> spProvider) {
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<UpdateProfileFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<SPUtils> spProvider) {
    return new UpdateProfileFragment_MembersInjector(factoryProvider, spProvider);
  }

  @Override
  public void injectMembers(UpdateProfileFragment instance) {
    // A fresh get is made on each injection, so whether several fragments share one factory or sp
    // object depends on how the providers hand out instances.
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(UpdateProfileFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSp(UpdateProfileFragment instance, SPUtils sp) {
    instance.sp = sp;
  }
}
