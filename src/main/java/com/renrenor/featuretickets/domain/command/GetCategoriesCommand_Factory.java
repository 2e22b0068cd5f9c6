/*
 * Supplies GetCategoriesCommand instances to Dagger, each built around a QuizQuestionDao. get
 * passes its stored provider to provideInstance, which pulls a DAO and calls the command's
 * constructor. create wraps a provider in a new factory, and newGetCategoriesCommand builds the
 * command from a DAO the caller already holds.
 */
package com.renrenor.featuretickets.domain.command;

import com.renrenor.database.dao.QuizQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoriesCommand_Factory implements Factory<GetCategoriesCommand> {
  private final Provider<QuizQuestionDao> quizQuestionDaoProvider;

  public GetCategoriesCommand_Factory(Provider<QuizQuestionDao> quizQuestionDaoProvider) {
    this.quizQuestionDaoProvider = quizQuestionDaoProvider;
  }

  @Override
  public GetCategoriesCommand get() {
    return provideInstance(quizQuestionDaoProvider);
  }

  public static GetCategoriesCommand provideInstance(
      Provider<QuizQuestionDao> quizQuestionDaoProvider) {
    // A new command is built on every call, and the DAO is fetched again each time; whether it is
    // shared depends on the provider's scope.
    return new GetCategoriesCommand(quizQuestionDaoProvider.get());
  }

  public static GetCategoriesCommand_Factory create(
      Provider<QuizQuestionDao> quizQuestionDaoProvider) {
    return new GetCategoriesCommand_Factory(quizQuestionDaoProvider);
  }

  public static GetCategoriesCommand newGetCategoriesCommand(QuizQuestionDao quizQuestionDao) {
    return new GetCategoriesCommand(quizQuestionDao);
  }
}
