/*
 * Turns DataModule.provideCorrectQuestionDao into a Factory that the component can wrap or call.
 * get pulls an AppDatabase from the given provider and passes it to the module method, which must
 * not return null. Each call repeats the lookup, so any caching comes from whoever wraps this
 * factory.
 */
package com.renrenor.featureprofile.di;

import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.CorrectQuestionDao;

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
public final class DataModule_ProvideCorrectQuestionDaoFactory implements Factory<CorrectQuestionDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideCorrectQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CorrectQuestionDao get() {
    // Delegates to the static path, so the instance and static entry points give identical
    // results.
    return provideInstance(module, appDatabaseProvider);
  }

  public static CorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Fetches the database anew on every call from the provider passed in.
    return proxyProvideCorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideCorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
