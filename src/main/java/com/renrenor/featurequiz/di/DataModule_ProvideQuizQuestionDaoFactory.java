/*
 * Supplies a QuizQuestionDao taken from DataModule, which receives an AppDatabase resolved from a
 * provider. The path runs get() to provideInstance to proxyProvideQuizQuestionDao, and create
 * wraps a module and a provider into a factory. This class stores no DAO, so every get() asks the
 * module again.
 */
package com.renrenor.featurequiz.di;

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

  public static QuizQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is resolved from the provider only at this point, on each call, rather than
    // being captured at construction.
    return proxyProvideQuizQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideQuizQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideQuizQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuizQuestionDao proxyProvideQuizQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // A null QuizQuestionDao from the module fails here with NullPointerException and this message
    // instead of reaching a consumer.
    return Preconditions.checkNotNull(instance.provideQuizQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
