/*
 * Fills the injected fields of a QuizFragment: Settings goes through
 * SimpleFragment_MembersInjector, and the ViewModelProvider.Factory and QuizRouter go through
 * MvvmFragment_MembersInjector. The injector keeps only the three providers. Each injectMembers
 * call fetches one value from each provider and passes it on, so the fragment receives whatever
 * the providers return at that moment.
 */
package com.renrenor.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QuizRouter> routerProvider;

  public QuizFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<QuizFragment> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    return new QuizFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // The three values are fetched and set in this order, with one get() per provider per call;
    // calling injectMembers again injects a second time with new provider results.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
