/*
 * Supplies an OkHttp Interceptor by calling the module's provideInterceptorBaseAuth, which takes
 * no dependencies.
 */
package com.cyrifen.stamprally.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideInterceptorBaseAuthFactory implements Factory<Interceptor> {
  private final AppModule module;

  public AppModule_ProvideInterceptorBaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptorBaseAuth(module);
  }

  public static AppModule_ProvideInterceptorBaseAuthFactory create(AppModule module) {
    return new AppModule_ProvideInterceptorBaseAuthFactory(module);
  }

  // Each call reaches the module again, since no result is stored; a null return is rejected with
  // a NullPointerException.
  public static Interceptor provideInterceptorBaseAuth(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideInterceptorBaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
