/*
 * Dagger factory for the CoroutineScope returned by AppModule.provideCoroutineScopeIO, which needs
 * no dependencies, and a null from the module throws a NullPointerException.
 */
package jp.symetix.efcmc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideCoroutineScopeIOFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideCoroutineScopeIOFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Each call asks the module again, and this factory keeps no instance of its own.
    return provideCoroutineScopeIO(module);
  }

  public static AppModule_ProvideCoroutineScopeIOFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineScopeIOFactory(module);
  }

  public static CoroutineScope provideCoroutineScopeIO(AppModule module) {
    return Preconditions.checkNotNull(module.provideCoroutineScopeIO(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
