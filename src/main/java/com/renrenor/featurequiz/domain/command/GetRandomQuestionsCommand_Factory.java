/*
 * Builds GetRandomQuestionsCommand objects from a QuestionDao and a QuestionDtoMapper. get() calls
 * provideInstance, which resolves both providers and constructs a new command each time. create
 * builds the factory from providers, and newGetRandomQuestionsCommand builds a command from
 * objects already in hand. No instance is cached.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.QuestionDao;
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRandomQuestionsCommand_Factory implements Factory<GetRandomQuestionsCommand> {
  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<QuestionDtoMapper> mapperProvider;

  public GetRandomQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetRandomQuestionsCommand get() {
    return provideInstance(questionDaoProvider, mapperProvider);
  }

  public static GetRandomQuestionsCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    // Each call yields a separate command. The DAO and mapper it receives are whatever the
    // providers return at this moment.
    return new GetRandomQuestionsCommand(questionDaoProvider.get(), mapperProvider.get());
  }

  public static GetRandomQuestionsCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    return new GetRandomQuestionsCommand_Factory(questionDaoProvider, mapperProvider);
  }

  public static GetRandomQuestionsCommand newGetRandomQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper mapper) {
    return new GetRandomQuestionsCommand(questionDao, mapper);
  }
}
