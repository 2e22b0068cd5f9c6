/*
 * Supplies an IncorrectQuestionDao by asking DataModule to derive it from an AppDatabase. get()
 * defers to provideInstance, which takes the database from its provider and passes it to
 * proxyProvideIncorrectQuestionDao. That proxy also serves callers that already hold both the
 * module and the database. Nothing is cached here, so each get() consults the provider and the
 * module again.
 */
package com.renrenor.featurequiz.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIncorrectQuestionDaoFactory implements Factory<IncorrectQuestionDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideIncorrectQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IncorrectQuestionDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static IncorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is taken from the provider only at this call, not when the factory is built, so
    // the provider may be wired before any database exists.
    return proxyProvideIncorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideIncorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideIncorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static IncorrectQuestionDao proxyProvideIncorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // A null return from the module throws NullPointerException with this message here, so a
    // consumer never receives a missing DAO.
    return Preconditions.checkNotNull(instance.provideIncorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
