/*
 * Provides a QuestionDao from DataModule, given an AppDatabase drawn from the held provider on
 * every get. The result goes through a null check that throws NullPointerException, and no
 * instance is cached by this factory.
 */
package com.renrenor.featuretickets.di;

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
    return proxyProvideQuestionDao(module, appDatabaseProvider.get());
  }

  /**
   * create only stores its arguments; nothing touches the database until get is called, which
   * DaggerTicketsComponent defers behind DoubleCheck.
   */
  public static DataModule_ProvideQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
