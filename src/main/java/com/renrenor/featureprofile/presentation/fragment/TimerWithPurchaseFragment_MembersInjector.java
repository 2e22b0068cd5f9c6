/*
 * Fills the injectable fields of a TimerWithPurchaseFragment for Dagger from three providers:
 * Settings, a ViewModelProvider.Factory and a ProfileRouter. injectMembers reads each provider
 * once per call and passes the values to the SimpleFragment and MvvmFragment injectors. No field
 * declared on TimerWithPurchaseFragment is written here.
 */
package com.renrenor.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerWithPurchaseFragment_MembersInjector implements MembersInjector<TimerWithPurchaseFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileRouter> routerProvider;

  public TimerWithPurchaseFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TimerWithPurchaseFragment> create(
      Provider<Settings> settingsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    return new TimerWithPurchaseFragment_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(TimerWithPurchaseFragment instance) {
    // Settings are set first, then the view-model factory, then the router. An exception from a
    // provider stops the later steps.
    SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router is stored in the MvvmFragment field through that type's injector, not by a write
    // in this class.
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
