/*
 * Builds MarkQuestionAsCorrectCommand objects that depend on two DAOs, a CorrectQuestionDao and an
 * IncorrectQuestionDao. get() passes both providers to provideInstance, which resolves each one
 * and constructs a new command per call. create wraps the providers, and
 * newMarkQuestionAsCorrectCommand takes both DAOs already resolved.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.CorrectQuestionDao;
import com.renrenor.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkQuestionAsCorrectCommand_Factory implements Factory<MarkQuestionAsCorrectCommand> {
  /**
   * This field and the one below hold providers only; the DAOs themselves are resolved anew at
   * each get().
   */
  private final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  private final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public MarkQuestionAsCorrectCommand_Factory(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  @Override
  public MarkQuestionAsCorrectCommand get() {
    return provideInstance(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsCorrectCommand provideInstance(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // The correct-question DAO comes first and the incorrect-question DAO second. The two types
    // differ, so reversing them would not compile.
    return new MarkQuestionAsCorrectCommand(correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }

  public static MarkQuestionAsCorrectCommand_Factory create(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    return new MarkQuestionAsCorrectCommand_Factory(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsCorrectCommand newMarkQuestionAsCorrectCommand(
      CorrectQuestionDao correctQuestionDao, IncorrectQuestionDao incorrectQuestionDao) {
    // A caller that supplies DAOs directly must pass the correct-question DAO first and the
    // incorrect-question DAO second.
    return new MarkQuestionAsCorrectCommand(correctQuestionDao, incorrectQuestionDao);
  }
}
