/*
 * Supplies CoreModule's Context to Dagger. Both get() and the static provideInstance end in
 * proxyProvideContext, which calls the module's provideContext and fails with the checkNotNull
 * message instead of returning null.
 */
package com.renrenor.languiz.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideContextFactory implements Factory<Context> {
  private final CoreModule module;

  public CoreModule_ProvideContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(CoreModule module) {
    return proxyProvideContext(module);
  }

  /**
   * Only wraps the module; each get() asks the module again.
   */
  public static CoreModule_ProvideContextFactory create(CoreModule module) {
    return new CoreModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
