/*
 * Supplies AlarmHelper by delegating to CoreModule.provideAlarmHelper with a Settings object.
 * get() resolves the settings provider first, then calls the module method through
 * proxyProvideAlarmHelper, which rejects a null result. DaggerAppComponent wraps this factory in
 * DoubleCheck, so the module method runs once per component.
 */
package com.renrenor.languiz.di;

import com.renrenor.core.utils.Settings;
import com.renrenor.diproviders.AlarmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideAlarmHelperFactory implements Factory<AlarmHelper> {
  private final CoreModule module;

  private final Provider<Settings> settingsProvider;

  public CoreModule_ProvideAlarmHelperFactory(CoreModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AlarmHelper get() {
    return provideInstance(module, settingsProvider);
  }

  public static AlarmHelper provideInstance(CoreModule module,
      Provider<Settings> settingsProvider) {
    return proxyProvideAlarmHelper(module, settingsProvider.get());
  }

  public static CoreModule_ProvideAlarmHelperFactory create(CoreModule module,
      Provider<Settings> settingsProvider) {
    return new CoreModule_ProvideAlarmHelperFactory(module, settingsProvider);
  }

  public static AlarmHelper proxyProvideAlarmHelper(CoreModule instance, Settings settings) {
    // A null return from the module raises NullPointerException with this message instead of
    // passing null on to callers.
    return Preconditions.checkNotNull(instance.provideAlarmHelper(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
