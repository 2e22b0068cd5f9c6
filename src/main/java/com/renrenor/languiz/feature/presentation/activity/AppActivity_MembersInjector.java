/*
 * Fills an AppActivity's injected fields from four providers. Settings goes through the
 * simple-activity injector, and the view-model factory and router go through the MVVM-activity
 * injector, before this class sets the profile mediator itself. The static injectProfileMediator
 * is also called directly by the component, which passes values it builds without these providers.
 */
package com.renrenor.languiz.feature.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.activity.MvvmActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.diproviders.mediator.ProfileMediator;
import com.renrenor.languiz.feature.presentation.router.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ProfileMediator> profileMediatorProvider;

  public AppActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppRouter> routerProvider,
      Provider<ProfileMediator> profileMediatorProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.profileMediatorProvider = profileMediatorProvider;
  }

  public static MembersInjector<AppActivity> create(Provider<Settings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppRouter> routerProvider,
      Provider<ProfileMediator> profileMediatorProvider) {
    return new AppActivity_MembersInjector(settingsProvider, viewModelFactoryProvider, routerProvider, profileMediatorProvider);
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // Fields are set base-first: settings, then view model factory and router, then the profile
    // mediator. Each provider is queried once per call, so a provider that builds new objects
    // gives each activity its own.
    SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    MvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    injectProfileMediator(instance, profileMediatorProvider.get());
  }

  public static void injectProfileMediator(AppActivity instance,
      ProfileMediator profileMediator) {
    // Assigns the field directly, so AppActivity.profileMediator must stay visible to this
    // package; a null argument is stored as given.
    instance.profileMediator = profileMediator;
  }
}
