/*
 * Provides the CorrectQuestionDao from an AppDatabase through DataModule. get passes the stored
 * module and database provider to provideInstance. That method resolves the database and calls
 * proxyProvideCorrectQuestionDao, which asks the module for the DAO and turns a null result into a
 * NullPointerException.
 */
package com.renrenor.featurequiz.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.CorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCorrectQuestionDaoFactory implements Factory<CorrectQuestionDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideCorrectQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CorrectQuestionDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static CorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database provider is resolved on every call here. DaggerQuizComponent wraps this factory
    // in DoubleCheck, so there it happens once per component.
    return proxyProvideCorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module fails here with the given message, rather than later where the
    // DAO is used.
    return Preconditions.checkNotNull(instance.provideCorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
