/*
 * Builds GetProfileCommand objects for Dagger from four stored providers: topic, question,
 * correct-question and incorrect-question DAOs. Each get() call reads one value from every
 * provider and passes them, in that order, to the GetProfileCommand constructor. The static create
 * method builds the factory itself, and newGetProfileCommand builds a command straight from DAOs
 * already in hand. No command is cached here, so whether two get() calls share DAO objects depends
 * only on what the providers return.
 */
package com.renrenor.featureprofile.domain.commands;

import com.renrenor.database.dao.CorrectQuestionDao;
import com.renrenor.database.dao.IncorrectQuestionDao;
import com.renrenor.database.dao.QuestionDao;
import com.renrenor.database.dao.TopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileCommand_Factory implements Factory<GetProfileCommand> {
  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  private final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public GetProfileCommand_Factory(Provider<TopicDao> topicDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.topicDaoProvider = topicDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  @Override
  public GetProfileCommand get() {
    // A new GetProfileCommand is built on every call, and nothing is kept between calls.
    return provideInstance(topicDaoProvider, questionDaoProvider, correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static GetProfileCommand provideInstance(Provider<TopicDao> topicDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // Java evaluates the arguments left to right, so the providers are read in the order topic,
    // question, correct, incorrect. If one of them throws, no command is built and the later
    // providers are never asked.
    return new GetProfileCommand(topicDaoProvider.get(), questionDaoProvider.get(), correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }

  public static GetProfileCommand_Factory create(Provider<TopicDao> topicDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // Only stores the providers. None is read until get() runs, so each DAO is looked up when a
    // command is requested rather than when the factory is created.
    return new GetProfileCommand_Factory(topicDaoProvider, questionDaoProvider, correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static GetProfileCommand newGetProfileCommand(TopicDao topicDao, QuestionDao questionDao,
      CorrectQuestionDao correctQuestionDao, IncorrectQuestionDao incorrectQuestionDao) {
    // Uses the given DAOs as they are, with no provider lookup.
    return new GetProfileCommand(topicDao, questionDao, correctQuestionDao, incorrectQuestionDao);
  }
}
