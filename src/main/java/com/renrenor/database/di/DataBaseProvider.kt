/*
 * Exposes the database and the Firebase Storage instance to components that depend on it.
 */
package com.renrenor.database.di

import com.google.firebase.storage.FirebaseStorage
import com.renrenor.database.AppDatabase

interface DataBaseProvider {

    fun provideFirebaseStorage(): FirebaseStorage
    fun provideAppDatabase(): AppDatabase

}
