/*
 * Produces the Retrofit MoshiConverterFactory by giving CoreDataModule a Moshi taken from its
 * provider. The Moshi comes in through get and is turned into the converter by the module method.
 * Both get and the static helper reject a null result from the module.
 */
package jp.symetix.efcmc.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class CoreDataModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final CoreDataModule module;

  /**
   * Source of the Moshi handed to the module; it is queried once per get.
   */
  private final Provider<Moshi> moshiProvider;

  public CoreDataModule_ProvideMoshiConverterFactoryFactory(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static CoreDataModule_ProvideMoshiConverterFactoryFactory create(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    return new CoreDataModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(CoreDataModule instance,
      Moshi moshi) {
    // A null converter from the module throws here with this message.
    return Preconditions.checkNotNull(instance.provideMoshiConverterFactory(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
