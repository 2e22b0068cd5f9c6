/*
 * Creates InitPaidDatabaseCommand objects from providers of the database, resources and settings,
 * or straight from given values, and mirrors the factory for InitDatabaseCommand.
 */
package com.renrenor.languiz.feature.domain.command;

import android.content.res.Resources;

import com.renrenor.core.utils.Settings;
import com.renrenor.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitPaidDatabaseCommand_Factory implements Factory<InitPaidDatabaseCommand> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Settings> settingsProvider;

  public InitPaidDatabaseCommand_Factory(Provider<AppDatabase> databaseProvider,
      Provider<Resources> resourcesProvider, Provider<Settings> settingsProvider) {
    this.databaseProvider = databaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InitPaidDatabaseCommand get() {
    // Every call yields a new command built from values freshly pulled from the three providers;
    // nothing is remembered between calls.
    return provideInstance(databaseProvider, resourcesProvider, settingsProvider);
  }

  public static InitPaidDatabaseCommand provideInstance(Provider<AppDatabase> databaseProvider,
      Provider<Resources> resourcesProvider, Provider<Settings> settingsProvider) {
    // Providers are asked in order, database first, then resources, then settings.
    return new InitPaidDatabaseCommand(databaseProvider.get(), resourcesProvider.get(), settingsProvider.get());
  }

  /**
   * Holds the providers only; they are first queried when get() is called.
   */
  public static InitPaidDatabaseCommand_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<Resources> resourcesProvider, Provider<Settings> settingsProvider) {
    return new InitPaidDatabaseCommand_Factory(databaseProvider, resourcesProvider, settingsProvider);
  }

  /**
   * Takes ready values and skips the providers entirely.
   */
  public static InitPaidDatabaseCommand newInitPaidDatabaseCommand(AppDatabase database,
      Resources resources, Settings settings) {
    return new InitPaidDatabaseCommand(database, resources, settings);
  }
}
