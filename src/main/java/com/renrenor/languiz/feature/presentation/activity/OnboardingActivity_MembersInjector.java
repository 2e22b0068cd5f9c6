/*
 * Injects only the settings field of an OnboardingActivity and reuses the simple-activity injector
 * for it.
 */
package com.renrenor.languiz.feature.presentation.activity;

import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<Settings> settingsProvider;

  public OnboardingActivity_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<Settings> settingsProvider) {
    return new OnboardingActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The provider is queried on each call, so every injection gets whatever Settings it returns
    // at that moment.
    SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
  }
}
