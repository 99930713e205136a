/*
 * Supplies a Moshi built by CoreDataModule's provideMoshi method, rejecting a null result with a
 * NullPointerException.
 */
package jp.symetix.sdk.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the sale API Moshi.
 */
public final class CoreDataModule_ProvideMoshi$edsdk_productionPublishReleaseFactory implements Factory<Moshi> {
  private final CoreDataModule module;

  /**
   * Needs only the module: the Moshi takes no inputs from the graph, so there are no providers to
   * hold.
   */
  public CoreDataModule_ProvideMoshi$edsdk_productionPublishReleaseFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Calls the module anew on each get(); nothing is cached here.
    return provideMoshi$edsdk_productionPublishRelease(module);
  }

  public static CoreDataModule_ProvideMoshi$edsdk_productionPublishReleaseFactory create(CoreDataModule module) {
    return new CoreDataModule_ProvideMoshi$edsdk_productionPublishReleaseFactory(module);
  }

  public static Moshi provideMoshi$edsdk_productionPublishRelease(CoreDataModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi$edsdk_productionPublishRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
