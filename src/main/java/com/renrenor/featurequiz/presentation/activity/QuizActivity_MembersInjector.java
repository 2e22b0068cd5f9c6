/*
 * Fills the injected fields of a QuizActivity with Dagger from two providers, one for Settings and
 * one for the app Resources. The injector keeps only those providers. injectMembers hands each
 * fetched value to a static setter of SimpleActivity_MembersInjector or
 * ContainerActivity_MembersInjector, so the fields themselves are set by those helpers and not
 * here.
 */
package com.renrenor.featurequiz.presentation.activity;

import android.content.res.Resources;

import com.renrenor.core.presentation.activity.ContainerActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizActivity_MembersInjector implements MembersInjector<QuizActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Resources> appResourcesProvider;

  public QuizActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider) {
    this.settingsProvider = settingsProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  public static MembersInjector<QuizActivity> create(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider) {
    return new QuizActivity_MembersInjector(settingsProvider, appResourcesProvider);
  }

  @Override
  public void injectMembers(QuizActivity instance) {
    // Settings is set before the app Resources, and each provider is asked once per injectMembers
    // call; if the first get() throws, the Resources are never set.
    SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    ContainerActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
  }
}
