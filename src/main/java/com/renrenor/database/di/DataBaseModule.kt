/*
 * Supplies Dagger with one database instance and one Firebase Storage instance for the application
 * scope.
 */
package com.renrenor.database.di

import android.content.Context

import com.google.firebase.storage.FirebaseStorage
import com.renrenor.database.AppDatabase
import com.renrenor.di.scope.ApplicationScope

import dagger.Module
import dagger.Provides

@Module
internal class DataBaseModule {

    @Provides
    @ApplicationScope
    fun provideAppDatabase(context: Context): AppDatabase {
        // Using the application context keeps the database from holding on to the context that was
        // passed in.
        return AppDatabase.init(context.applicationContext)
    }

    @Provides
    @ApplicationScope
    fun provideFirebaseStorage(): FirebaseStorage {
        // The storage instance is bound to a fixed bucket URL.
        return FirebaseStorage.getInstance("gs://storage-bucket.example")
    }

}
