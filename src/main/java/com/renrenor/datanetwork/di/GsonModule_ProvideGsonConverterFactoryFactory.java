/*
 * Supplies a Retrofit GsonConverterFactory that GsonModule builds from a Gson instance. The Gson
 * is read from gsonProvider only when get() runs, once per call. Whether the Gson is shared
 * depends on the provider passed to create. The result is checked for null and is not stored.
 */
package com.renrenor.datanetwork.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final GsonModule module;

  private final Provider<Gson> gsonProvider;

  public GsonModule_ProvideGsonConverterFactoryFactory(GsonModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(GsonModule module,
      Provider<Gson> gsonProvider) {
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  public static GsonModule_ProvideGsonConverterFactoryFactory create(GsonModule module,
      Provider<Gson> gsonProvider) {
    return new GsonModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * This static entry point lets a caller that already holds a Gson build the converter without
   * wrapping it in a Provider.
   */
  public static GsonConverterFactory proxyProvideGsonConverterFactory(GsonModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
