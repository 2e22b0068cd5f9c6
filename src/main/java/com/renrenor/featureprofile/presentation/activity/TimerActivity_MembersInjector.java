/*
 * Fills the injectable fields of a TimerActivity for Dagger from three providers: Settings, app
 * Resources and ProfileRouter. injectMembers hands the Settings and Resources to the shared
 * SimpleActivity and ContainerActivity injectors, then assigns the router to the TimerActivity
 * field. Each provider is read once per injection.
 */
package com.renrenor.featureprofile.presentation.activity;

import android.content.res.Resources;

import com.renrenor.core.presentation.activity.ContainerActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerActivity_MembersInjector implements MembersInjector<TimerActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Resources> appResourcesProvider;

  private final Provider<ProfileRouter> routerProvider;

  public TimerActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider, Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TimerActivity> create(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider, Provider<ProfileRouter> routerProvider) {
    return new TimerActivity_MembersInjector(settingsProvider, appResourcesProvider, routerProvider);
  }

  @Override
  public void injectMembers(TimerActivity instance) {
    // The inherited fields are set through the parent types' injectors, in the order Settings then
    // Resources, before the router field of this class.
    SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    ContainerActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(TimerActivity instance, ProfileRouter router) {
    // This is a plain write to a field that cannot be private. Injecting again replaces the
    // router.
    instance.router = router;
  }
}
