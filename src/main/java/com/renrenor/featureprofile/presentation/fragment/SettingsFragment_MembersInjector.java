/*
 * Fills the injectable fields of a SettingsFragment for Dagger from stored providers for Settings,
 * a ViewModelProvider.Factory and a ProfileRouter. injectMembers reads each provider once and
 * passes the values to the SimpleFragment and MvvmFragment injectors. This class has no field of
 * its own to set.
 */
package com.renrenor.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileRouter> routerProvider;

  public SettingsFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    return new SettingsFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The fields are set in the order settings, view-model factory, router. If an earlier provider
    // throws, the later fields are not set.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router is set on the MvvmFragment field by that type's injector.
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
