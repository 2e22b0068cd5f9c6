/*
 * Fills the injectable fields of a FullVersionActivity for Dagger. Three providers supply
 * Settings, app Resources and a ProfileRouter, and injectMembers reads each one once per call. The
 * Settings and Resources go through the SimpleActivity and ContainerActivity injectors, and the
 * router is written straight into the activity's own field.
 */
package com.renrenor.featureprofile.presentation.activity;

import android.content.res.Resources;

import com.renrenor.core.presentation.activity.ContainerActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVersionActivity_MembersInjector implements MembersInjector<FullVersionActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Resources> appResourcesProvider;

  private final Provider<ProfileRouter> routerProvider;

  public FullVersionActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider, Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FullVersionActivity> create(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider, Provider<ProfileRouter> routerProvider) {
    return new FullVersionActivity_MembersInjector(settingsProvider, appResourcesProvider, routerProvider);
  }

  @Override
  public void injectMembers(FullVersionActivity instance) {
    // The fields declared on the parent activity types are set first, through their own injectors,
    // and only then this class's router field.
    SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    ContainerActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(FullVersionActivity instance, ProfileRouter router) {
    // This is a plain field write, so router cannot be private. Calling injectMembers again
    // replaces the old router with a fresh provider value.
    instance.router = router;
  }
}
