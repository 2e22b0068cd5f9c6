/*
 * Supplies the app version name string from CoreModule.provideAppVersionName, which runs on each
 * get() and must not return null. DaggerAppComponent wraps this factory in DoubleCheck, so the
 * string is computed once per component.
 */
package com.renrenor.languiz.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppVersionNameFactory implements Factory<String> {
  private final CoreModule module;

  public CoreModule_ProvideAppVersionNameFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(CoreModule module) {
    return proxyProvideAppVersionName(module);
  }

  public static CoreModule_ProvideAppVersionNameFactory create(CoreModule module) {
    return new CoreModule_ProvideAppVersionNameFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static String proxyProvideAppVersionName(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideAppVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
