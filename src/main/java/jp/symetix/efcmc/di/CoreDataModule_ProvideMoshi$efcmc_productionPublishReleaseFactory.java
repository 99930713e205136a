/*
 * Yields the Moshi instance that CoreDataModule builds, with no input besides the module itself.
 * Both get and the static helper go through the module method and throw if it returns null.
 */
package jp.symetix.efcmc.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreDataModule_ProvideMoshi$efcmc_productionPublishReleaseFactory implements Factory<Moshi> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideMoshi$efcmc_productionPublishReleaseFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // The module method runs again on each call, and nothing is cached in this factory, so sharing
    // one Moshi depends on how the graph wraps the factory.
    return provideMoshi$efcmc_productionPublishRelease(module);
  }

  public static CoreDataModule_ProvideMoshi$efcmc_productionPublishReleaseFactory create(
      CoreDataModule module) {
    return new CoreDataModule_ProvideMoshi$efcmc_productionPublishReleaseFactory(module);
  }

  public static Moshi provideMoshi$efcmc_productionPublishRelease(CoreDataModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi$efcmc_productionPublishRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
