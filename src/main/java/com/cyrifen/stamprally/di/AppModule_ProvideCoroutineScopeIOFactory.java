/*
 * Supplies a CoroutineScope to the dependency graph by delegating to the module's
 * provideCoroutineScopeIO; get() and the static helper share one path.
 */
package com.cyrifen.stamprally.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCoroutineScopeIOFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideCoroutineScopeIOFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScopeIO(module);
  }

  public static AppModule_ProvideCoroutineScopeIOFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineScopeIOFactory(module);
  }

  // This class keeps no result, so each get() asks the module again; a null from the module
  // becomes a NullPointerException carrying the given message.
  public static CoroutineScope provideCoroutineScopeIO(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCoroutineScopeIO(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
