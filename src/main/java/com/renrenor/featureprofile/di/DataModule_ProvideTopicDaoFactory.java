/*
 * Exposes DataModule.provideTopicDao as a Factory. Each get pulls an AppDatabase from the stored
 * provider, passes it to the module and refuses a null DAO. The factory stores only its inputs, so
 * any single-instance behaviour comes from a wrapper around it.
 */
package com.renrenor.featureprofile.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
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
    // Forwards to provideInstance so both entry points behave the same.
    return provideInstance(module, appDatabaseProvider);
  }

  public static TopicDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Looks up the database again on each call before asking the module.
    return proxyProvideTopicDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideTopicDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTopicDaoFactory(module, appDatabaseProvider);
  }

  public static TopicDao proxyProvideTopicDao(DataModule instance, AppDatabase appDatabase) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideTopicDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
