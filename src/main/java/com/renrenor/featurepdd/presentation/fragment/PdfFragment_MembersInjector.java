/*
 * Sets the settings and Firebase storage members of an existing PdfFragment. Settings goes through
 * the shared SimpleFragment_MembersInjector helper, while the storage value is written by
 * injectStorage in this class, straight into the fragment's storage field.
 */
package com.renrenor.featurepdd.presentation.fragment;

import com.google.firebase.storage.FirebaseStorage;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfFragment_MembersInjector implements MembersInjector<PdfFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseStorage> storageProvider;

  public PdfFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<FirebaseStorage> storageProvider) {
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<PdfFragment> create(Provider<Settings> settingsProvider,
      Provider<FirebaseStorage> storageProvider) {
    return new PdfFragment_MembersInjector(settingsProvider, storageProvider);
  }

  @Override
  public void injectMembers(PdfFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Runs after the settings are set, so a throwing settings provider means storage is never
    // requested.
    injectStorage(instance, storageProvider.get());
  }

  /**
   * Assigns the value without any check, so a null storage is stored as null.
   */
  public static void injectStorage(PdfFragment instance, FirebaseStorage storage) {
    instance.storage = storage;
  }
}
