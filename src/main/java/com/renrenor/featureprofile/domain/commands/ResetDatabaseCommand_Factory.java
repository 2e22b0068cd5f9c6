/*
 * Supplies ResetDatabaseCommand objects to Dagger. On each get() call it reads one AppDatabase
 * from a stored provider and passes it to the command's constructor. The static
 * newResetDatabaseCommand builds a command from a database the caller already holds.
 */
package com.renrenor.featureprofile.domain.commands;

import com.renrenor.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetDatabaseCommand_Factory implements Factory<ResetDatabaseCommand> {
  private final Provider<AppDatabase> databaseProvider;

  public ResetDatabaseCommand_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResetDatabaseCommand get() {
    return provideInstance(databaseProvider);
  }

  public static ResetDatabaseCommand provideInstance(Provider<AppDatabase> databaseProvider) {
    // Builds a fresh command on each call. Whether the commands share one database depends on the
    // provider.
    return new ResetDatabaseCommand(databaseProvider.get());
  }

  public static ResetDatabaseCommand_Factory create(Provider<AppDatabase> databaseProvider) {
    return new ResetDatabaseCommand_Factory(databaseProvider);
  }

  public static ResetDatabaseCommand newResetDatabaseCommand(AppDatabase database) {
    return new ResetDatabaseCommand(database);
  }
}
