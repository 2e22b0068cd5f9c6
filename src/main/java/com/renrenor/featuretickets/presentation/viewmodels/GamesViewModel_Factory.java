/*
 * Creates GamesViewModel instances from a GetCategoriesCommand and Android Resources. The two
 * providers are stored at construction and resolved only when get() runs, command first and
 * resources second, and each get() returns a new view model. newGamesViewModel takes ready values
 * instead of providers.
 */
package com.renrenor.featuretickets.presentation.viewmodels;

import android.content.res.Resources;

import com.renrenor.featuretickets.domain.command.GetCategoriesCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesViewModel_Factory implements Factory<GamesViewModel> {
  private final Provider<GetCategoriesCommand> commandProvider;

  private final Provider<Resources> resourcesProvider;

  public GamesViewModel_Factory(Provider<GetCategoriesCommand> commandProvider,
      Provider<Resources> resourcesProvider) {
    this.commandProvider = commandProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GamesViewModel get() {
    return provideInstance(commandProvider, resourcesProvider);
  }

  /**
   * Static so callers holding providers can build a view model without a factory object; each call
   * yields a distinct GamesViewModel and asks both providers again.
   */
  public static GamesViewModel provideInstance(Provider<GetCategoriesCommand> commandProvider,
      Provider<Resources> resourcesProvider) {
    return new GamesViewModel(commandProvider.get(), resourcesProvider.get());
  }

  public static GamesViewModel_Factory create(Provider<GetCategoriesCommand> commandProvider,
      Provider<Resources> resourcesProvider) {
    return new GamesViewModel_Factory(commandProvider, resourcesProvider);
  }

  public static GamesViewModel newGamesViewModel(GetCategoriesCommand command,
      Resources resources) {
    return new GamesViewModel(command, resources);
  }
}
