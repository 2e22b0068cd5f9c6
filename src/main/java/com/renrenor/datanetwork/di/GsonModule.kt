/*
 * Builds one application-scoped Gson with HTML escaping off, and wraps that same instance in
 * Retrofit's converter factory.
 */
package com.renrenor.datanetwork.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renrenor.di.scope.ApplicationScope
import dagger.Module
import dagger.Provides
import retrofit2.converter.gson.GsonConverterFactory

@Module
class GsonModule {

    @Provides
    @ApplicationScope
    fun provideGson(): Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    @Provides
    @ApplicationScope
    fun provideGsonConverterFactory(
        gson: Gson,
    ): GsonConverterFactory = GsonConverterFactory.create(gson)

}
