/*
 * Sets the activity's fragmentInjector field to the DispatchingAndroidInjector<Object> supplied by
 * the stored provider. The constructor and create only keep the provider, so no injector is
 * fetched until injectMembers runs, and each run calls get once. injectFragmentInjector writes the
 * field directly and can be used on its own when an injector is already at hand.
 */
package jp.symetix.sdk.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HasSupportFragmentInjectorActivity_MembersInjector
    implements MembersInjector<HasSupportFragmentInjectorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public HasSupportFragmentInjectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<HasSupportFragmentInjectorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new HasSupportFragmentInjectorActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HasSupportFragmentInjectorActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(HasSupportFragmentInjectorActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
