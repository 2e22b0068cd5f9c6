/*
 * Exposes CoreModule.provideResources as a source of Android Resources; each get() calls the
 * module again and fails with NullPointerException if it returns null. DaggerAppComponent caches
 * the first result through DoubleCheck, so later lookups reuse that Resources object.
 */
package com.renrenor.languiz.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideResourcesFactory implements Factory<Resources> {
  private final CoreModule module;

  public CoreModule_ProvideResourcesFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(CoreModule module) {
    return proxyProvideResources(module);
  }

  public static CoreModule_ProvideResourcesFactory create(CoreModule module) {
    return new CoreModule_ProvideResourcesFactory(module);
  }

  public static Resources proxyProvideResources(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
