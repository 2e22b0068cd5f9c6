/*
 * Provides a QuizQuestionDao from DataModule, fetching the AppDatabase from its provider on each
 * get. The static proxy method holds the actual module call and rejects a null result with a
 * NullPointerException.
 */
package com.renrenor.featuretickets.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.QuizQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuizQuestionDaoFactory implements Factory<QuizQuestionDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideQuizQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuizQuestionDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  /**
   * In DaggerTicketsComponent this runs through DoubleCheck, so the games categories command sees
   * a single QuizQuestionDao.
   */
  public static QuizQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideQuizQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideQuizQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideQuizQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuizQuestionDao proxyProvideQuizQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideQuizQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
