/*
 * Supplies the Moshi instance from CoreDataModule, which takes no dependencies; a null return
 * raises a NullPointerException.
 */
package com.cyrifen.stamprally.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProvideMoshi$stamprally_releaseFactory implements Factory<Moshi> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideMoshi$stamprally_releaseFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$stamprally_release(module);
  }

  public static CoreDataModule_ProvideMoshi$stamprally_releaseFactory create(CoreDataModule module) {
    return new CoreDataModule_ProvideMoshi$stamprally_releaseFactory(module);
  }

  // Each call asks the module again, so whether one Moshi is shared depends on the module or on
  // scoping outside this class.
  public static Moshi provideMoshi$stamprally_release(CoreDataModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi$stamprally_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
