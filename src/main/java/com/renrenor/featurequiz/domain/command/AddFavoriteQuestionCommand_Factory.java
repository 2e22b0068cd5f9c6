/*
 * Builds AddFavoriteQuestionCommand objects from a QuestionDao. get() resolves the DAO through
 * provideInstance on every call, so each call yields a new command. create wraps a provider, and
 * newAddFavoriteQuestionCommand builds a command from a DAO the caller already has.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavoriteQuestionCommand_Factory implements Factory<AddFavoriteQuestionCommand> {
  private final Provider<QuestionDao> questionDaoProvider;

  public AddFavoriteQuestionCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public AddFavoriteQuestionCommand get() {
    return provideInstance(questionDaoProvider);
  }

  public static AddFavoriteQuestionCommand provideInstance(Provider<QuestionDao> questionDaoProvider) {
    // The DAO is resolved from the provider now, not when the factory was built.
    return new AddFavoriteQuestionCommand(questionDaoProvider.get());
  }

  public static AddFavoriteQuestionCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new AddFavoriteQuestionCommand_Factory(questionDaoProvider);
  }

  public static AddFavoriteQuestionCommand newAddFavoriteQuestionCommand(QuestionDao questionDao) {
    return new AddFavoriteQuestionCommand(questionDao);
  }
}
