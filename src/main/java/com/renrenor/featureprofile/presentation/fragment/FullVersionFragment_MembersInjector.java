/*
 * Fills the injectable fields of a FullVersionFragment for Dagger. Three stored providers supply
 * Settings, a ViewModelProvider.Factory and a ProfileRouter. injectMembers reads each one once and
 * passes the values to the SimpleFragment and MvvmFragment injectors, so this class writes no
 * field of its own.
 */
package com.renrenor.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVersionFragment_MembersInjector implements MembersInjector<FullVersionFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileRouter> routerProvider;

  public FullVersionFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FullVersionFragment> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    return new FullVersionFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(FullVersionFragment instance) {
    // Settings are injected first, then the view-model factory and the router. A failing provider
    // leaves the later fields unset.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router field lives on the MvvmFragment type, so it is set through that type's injector.
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
