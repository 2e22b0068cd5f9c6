/*
 * Builds SettingsViewModel objects from providers of Settings, a database reset command and a
 * String holding the app version name. get delegates to provideInstance, which resolves the three
 * providers on each call and passes their values to the view model constructor. create gives a
 * factory built from providers, and newSettingsViewModel builds directly from values.
 */
package com.renrenor.featureprofile.presentation.viewmodels;

import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.domain.commands.ResetDatabaseCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ResetDatabaseCommand> resetDatabaseCommandProvider;

  /**
   * This is typed only as String, so the caller of create decides which String binding fills it.
   */
  private final Provider<String> appVersionNameProvider;

  public SettingsViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> appVersionNameProvider) {
    this.settingsProvider = settingsProvider;
    this.resetDatabaseCommandProvider = resetDatabaseCommandProvider;
    this.appVersionNameProvider = appVersionNameProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(settingsProvider, resetDatabaseCommandProvider, appVersionNameProvider);
  }

  public static SettingsViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> appVersionNameProvider) {
    // Each call creates a new view model, so state kept in one instance is not visible in another.
    return new SettingsViewModel(settingsProvider.get(), resetDatabaseCommandProvider.get(), appVersionNameProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> appVersionNameProvider) {
    return new SettingsViewModel_Factory(settingsProvider, resetDatabaseCommandProvider, appVersionNameProvider);
  }

  public static SettingsViewModel newSettingsViewModel(Settings settings,
      ResetDatabaseCommand resetDatabaseCommand, String appVersionName) {
    return new SettingsViewModel(settings, resetDatabaseCommand, appVersionName);
  }
}
