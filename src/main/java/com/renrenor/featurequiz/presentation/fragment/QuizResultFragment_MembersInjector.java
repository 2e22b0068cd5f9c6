/*
 * Sets the injected fields of a QuizResultFragment: Settings through
 * SimpleFragment_MembersInjector, and a ViewModelProvider.Factory and a QuizRouter through
 * MvvmFragment_MembersInjector. The three providers are fixed when the injector is built. Each
 * injectMembers call draws one value from each provider, in that order, and hands it to the
 * matching static setter.
 */
package com.renrenor.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizResultFragment_MembersInjector implements MembersInjector<QuizResultFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QuizRouter> routerProvider;

  public QuizResultFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<QuizResultFragment> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    return new QuizResultFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(QuizResultFragment instance) {
    // Values are fetched when injection runs, not when the injector is created, so a provider's
    // result can differ from one fragment instance to the next.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
