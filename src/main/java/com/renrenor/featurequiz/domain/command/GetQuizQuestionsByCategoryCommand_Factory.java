/*
 * Builds GetQuizQuestionsByCategoryCommand objects from a QuizQuestionDao, not the plain
 * QuestionDao, paired with a QuestionDtoMapper. get() forwards to provideInstance, which resolves
 * both providers and constructs a new command on every call. create wraps the providers, and
 * newGetQuizQuestionsByCategoryCommand accepts resolved objects.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.QuizQuestionDao;
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuizQuestionsByCategoryCommand_Factory implements Factory<GetQuizQuestionsByCategoryCommand> {
  /**
   * This field holds the quiz-question DAO provider. It is distinct from the QuestionDao provider
   * that several sibling command factories hold.
   */
  private final Provider<QuizQuestionDao> quizQuestionDaoProvider;

  private final Provider<QuestionDtoMapper> mapperProvider;

  public GetQuizQuestionsByCategoryCommand_Factory(
      Provider<QuizQuestionDao> quizQuestionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    this.quizQuestionDaoProvider = quizQuestionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetQuizQuestionsByCategoryCommand get() {
    return provideInstance(quizQuestionDaoProvider, mapperProvider);
  }

  public static GetQuizQuestionsByCategoryCommand provideInstance(
      Provider<QuizQuestionDao> quizQuestionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    // Both dependencies are fetched at call time, quiz DAO first and then mapper, matching the
    // constructor.
    return new GetQuizQuestionsByCategoryCommand(quizQuestionDaoProvider.get(), mapperProvider.get());
  }

  public static GetQuizQuestionsByCategoryCommand_Factory create(
      Provider<QuizQuestionDao> quizQuestionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    return new GetQuizQuestionsByCategoryCommand_Factory(quizQuestionDaoProvider, mapperProvider);
  }

  public static GetQuizQuestionsByCategoryCommand newGetQuizQuestionsByCategoryCommand(
      QuizQuestionDao quizQuestionDao, QuestionDtoMapper mapper) {
    return new GetQuizQuestionsByCategoryCommand(quizQuestionDao, mapper);
  }
}
