/*
 * Supplies an AppDatabase by asking DataBaseModule for one, passing in the Context that
 * contextProvider yields when get() runs. Both get() and provideInstance go through
 * proxyProvideAppDatabase, which rejects a null result. Nothing is cached here, so every get()
 * call asks the module again.
 */
package com.renrenor.database.di;

import android.content.Context;

import com.renrenor.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideAppDatabaseFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(DataBaseModule module,
      Provider<Context> contextProvider) {
    return proxyProvideAppDatabase(module, contextProvider.get());
  }

  public static DataBaseModule_ProvideAppDatabaseFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(DataBaseModule instance, Context context) {
    // A null from the module becomes a NullPointerException carrying this message, so null is
    // never passed on.
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
