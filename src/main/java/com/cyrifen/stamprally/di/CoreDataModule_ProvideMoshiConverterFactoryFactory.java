/*
 * Supplies a MoshiConverterFactory by passing the Moshi from its provider to the module's
 * provideMoshiConverterFactory; a null result raises a NullPointerException.
 */
package com.cyrifen.stamprally.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final CoreDataModule module;

  private final Provider<Moshi> moshiProvider;

  public CoreDataModule_ProvideMoshiConverterFactoryFactory(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Moshi is resolved on every call before the module runs, and no converter factory is kept
    // here, so repeated calls reach the module again.
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static CoreDataModule_ProvideMoshiConverterFactoryFactory create(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    return new CoreDataModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(CoreDataModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideMoshiConverterFactory(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
