/*
 * Produces StatisticsViewModel instances that pair a GetStatisticsCommand with a TopicModelMapper.
 * Providers given to create() are held in final fields and are not resolved until get(), which
 * defers to the static provideInstance. newStatisticsViewModel serves callers that already hold
 * both objects. Every call constructs a new view model, so none is reused.
 */
package com.renrenor.featuretickets.presentation.viewmodels;

import com.renrenor.featuretickets.domain.command.GetStatisticsCommand;
import com.renrenor.featuretickets.presentation.mapper.TopicModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<GetStatisticsCommand> commandProvider;

  private final Provider<TopicModelMapper> mapperProvider;

  public StatisticsViewModel_Factory(Provider<GetStatisticsCommand> commandProvider,
      Provider<TopicModelMapper> mapperProvider) {
    this.commandProvider = commandProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StatisticsViewModel get() {
    return provideInstance(commandProvider, mapperProvider);
  }

  /**
   * Pulls the command first and the mapper second; if the mapper provider is
   * TopicModelMapper_Factory, each call also gets its own new mapper.
   */
  public static StatisticsViewModel provideInstance(
      Provider<GetStatisticsCommand> commandProvider, Provider<TopicModelMapper> mapperProvider) {
    return new StatisticsViewModel(commandProvider.get(), mapperProvider.get());
  }

  public static StatisticsViewModel_Factory create(
      Provider<GetStatisticsCommand> commandProvider, Provider<TopicModelMapper> mapperProvider) {
    return new StatisticsViewModel_Factory(commandProvider, mapperProvider);
  }

  public static StatisticsViewModel newStatisticsViewModel(GetStatisticsCommand command,
      TopicModelMapper mapper) {
    return new StatisticsViewModel(command, mapper);
  }
}
