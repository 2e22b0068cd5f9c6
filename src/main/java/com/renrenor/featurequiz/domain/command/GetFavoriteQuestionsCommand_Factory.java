/*
 * Builds GetFavoriteQuestionsCommand objects from a QuestionDao and a QuestionDtoMapper. get()
 * routes through provideInstance, which resolves both providers and returns a new command on every
 * call. create wraps the providers, while newGetFavoriteQuestionsCommand takes resolved objects.
 * The factory keeps no state beyond the two providers.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.QuestionDao;
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteQuestionsCommand_Factory implements Factory<GetFavoriteQuestionsCommand> {
  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<QuestionDtoMapper> mapperProvider;

  public GetFavoriteQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetFavoriteQuestionsCommand get() {
    return provideInstance(questionDaoProvider, mapperProvider);
  }

  public static GetFavoriteQuestionsCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    // Both dependencies are looked up at this moment. The DAO comes first and the mapper second,
    // matching the command's constructor.
    return new GetFavoriteQuestionsCommand(questionDaoProvider.get(), mapperProvider.get());
  }

  public static GetFavoriteQuestionsCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    return new GetFavoriteQuestionsCommand_Factory(questionDaoProvider, mapperProvider);
  }

  public static GetFavoriteQuestionsCommand newGetFavoriteQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper mapper) {
    return new GetFavoriteQuestionsCommand(questionDao, mapper);
  }
}
