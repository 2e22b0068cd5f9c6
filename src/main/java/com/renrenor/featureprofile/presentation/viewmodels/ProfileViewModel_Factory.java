/*
 * Builds ProfileViewModel objects from providers of a profile command, a ProfileInfoMapper,
 * Settings and Android Resources. The constructor stores the providers, get hands them to
 * provideInstance, and that method resolves each one and calls the view model constructor. create
 * and newProfileViewModel are static entry points: the first builds from providers, the second
 * from values.
 */
package com.renrenor.featureprofile.presentation.viewmodels;

import android.content.res.Resources;

import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.domain.commands.GetProfileCommand;
import com.renrenor.featureprofile.presentation.mappers.ProfileInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetProfileCommand> commandProvider;

  private final Provider<ProfileInfoMapper> mapperProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Resources> resourcesProvider;

  public ProfileViewModel_Factory(Provider<GetProfileCommand> commandProvider,
      Provider<ProfileInfoMapper> mapperProvider, Provider<Settings> settingsProvider,
      Provider<Resources> resourcesProvider) {
    // The fields are final, so a factory keeps the same four providers for its whole lifetime.
    this.commandProvider = commandProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(commandProvider, mapperProvider, settingsProvider, resourcesProvider);
  }

  public static ProfileViewModel provideInstance(Provider<GetProfileCommand> commandProvider,
      Provider<ProfileInfoMapper> mapperProvider, Provider<Settings> settingsProvider,
      Provider<Resources> resourcesProvider) {
    // Providers are resolved in parameter order on every call, so each get returns a new view
    // model. Its dependencies are new or shared only as their providers decide.
    return new ProfileViewModel(commandProvider.get(), mapperProvider.get(), settingsProvider.get(), resourcesProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<GetProfileCommand> commandProvider,
      Provider<ProfileInfoMapper> mapperProvider, Provider<Settings> settingsProvider,
      Provider<Resources> resourcesProvider) {
    return new ProfileViewModel_Factory(commandProvider, mapperProvider, settingsProvider, resourcesProvider);
  }

  public static ProfileViewModel newProfileViewModel(GetProfileCommand command,
      ProfileInfoMapper mapper, Settings settings, Resources resources) {
    return new ProfileViewModel(command, mapper, settings, resources);
  }
}
