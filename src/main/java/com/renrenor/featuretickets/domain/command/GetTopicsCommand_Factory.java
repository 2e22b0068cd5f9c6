/*
 * Supplies GetTopicsCommand instances to Dagger from a TopicDao provider and a TopicDtoMapper
 * provider. get hands both stored providers to provideInstance, which resolves each once and
 * passes the DAO and mapper to the command's constructor. create wraps the providers in a new
 * factory, and newGetTopicsCommand builds the command from objects already in hand.
 */
package com.renrenor.featuretickets.domain.command;

import com.renrenor.database.dao.TopicDao;
import com.renrenor.featuretickets.domain.mapper.TopicDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicsCommand_Factory implements Factory<GetTopicsCommand> {
  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<TopicDtoMapper> mapperProvider;

  public GetTopicsCommand_Factory(Provider<TopicDao> topicDaoProvider,
      Provider<TopicDtoMapper> mapperProvider) {
    this.topicDaoProvider = topicDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTopicsCommand get() {
    return provideInstance(topicDaoProvider, mapperProvider);
  }

  public static GetTopicsCommand provideInstance(Provider<TopicDao> topicDaoProvider,
      Provider<TopicDtoMapper> mapperProvider) {
    // Every call yields a fresh command; whether the DAO and mapper are shared follows the
    // providers' scopes.
    return new GetTopicsCommand(topicDaoProvider.get(), mapperProvider.get());
  }

  public static GetTopicsCommand_Factory create(Provider<TopicDao> topicDaoProvider,
      Provider<TopicDtoMapper> mapperProvider) {
    return new GetTopicsCommand_Factory(topicDaoProvider, mapperProvider);
  }

  public static GetTopicsCommand newGetTopicsCommand(TopicDao topicDao, TopicDtoMapper mapper) {
    return new GetTopicsCommand(topicDao, mapper);
  }
}
