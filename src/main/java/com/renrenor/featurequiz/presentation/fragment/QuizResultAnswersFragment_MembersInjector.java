/*
 * Sets the injected fields of a QuizResultAnswersFragment from three providers: Settings, a
 * ViewModelProvider.Factory and a QuizRouter. It holds no other state. create() wraps the
 * providers in a new injector. injectMembers fetches one value from each provider and hands it to
 * the static setters of SimpleFragment_MembersInjector and MvvmFragment_MembersInjector.
 */
package com.renrenor.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizResultAnswersFragment_MembersInjector implements MembersInjector<QuizResultAnswersFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QuizRouter> routerProvider;

  public QuizResultAnswersFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<QuizResultAnswersFragment> create(
      Provider<Settings> settingsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    return new QuizResultAnswersFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(QuizResultAnswersFragment instance) {
    // Settings goes in first, then the view model factory and then the router; a provider that
    // throws ends the call early, leaving the later fields unset.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
