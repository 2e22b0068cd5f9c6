/*
 * Supplies a TopicDao by handing an AppDatabase from its provider to DataModule.provideTopicDao.
 * get() runs through provideInstance, and proxyProvideTopicDao does the module call directly for
 * callers that already hold a database. No DAO is stored between calls.
 */
package com.renrenor.featurequiz.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTopicDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TopicDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static TopicDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Each call fetches the database afresh from the provider; the factory holds only the
    // provider.
    return proxyProvideTopicDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideTopicDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTopicDaoFactory(module, appDatabaseProvider);
  }

  public static TopicDao proxyProvideTopicDao(DataModule instance, AppDatabase appDatabase) {
    // The module must return a non-null TopicDao, or NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideTopicDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
