/*
 * Builds GetErrorsQuestionsCommand objects that need three collaborators: an IncorrectQuestionDao,
 * a QuestionDao and a QuestionDtoMapper. get() passes all three providers to provideInstance,
 * which resolves each one and constructs a fresh command per call. create wraps the providers, and
 * newGetErrorsQuestionsCommand accepts already resolved objects.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.IncorrectQuestionDao;
import com.renrenor.database.dao.QuestionDao;
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetErrorsQuestionsCommand_Factory implements Factory<GetErrorsQuestionsCommand> {
  /**
   * Together with the two providers below, this holds only providers; the actual DAOs and mapper
   * are obtained at each get().
   */
  private final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<QuestionDtoMapper> mapperProvider;

  public GetErrorsQuestionsCommand_Factory(
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetErrorsQuestionsCommand get() {
    return provideInstance(incorrectQuestionDaoProvider, questionDaoProvider, mapperProvider);
  }

  public static GetErrorsQuestionsCommand provideInstance(
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    // The dependencies are resolved left to right: incorrect-question DAO, then question DAO, then
    // mapper. Because the three parameters are of distinct types, swapping any two of them would
    // not compile.
    return new GetErrorsQuestionsCommand(incorrectQuestionDaoProvider.get(), questionDaoProvider.get(), mapperProvider.get());
  }

  public static GetErrorsQuestionsCommand_Factory create(
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    return new GetErrorsQuestionsCommand_Factory(incorrectQuestionDaoProvider, questionDaoProvider, mapperProvider);
  }

  public static GetErrorsQuestionsCommand newGetErrorsQuestionsCommand(
      IncorrectQuestionDao incorrectQuestionDao, QuestionDao questionDao, QuestionDtoMapper mapper) {
    // A caller that supplies already built objects must keep the same order: incorrect-question
    // DAO, then question DAO, then mapper.
    return new GetErrorsQuestionsCommand(incorrectQuestionDao, questionDao, mapper);
  }
}
