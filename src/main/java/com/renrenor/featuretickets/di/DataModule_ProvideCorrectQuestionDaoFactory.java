/*
 * Provides a CorrectQuestionDao by asking DataModule to derive it from an AppDatabase. get and
 * provideInstance fetch the database from the held provider on each call.
 * proxyProvideCorrectQuestionDao then calls the module and rejects a null result with a
 * NullPointerException. The factory caches nothing itself.
 */
package com.renrenor.featuretickets.di;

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

  /**
   * Static so that callers can supply a module and a database provider without building a factory;
   * the database is looked up once per call.
   */
  public static CorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideCorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideCorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
