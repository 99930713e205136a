/*
 * Supplies a second Moshi, from CoreDataModule's provideSmartTicketMoshi method rather than
 * provideMoshi. The module is the only input; get() calls it each time, and the static method
 * throws a NullPointerException if it returns null.
 */
package jp.symetix.sdk.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the smart-ticket Moshi.
 */
public final class CoreDataModule_ProvideSmartTicketMoshi$edsdk_productionPublishReleaseFactory implements Factory<Moshi> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideSmartTicketMoshi$edsdk_productionPublishReleaseFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideSmartTicketMoshi$edsdk_productionPublishRelease(module);
  }

  public static CoreDataModule_ProvideSmartTicketMoshi$edsdk_productionPublishReleaseFactory create(CoreDataModule module) {
    return new CoreDataModule_ProvideSmartTicketMoshi$edsdk_productionPublishReleaseFactory(module);
  }

  /**
   * Usable without a factory instance; the null check is the same as in get().
   */
  public static Moshi provideSmartTicketMoshi$edsdk_productionPublishRelease(CoreDataModule instance) {
    return Preconditions.checkNotNull(instance.provideSmartTicketMoshi$edsdk_productionPublishRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
