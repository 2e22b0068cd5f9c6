/*
 * Supplies GetStatisticsCommand instances to Dagger, wiring four collaborators: topic,
 * incorrect-question and question DAOs plus a TopicDtoMapper. The constructor only stores the
 * providers, so nothing is resolved until get, which passes all four to provideInstance. That
 * method pulls one value from each provider and hands them to the command's constructor in a fixed
 * order. create and newGetStatisticsCommand offer the same construction, the first from providers
 * and the second from objects already in hand.
 */
package com.renrenor.featuretickets.domain.command;

import com.renrenor.database.dao.IncorrectQuestionDao;
import com.renrenor.database.dao.QuestionDao;
import com.renrenor.database.dao.TopicDao;
import com.renrenor.featuretickets.domain.mapper.TopicDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatisticsCommand_Factory implements Factory<GetStatisticsCommand> {
  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<TopicDtoMapper> mapperProvider;

  /**
   * Providers are kept rather than resolved here, so building the factory asks no provider for a
   * value.
   */
  public GetStatisticsCommand_Factory(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> mapperProvider) {
    this.topicDaoProvider = topicDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetStatisticsCommand get() {
    return provideInstance(topicDaoProvider, incorrectQuestionDaoProvider, questionDaoProvider, mapperProvider);
  }

  public static GetStatisticsCommand provideInstance(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> mapperProvider) {
    // Each provider is asked once per call, in the order topic, incorrect-question, question,
    // mapper, matching the command's constructor; a new command results every time.
    return new GetStatisticsCommand(topicDaoProvider.get(), incorrectQuestionDaoProvider.get(), questionDaoProvider.get(), mapperProvider.get());
  }

  public static GetStatisticsCommand_Factory create(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> mapperProvider) {
    return new GetStatisticsCommand_Factory(topicDaoProvider, incorrectQuestionDaoProvider, questionDaoProvider, mapperProvider);
  }

  public static GetStatisticsCommand newGetStatisticsCommand(TopicDao topicDao,
      IncorrectQuestionDao incorrectQuestionDao, QuestionDao questionDao, TopicDtoMapper mapper) {
    return new GetStatisticsCommand(topicDao, incorrectQuestionDao, questionDao, mapper);
  }
}
