/*
 * Fills a GamesFragment's injected members from three providers: settings, a
 * ViewModelProvider.Factory and a TicketsRouter. The constructor or create only stores the
 * providers. injectMembers then resolves each one and passes the value to the core fragment
 * injectors: SimpleFragment's for settings, MvvmFragment's for the view-model factory and the
 * router. injectMembers has to run on a fragment before its code reads those members.
 */
package com.renrenor.featuretickets.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featuretickets.presentation.router.TicketsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TicketsRouter> routerProvider;

  public GamesFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<GamesFragment> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> routerProvider) {
    return new GamesFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(GamesFragment instance) {
    // Providers are queried on every injection, so two fragments may get shared or separate values
    // depending on each provider's scope.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
