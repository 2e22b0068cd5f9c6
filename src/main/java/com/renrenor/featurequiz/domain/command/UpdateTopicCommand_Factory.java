/*
 * Supplies UpdateTopicCommand objects for Dagger from a TopicDao provider. get() delegates to
 * provideInstance, which takes a DAO from the provider on each call and passes it to a new
 * command. newUpdateTopicCommand serves callers that already hold a TopicDao.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.TopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTopicCommand_Factory implements Factory<UpdateTopicCommand> {
  private final Provider<TopicDao> topicDaoProvider;

  public UpdateTopicCommand_Factory(Provider<TopicDao> topicDaoProvider) {
    this.topicDaoProvider = topicDaoProvider;
  }

  @Override
  public UpdateTopicCommand get() {
    return provideInstance(topicDaoProvider);
  }

  public static UpdateTopicCommand provideInstance(Provider<TopicDao> topicDaoProvider) {
    // A new command is made on each call; whether its DAO is shared with other commands depends
    // only on what the provider returns.
    return new UpdateTopicCommand(topicDaoProvider.get());
  }

  public static UpdateTopicCommand_Factory create(Provider<TopicDao> topicDaoProvider) {
    return new UpdateTopicCommand_Factory(topicDaoProvider);
  }

  public static UpdateTopicCommand newUpdateTopicCommand(TopicDao topicDao) {
    return new UpdateTopicCommand(topicDao);
  }
}
