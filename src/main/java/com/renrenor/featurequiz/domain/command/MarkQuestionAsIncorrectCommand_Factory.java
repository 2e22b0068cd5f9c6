/*
 * Creates MarkQuestionAsIncorrectCommand objects for Dagger from two DAO sources, one for correct
 * questions and one for incorrect questions. The factory only stores the two providers and fetches
 * nothing until get() runs. get() forwards to the static provideInstance, so the container path
 * and the static path build the command the same way. create() wraps providers in a new factory,
 * and newMarkQuestionAsIncorrectCommand builds straight from DAOs the caller already holds.
 */
package com.renrenor.featurequiz.domain.command;

import com.renrenor.database.dao.CorrectQuestionDao;
import com.renrenor.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkQuestionAsIncorrectCommand_Factory implements Factory<MarkQuestionAsIncorrectCommand> {
  /**
   * Both provider fields are final and set once in the constructor, so a factory draws from the
   * same two DAO sources for its whole life.
   */
  private final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  private final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public MarkQuestionAsIncorrectCommand_Factory(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  @Override
  public MarkQuestionAsIncorrectCommand get() {
    return provideInstance(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsIncorrectCommand provideInstance(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // The correct-question DAO comes first and the incorrect-question DAO second, matching the
    // command constructor; each provider is asked once per call.
    return new MarkQuestionAsIncorrectCommand(correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }

  public static MarkQuestionAsIncorrectCommand_Factory create(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    return new MarkQuestionAsIncorrectCommand_Factory(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsIncorrectCommand newMarkQuestionAsIncorrectCommand(
      CorrectQuestionDao correctQuestionDao, IncorrectQuestionDao incorrectQuestionDao) {
    return new MarkQuestionAsIncorrectCommand(correctQuestionDao, incorrectQuestionDao);
  }
}
