/*
 * Supplies GetFavoriteQuestionsCountCommand instances to Dagger from a QuestionDao provider. get
 * forwards the stored provider to provideInstance, which reads one DAO and constructs the command.
 * create builds a factory around a given provider, while newGetFavoriteQuestionsCountCommand takes
 * a ready DAO and bypasses providers entirely.
 */
package com.renrenor.featuretickets.domain.command;

import com.renrenor.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteQuestionsCountCommand_Factory implements Factory<GetFavoriteQuestionsCountCommand> {
  private final Provider<QuestionDao> questionDaoProvider;

  public GetFavoriteQuestionsCountCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public GetFavoriteQuestionsCountCommand get() {
    return provideInstance(questionDaoProvider);
  }

  public static GetFavoriteQuestionsCountCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider) {
    // One new command is made per call, and the provider decides whether the DAO behind it is
    // shared between commands.
    return new GetFavoriteQuestionsCountCommand(questionDaoProvider.get());
  }

  public static GetFavoriteQuestionsCountCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new GetFavoriteQuestionsCountCommand_Factory(questionDaoProvider);
  }

  public static GetFavoriteQuestionsCountCommand newGetFavoriteQuestionsCountCommand(
      QuestionDao questionDao) {
    return new GetFavoriteQuestionsCountCommand(questionDao);
  }
}
