/*
 * Fills the injectable fields of a DiscountFullVersionFragment for Dagger from three providers:
 * Settings, a ViewModelProvider.Factory and a ProfileRouter. All three values are passed to the
 * SimpleFragment and MvvmFragment injectors, so every field set here belongs to those parent
 * types. Each provider is read once per injectMembers call.
 */
package com.renrenor.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountFullVersionFragment_MembersInjector implements MembersInjector<DiscountFullVersionFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileRouter> routerProvider;

  public DiscountFullVersionFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DiscountFullVersionFragment> create(
      Provider<Settings> settingsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    return new DiscountFullVersionFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(DiscountFullVersionFragment instance) {
    // Order of the calls: settings, then the view-model factory, then the router. If a provider
    // throws, the fields that come after it stay unset.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router is set through the MvvmFragment injector rather than by a field write in this
    // class, unlike the activity injectors.
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
