/*
 * Adapts DataModule.provideIncorrectQuestionDao into a Factory. Every get asks the stored
 * AppDatabase provider for a database, hands it to the module and rejects a null result. The
 * factory keeps no result itself, so repeated get calls produce repeated module calls unless a
 * caller caches them.
 */
package com.renrenor.featureprofile.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.IncorrectQuestionDao;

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
    // Routes through provideInstance so the static and instance paths share one code path.
    return provideInstance(module, appDatabaseProvider);
  }

  public static IncorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Resolves the database on each call; a failure in that provider surfaces here.
    return proxyProvideIncorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideIncorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideIncorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static IncorrectQuestionDao proxyProvideIncorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIncorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
