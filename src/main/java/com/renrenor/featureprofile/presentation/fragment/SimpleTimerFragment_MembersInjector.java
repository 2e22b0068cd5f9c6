/*
 * Fills the injectable fields of a SimpleTimerFragment for Dagger. Three providers supply
 * Settings, a ViewModelProvider.Factory and a ProfileRouter. Each injectMembers call reads every
 * provider once and forwards the values to the SimpleFragment and MvvmFragment injectors, which
 * own the target fields.
 */
package com.renrenor.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleTimerFragment_MembersInjector implements MembersInjector<SimpleTimerFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileRouter> routerProvider;

  public SimpleTimerFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SimpleTimerFragment> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    return new SimpleTimerFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SimpleTimerFragment instance) {
    // Injection order is settings, then view-model factory, then router. A provider that throws
    // leaves the fields after it unset.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router is assigned through the MvvmFragment injector, since that field belongs to the
    // parent type.
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
