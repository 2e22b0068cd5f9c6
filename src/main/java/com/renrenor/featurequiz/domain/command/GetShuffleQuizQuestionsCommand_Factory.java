/*
 * Builds GetShuffleQuizQuestionsCommand objects from a QuizQuestionDao and a QuestionDtoMapper.
 * get() defers to provideInstance, which resolves both providers and returns a fresh command per
 * call. create wraps the providers, and newGetShuffleQuizQuestionsCommand takes the resolved DAO
 * and mapper directly.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.QuizQuestionDao;
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShuffleQuizQuestionsCommand_Factory implements Factory<GetShuffleQuizQuestionsCommand> {
  /**
   * This field holds the quiz-question DAO provider, not the QuestionDao provider used by the
   * other question-listing factories.
   */
  private final Provider<QuizQuestionDao> quizQuestionDaoProvider;

  private final Provider<QuestionDtoMapper> mapperProvider;

  public GetShuffleQuizQuestionsCommand_Factory(Provider<QuizQuestionDao> quizQuestionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    this.quizQuestionDaoProvider = quizQuestionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetShuffleQuizQuestionsCommand get() {
    return provideInstance(quizQuestionDaoProvider, mapperProvider);
  }

  public static GetShuffleQuizQuestionsCommand provideInstance(
      Provider<QuizQuestionDao> quizQuestionDaoProvider, Provider<QuestionDtoMapper> mapperProvider) {
    // Both providers are consulted on every invocation, quiz DAO first and then mapper, so nothing
    // is retained between commands.
    return new GetShuffleQuizQuestionsCommand(quizQuestionDaoProvider.get(), mapperProvider.get());
  }

  public static GetShuffleQuizQuestionsCommand_Factory create(
      Provider<QuizQuestionDao> quizQuestionDaoProvider,
      Provider<QuestionDtoMapper> mapperProvider) {
    return new GetShuffleQuizQuestionsCommand_Factory(quizQuestionDaoProvider, mapperProvider);
  }

  public static GetShuffleQuizQuestionsCommand newGetShuffleQuizQuestionsCommand(
      QuizQuestionDao quizQuestionDao, QuestionDtoMapper mapper) {
    return new GetShuffleQuizQuestionsCommand(quizQuestionDao, mapper);
  }
}
