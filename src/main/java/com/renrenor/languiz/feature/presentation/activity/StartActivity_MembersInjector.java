/*
 * Fills a StartActivity's two database-initialization commands and its settings. This happens
 * either through injectMembers, which pulls each value from a provider, or through the static
 * setters, which the component calls with values it builds itself.
 */
package com.renrenor.languiz.feature.presentation.activity;

import com.renrenor.core.utils.Settings;
import com.renrenor.languiz.feature.domain.command.InitDatabaseCommand;
import com.renrenor.languiz.feature.domain.command.InitPaidDatabaseCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<InitDatabaseCommand> initDatabaseCommandProvider;

  private final Provider<InitPaidDatabaseCommand> initPaidDatabaseCommandProvider;

  private final Provider<Settings> settingsProvider;

  public StartActivity_MembersInjector(
      Provider<InitDatabaseCommand> initDatabaseCommandProvider,
      Provider<InitPaidDatabaseCommand> initPaidDatabaseCommandProvider,
      Provider<Settings> settingsProvider) {
    this.initDatabaseCommandProvider = initDatabaseCommandProvider;
    this.initPaidDatabaseCommandProvider = initPaidDatabaseCommandProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<InitDatabaseCommand> initDatabaseCommandProvider,
      Provider<InitPaidDatabaseCommand> initPaidDatabaseCommandProvider,
      Provider<Settings> settingsProvider) {
    return new StartActivity_MembersInjector(initDatabaseCommandProvider, initPaidDatabaseCommandProvider, settingsProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // Each provider is queried once, in order: full database command, paid database command, then
    // settings.
    injectInitDatabaseCommand(instance, initDatabaseCommandProvider.get());
    injectInitPaidDatabaseCommand(instance, initPaidDatabaseCommandProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectInitDatabaseCommand(StartActivity instance,
      InitDatabaseCommand initDatabaseCommand) {
    // Plain field writes, so the target fields must be visible within this package; a null value
    // is stored without complaint.
    instance.initDatabaseCommand = initDatabaseCommand;
  }

  public static void injectInitPaidDatabaseCommand(StartActivity instance,
      InitPaidDatabaseCommand initPaidDatabaseCommand) {
    instance.initPaidDatabaseCommand = initPaidDatabaseCommand;
  }

  /**
   * Settings is assigned here directly, unlike the other activity injectors in this package, which
   * delegate settings to the simple-activity injector.
   */
  public static void injectSettings(StartActivity instance, Settings settings) {
    instance.settings = settings;
  }
}
