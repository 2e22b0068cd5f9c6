/*
 * Fills the injectable fields of a PurchasePromoActivity for Dagger using three stored providers
 * for Settings, app Resources and a ProfileRouter. Each injectMembers call reads every provider
 * once. It routes the Settings and Resources through the injectors of the SimpleActivity and
 * ContainerActivity parent types, then sets the activity's router field itself.
 */
package com.renrenor.featureprofile.presentation.activity;

import android.content.res.Resources;

import com.renrenor.core.presentation.activity.ContainerActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasePromoActivity_MembersInjector implements MembersInjector<PurchasePromoActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Resources> appResourcesProvider;

  private final Provider<ProfileRouter> routerProvider;

  public PurchasePromoActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider, Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PurchasePromoActivity> create(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider, Provider<ProfileRouter> routerProvider) {
    return new PurchasePromoActivity_MembersInjector(settingsProvider, appResourcesProvider, routerProvider);
  }

  @Override
  public void injectMembers(PurchasePromoActivity instance) {
    // Parent-type fields are filled before the router. Each provider is read once per call, in the
    // order settings, resources, router.
    SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    ContainerActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(PurchasePromoActivity instance, ProfileRouter router) {
    // This is a direct assignment to a field that cannot be private. A second injection overwrites
    // the first router.
    instance.router = router;
  }
}
