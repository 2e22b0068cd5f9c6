/*
 * Supplies Android Resources by passing each get() call to BaseModule.provideResources, with no
 * inputs besides the module. A null result becomes a NullPointerException, and nothing is cached,
 * so every call reaches the module.
 */
package com.renrenor.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideResourcesFactory implements Factory<Resources> {
  private final BaseModule module;

  public BaseModule_ProvideResourcesFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(BaseModule module) {
    return proxyProvideResources(module);
  }

  public static BaseModule_ProvideResourcesFactory create(BaseModule module) {
    return new BaseModule_ProvideResourcesFactory(module);
  }

  public static Resources proxyProvideResources(BaseModule instance) {
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
