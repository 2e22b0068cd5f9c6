/*
 * Builds GetAllQuestionsCommand objects from a QuestionDao and a QuestionDtoMapper. get() defers
 * to provideInstance, which resolves both dependencies from their providers and constructs a new
 * command on every call. create wraps two providers, and newGetAllQuestionsCommand takes the two
 * objects directly.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.QuestionDao;
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllQuestionsCommand_Factory implements Factory<GetAllQuestionsCommand> {
  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<QuestionDtoMapper> mapperProvider;

  public GetAllQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAllQuestionsCommand get() {
    return provideInstance(questionDaoProvider, mapperProvider);
  }

  public static GetAllQuestionsCommand provideInstance(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    // The arguments follow the constructor order, DAO first and then mapper. Both providers are
    // queried each time, so no command or dependency is cached in this factory.
    return new GetAllQuestionsCommand(questionDaoProvider.get(), mapperProvider.get());
  }

  public static GetAllQuestionsCommand_Factory create(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    return new GetAllQuestionsCommand_Factory(questionDaoProvider, mapperProvider);
  }

  public static GetAllQuestionsCommand newGetAllQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper mapper) {
    return new GetAllQuestionsCommand(questionDao, mapper);
  }
}
