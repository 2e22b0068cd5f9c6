/*
 * Builds InitDatabaseCommand objects either from three providers, for the database, resources and
 * settings, on each get(), or directly from values the caller already holds.
 */
package com.renrenor.languiz.feature.domain.command;

import android.content.res.Resources;

import com.renrenor.core.utils.Settings;
import com.renrenor.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitDatabaseCommand_Factory implements Factory<InitDatabaseCommand> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Settings> settingsProvider;

  public InitDatabaseCommand_Factory(Provider<AppDatabase> databaseProvider,
      Provider<Resources> resourcesProvider, Provider<Settings> settingsProvider) {
    this.databaseProvider = databaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InitDatabaseCommand get() {
    // No instance is cached: each get() pulls fresh values from all three providers and returns a
    // new command.
    return provideInstance(databaseProvider, resourcesProvider, settingsProvider);
  }

  public static InitDatabaseCommand provideInstance(Provider<AppDatabase> databaseProvider,
      Provider<Resources> resourcesProvider, Provider<Settings> settingsProvider) {
    // Providers are queried in argument order: database, then resources, then settings.
    return new InitDatabaseCommand(databaseProvider.get(), resourcesProvider.get(), settingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  public static InitDatabaseCommand_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<Resources> resourcesProvider, Provider<Settings> settingsProvider) {
    return new InitDatabaseCommand_Factory(databaseProvider, resourcesProvider, settingsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three values.
   */
  public static InitDatabaseCommand newInitDatabaseCommand(AppDatabase database,
      Resources resources, Settings settings) {
    return new InitDatabaseCommand(database, resources, settings);
  }
}
