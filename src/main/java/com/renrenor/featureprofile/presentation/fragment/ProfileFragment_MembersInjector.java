/*
 * Fills the injectable fields of a ProfileFragment for Dagger using three providers: Settings, a
 * ViewModelProvider.Factory and a ProfileRouter. Each injectMembers call reads every provider once
 * and hands the values to the SimpleFragment and MvvmFragment injectors. No field declared on
 * ProfileFragment itself is set here.
 */
package com.renrenor.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileRouter> routerProvider;

  public ProfileFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    return new ProfileFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Steps run in order: settings, view-model factory, router. An exception from one provider
    // stops the rest.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router goes into the MvvmFragment field through that type's injector.
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
