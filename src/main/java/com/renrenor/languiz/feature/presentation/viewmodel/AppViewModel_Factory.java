/*
 * Dagger factory that builds AppViewModel from a Settings provider; the provider is stored at
 * creation and asked for a Settings value each time get runs, so every view model receives
 * whatever that provider returns at that moment.
 */
package com.renrenor.languiz.feature.presentation.viewmodel;

import com.renrenor.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<Settings> settingProvider;

  public AppViewModel_Factory(Provider<Settings> settingProvider) {
    this.settingProvider = settingProvider;
  }

  @Override
  public AppViewModel get() {
    return provideInstance(settingProvider);
  }

  public static AppViewModel provideInstance(Provider<Settings> settingProvider) {
    return new AppViewModel(settingProvider.get());
  }

  public static AppViewModel_Factory create(Provider<Settings> settingProvider) {
    return new AppViewModel_Factory(settingProvider);
  }

  /**
   * Bypasses the provider: the caller passes the Settings value directly.
   */
  public static AppViewModel newAppViewModel(Settings setting) {
    return new AppViewModel(setting);
  }
}
