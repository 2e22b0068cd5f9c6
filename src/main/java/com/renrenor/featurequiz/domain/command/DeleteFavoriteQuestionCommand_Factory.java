/*
 * Builds DeleteFavoriteQuestionCommand objects around a QuestionDao. get() goes through
 * provideInstance, which resolves the DAO from its provider and constructs a fresh command each
 * time. newDeleteFavoriteQuestionCommand skips the provider when a DAO is already available.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFavoriteQuestionCommand_Factory implements Factory<DeleteFavoriteQuestionCommand> {
  private final Provider<QuestionDao> questionDaoProvider;

  public DeleteFavoriteQuestionCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public DeleteFavoriteQuestionCommand get() {
    return provideInstance(questionDaoProvider);
  }

  public static DeleteFavoriteQuestionCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider) {
    // A new command is built on each call; whether it shares a DAO with earlier commands depends
    // on the provider.
    return new DeleteFavoriteQuestionCommand(questionDaoProvider.get());
  }

  public static DeleteFavoriteQuestionCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new DeleteFavoriteQuestionCommand_Factory(questionDaoProvider);
  }

  public static DeleteFavoriteQuestionCommand newDeleteFavoriteQuestionCommand(
      QuestionDao questionDao) {
    return new DeleteFavoriteQuestionCommand(questionDao);
  }
}
