/*
 * Supplies FirebaseStorage by calling DataBaseModule.provideFirebaseStorage on each get(). It
 * needs no other dependency and keeps no result, so every call reaches the module again.
 */
package com.renrenor.database.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final DataBaseModule module;

  public DataBaseModule_ProvideFirebaseStorageFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideInstance(module);
  }

  public static FirebaseStorage provideInstance(DataBaseModule module) {
    return proxyProvideFirebaseStorage(module);
  }

  public static DataBaseModule_ProvideFirebaseStorageFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvideFirebaseStorageFactory(module);
  }

  public static FirebaseStorage proxyProvideFirebaseStorage(DataBaseModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideFirebaseStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
