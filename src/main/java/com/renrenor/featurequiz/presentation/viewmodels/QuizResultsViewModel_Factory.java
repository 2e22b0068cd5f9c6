/*
 * The container reaches the view model through get(), which passes the three stored providers to
 * the static provideInstance. create() wraps providers in a new factory, and
 * newQuizResultsViewModel serves callers that already hold the three values. Every path passes the
 * arguments to the constructor in one fixed order: settings, then context, then alarm helper.
 */
package com.renrenor.featurequiz.presentation.viewmodels;

import android.content.Context;

import com.renrenor.core.utils.Settings;
import com.renrenor.diproviders.AlarmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds QuizResultsViewModel from Settings, the Context and the AlarmHelper.
 */
public final class QuizResultsViewModel_Factory implements Factory<QuizResultsViewModel> {
  /**
   * The three provider fields are final and set only in the constructor, so the sources a factory
   * draws from never change after it is made.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AlarmHelper> alarmHelperProvider;

  public QuizResultsViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<Context> contextProvider, Provider<AlarmHelper> alarmHelperProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.alarmHelperProvider = alarmHelperProvider;
  }

  @Override
  public QuizResultsViewModel get() {
    return provideInstance(settingsProvider, contextProvider, alarmHelperProvider);
  }

  public static QuizResultsViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<Context> contextProvider, Provider<AlarmHelper> alarmHelperProvider) {
    // Makes a new view model on every call. Its dependencies are fetched from their providers each
    // time and are not held by this factory.
    return new QuizResultsViewModel(settingsProvider.get(), contextProvider.get(), alarmHelperProvider.get());
  }

  public static QuizResultsViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<Context> contextProvider, Provider<AlarmHelper> alarmHelperProvider) {
    return new QuizResultsViewModel_Factory(settingsProvider, contextProvider, alarmHelperProvider);
  }

  public static QuizResultsViewModel newQuizResultsViewModel(Settings settings, Context context,
      AlarmHelper alarmHelper) {
    // Unlike provideInstance, this path calls no provider and passes the given objects straight
    // through.
    return new QuizResultsViewModel(settings, context, alarmHelper);
  }
}
