/*
 * Builds GrammarViewModel objects from Settings, FirebaseStorage and Resources. The factory keeps
 * three providers; get forwards them to provideInstance, which reads one value from each in
 * constructor-argument order and calls the constructor. newGrammarViewModel skips the providers
 * when the caller already holds the three values.
 */
package com.renrenor.featurepdd.presentation.viewmodel;

import android.content.res.Resources;

import com.google.firebase.storage.FirebaseStorage;
import com.renrenor.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrammarViewModel_Factory implements Factory<GrammarViewModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<Resources> resourcesProvider;

  public GrammarViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<FirebaseStorage> firebaseStorageProvider, Provider<Resources> resourcesProvider) {
    this.settingsProvider = settingsProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GrammarViewModel get() {
    return provideInstance(settingsProvider, firebaseStorageProvider, resourcesProvider);
  }

  public static GrammarViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<FirebaseStorage> firebaseStorageProvider, Provider<Resources> resourcesProvider) {
    // A new view model is built on every call. Arguments are evaluated left to right, so the
    // resources provider is reached only after settings and storage were obtained.
    return new GrammarViewModel(settingsProvider.get(), firebaseStorageProvider.get(), resourcesProvider.get());
  }

  public static GrammarViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<FirebaseStorage> firebaseStorageProvider, Provider<Resources> resourcesProvider) {
    // Only stores the providers; none of them is called until get runs.
    return new GrammarViewModel_Factory(settingsProvider, firebaseStorageProvider, resourcesProvider);
  }

  /**
   * Builds the view model from values the caller already has, with no provider lookups.
   */
  public static GrammarViewModel newGrammarViewModel(Settings settings, FirebaseStorage firebaseStorage,
      Resources resources) {
    return new GrammarViewModel(settings, firebaseStorage, resources);
  }
}
