/*
 * Provides an IncorrectQuestionDao by passing the AppDatabase from the held provider to
 * DataModule. The database is fetched anew on every get, and the module's result is checked for
 * null before it is returned, so a null surfaces as a NullPointerException at this point.
 */
package com.renrenor.featuretickets.di;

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
    return proxyProvideIncorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideIncorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideIncorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A DataModule that returns null fails here rather than in the consumers; DaggerTicketsComponent
   * wraps this factory in DoubleCheck, so the check runs once.
   */
  public static IncorrectQuestionDao proxyProvideIncorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideIncorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
