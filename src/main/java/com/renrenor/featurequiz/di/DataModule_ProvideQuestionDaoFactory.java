/*
 * Supplies a QuestionDao by passing an AppDatabase from its provider to
 * DataModule.provideQuestionDao. A caller gets one either through get(), which defers to
 * provideInstance, or directly from proxyProvideQuestionDao when it already holds the module and
 * the database. No result is kept between calls.
 */
package com.renrenor.featurequiz.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestionDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static QuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The provider is queried on each invocation, so whether the same database object comes back
    // each time depends on that provider's own scoping.
    return proxyProvideQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance, AppDatabase appDatabase) {
    // The module must not return null; if it does, NullPointerException is raised with the given
    // message.
    return Preconditions.checkNotNull(instance.provideQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
