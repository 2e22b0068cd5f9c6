/*
 * Supplies CoreModule's Application to Dagger. Both get() and the static provideInstance end in
 * proxyProvideApplication, which calls the module's provideApplication and fails with the
 * checkNotNull message instead of returning null.
 */
package com.renrenor.languiz.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideApplicationFactory implements Factory<Application> {
  private final CoreModule module;

  public CoreModule_ProvideApplicationFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(CoreModule module) {
    return proxyProvideApplication(module);
  }

  /**
   * Only wraps the module; each get() asks the module again, with no caching here.
   */
  public static CoreModule_ProvideApplicationFactory create(CoreModule module) {
    return new CoreModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
