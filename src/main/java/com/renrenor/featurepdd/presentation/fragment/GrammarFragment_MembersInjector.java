/*
 * Fills the settings, view-model factory and router members of a GrammarFragment that already
 * exists. Each injectMembers call reads one value from each of the three stored providers, in the
 * order settings, factory, router. It passes each value to the static setter of
 * SimpleFragment_MembersInjector or MvvmFragment_MembersInjector, and keeps nothing between calls.
 */
package com.renrenor.featurepdd.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featurepdd.presentation.router.PddRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrammarFragment_MembersInjector implements MembersInjector<GrammarFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PddRouter> routerProvider;

  public GrammarFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Gives the same result as the constructor; the providers are stored, not called, until
   * injectMembers runs.
   */
  public static MembersInjector<GrammarFragment> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> routerProvider) {
    return new GrammarFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(GrammarFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router comes last, so if the settings or factory provider throws, the router is never
    // set and the fragment is left partly injected.
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
