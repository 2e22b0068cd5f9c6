/*
 * Provides a TopicDao from DataModule, fetching the AppDatabase from its provider on each get. Any
 * null coming back from the module is turned into a NullPointerException before it is returned.
 */
package com.renrenor.featuretickets.di;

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
    return proxyProvideTopicDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideTopicDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTopicDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Under DoubleCheck, the single TopicDao that this yields is shared by the topics and statistics
   * commands.
   */
  public static TopicDao proxyProvideTopicDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideTopicDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
