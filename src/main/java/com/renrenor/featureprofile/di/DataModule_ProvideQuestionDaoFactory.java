/*
 * Wraps DataModule.provideQuestionDao as a Factory. get resolves an AppDatabase through the stored
 * provider, passes it to the module and throws if the module returns null. Nothing is cached here,
 * so each get repeats both steps unless the caller caches the result.
 */
package com.renrenor.featureprofile.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.QuestionDao;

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
    // Uses the same static path that other callers can reach without an instance.
    return provideInstance(module, appDatabaseProvider);
  }

  public static QuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database comes from the provider on every call, not once at construction.
    return proxyProvideQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // Turns a null DAO from the module into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
