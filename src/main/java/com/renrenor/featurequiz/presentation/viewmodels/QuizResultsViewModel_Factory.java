package com.renrenor.featurequiz.presentation.viewmodels;

import com.renrenor.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds QuizResultsViewModel, whose only dependency is Settings.
 */
public final class QuizResultsViewModel_Factory implements Factory<QuizResultsViewModel> {
  private final Provider<Settings> settingsProvider;

  public QuizResultsViewModel_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public QuizResultsViewModel get() {
    return provideInstance(settingsProvider);
  }

  public static QuizResultsViewModel provideInstance(Provider<Settings> settingsProvider) {
    // Makes a new view model on every call. Settings is fetched from its provider each time and is
    // not held by this factory.
    return new QuizResultsViewModel(settingsProvider.get());
  }

  public static QuizResultsViewModel_Factory create(Provider<Settings> settingsProvider) {
    return new QuizResultsViewModel_Factory(settingsProvider);
  }

  public static QuizResultsViewModel newQuizResultsViewModel(Settings settings) {
    return new QuizResultsViewModel(settings);
  }
}
