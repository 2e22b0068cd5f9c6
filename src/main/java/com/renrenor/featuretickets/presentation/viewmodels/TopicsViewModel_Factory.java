/*
 * Makes TopicsViewModel instances from a GetTopicsCommand and a TopicModelMapper, in the same
 * shape as the statistics factory. The stored providers are resolved inside provideInstance on
 * every get(), so each call returns a new view model with freshly requested dependencies.
 * newTopicsViewModel accepts the objects directly.
 */
package com.renrenor.featuretickets.presentation.viewmodels;

import com.renrenor.featuretickets.domain.command.GetTopicsCommand;
import com.renrenor.featuretickets.presentation.mapper.TopicModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsViewModel_Factory implements Factory<TopicsViewModel> {
  private final Provider<GetTopicsCommand> commandProvider;

  private final Provider<TopicModelMapper> mapperProvider;

  public TopicsViewModel_Factory(Provider<GetTopicsCommand> commandProvider,
      Provider<TopicModelMapper> mapperProvider) {
    this.commandProvider = commandProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TopicsViewModel get() {
    return provideInstance(commandProvider, mapperProvider);
  }

  /**
   * Resolution order is command then mapper; an exception thrown by either provider propagates,
   * and no view model is made.
   */
  public static TopicsViewModel provideInstance(Provider<GetTopicsCommand> commandProvider,
      Provider<TopicModelMapper> mapperProvider) {
    return new TopicsViewModel(commandProvider.get(), mapperProvider.get());
  }

  public static TopicsViewModel_Factory create(Provider<GetTopicsCommand> commandProvider,
      Provider<TopicModelMapper> mapperProvider) {
    return new TopicsViewModel_Factory(commandProvider, mapperProvider);
  }

  public static TopicsViewModel newTopicsViewModel(GetTopicsCommand command,
      TopicModelMapper mapper) {
    return new TopicsViewModel(command, mapper);
  }
}
