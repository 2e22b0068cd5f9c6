/*
 * Sets the settings and app resources members of a GrammarActivity that already exists. The two
 * providers are fixed when the injector is built, and each injection reads one value from each and
 * hands it to the static helpers of SimpleActivity_MembersInjector and
 * ContainerActivity_MembersInjector.
 */
package com.renrenor.featurepdd.presentation.activity;

import android.content.res.Resources;

import com.renrenor.core.presentation.activity.ContainerActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrammarActivity_MembersInjector implements MembersInjector<GrammarActivity> {
  /**
   * The Settings passed on to SimpleActivity_MembersInjector; whether each injection gets the same
   * object depends on how this provider is scoped.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<Resources> appResourcesProvider;

  public GrammarActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider) {
    this.settingsProvider = settingsProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  /**
   * Gives the same result as the constructor, with a new injector on every call.
   */
  public static MembersInjector<GrammarActivity> create(Provider<Settings> settingsProvider,
      Provider<Resources> appResourcesProvider) {
    return new GrammarActivity_MembersInjector(settingsProvider, appResourcesProvider);
  }

  @Override
  public void injectMembers(GrammarActivity instance) {
    // get() is called on both providers on every injectMembers call, settings first. If a provider
    // throws, appResources is left unset.
    SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    ContainerActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
  }
}
