/*
 * Builds GetQuestionsByTopicTitleCommand objects from a QuestionDao and a QuestionDtoMapper. get()
 * calls provideInstance, which takes one of each from their providers and constructs a fresh
 * command every time. create produces the factory from providers, and
 * newGetQuestionsByTopicTitleCommand serves callers that already hold the DAO and the mapper.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.QuestionDao;
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsByTopicTitleCommand_Factory implements Factory<GetQuestionsByTopicTitleCommand> {
  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<QuestionDtoMapper> mapperProvider;

  public GetQuestionsByTopicTitleCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetQuestionsByTopicTitleCommand get() {
    return provideInstance(questionDaoProvider, mapperProvider);
  }

  public static GetQuestionsByTopicTitleCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    // The providers are resolved on each call rather than at construction, and the DAO is passed
    // before the mapper.
    return new GetQuestionsByTopicTitleCommand(questionDaoProvider.get(), mapperProvider.get());
  }

  public static GetQuestionsByTopicTitleCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    return new GetQuestionsByTopicTitleCommand_Factory(questionDaoProvider, mapperProvider);
  }

  public static GetQuestionsByTopicTitleCommand newGetQuestionsByTopicTitleCommand(
      QuestionDao questionDao, QuestionDtoMapper mapper) {
    return new GetQuestionsByTopicTitleCommand(questionDao, mapper);
  }
}
