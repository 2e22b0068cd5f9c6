/*
 * Assembles QuizViewModel objects for Dagger from Settings and twelve command objects. The factory
 * keeps thirteen providers. get() passes them to the static provideInstance, which calls each
 * provider once and hands the results to the view model constructor. create() builds a factory
 * from providers, while newQuizViewModel takes the thirteen values directly. The argument order is
 * the same in every method here and has to match the QuizViewModel constructor, since each path
 * forwards its arguments positionally.
 */
package com.renrenor.featurequiz.presentation.viewmodels;

import com.renrenor.core.utils.Settings;
import com.renrenor.featurequiz.domain.command.AddFavoriteQuestionCommand;
import com.renrenor.featurequiz.domain.command.DeleteFavoriteQuestionCommand;
import com.renrenor.featurequiz.domain.command.GetAllQuestionsCommand;
import com.renrenor.featurequiz.domain.command.GetErrorsQuestionsCommand;
import com.renrenor.featurequiz.domain.command.GetFavoriteQuestionsCommand;
import com.renrenor.featurequiz.domain.command.GetQuestionsByTopicTitleCommand;
import com.renrenor.featurequiz.domain.command.GetQuizQuestionsByCategoryCommand;
import com.renrenor.featurequiz.domain.command.GetRandomQuestionsCommand;
import com.renrenor.featurequiz.domain.command.GetShuffleQuizQuestionsCommand;
import com.renrenor.featurequiz.domain.command.MarkQuestionAsCorrectCommand;
import com.renrenor.featurequiz.domain.command.MarkQuestionAsIncorrectCommand;
import com.renrenor.featurequiz.domain.command.UpdateTopicCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  /**
   * Settings is the first argument on every path. The command providers follow in a fixed order
   * that is not grouped by kind: add-favourite comes between update-topic and mark-correct, and
   * delete-favourite comes between mark-correct and mark-incorrect.
   */
  private final Provider<Settings> settingsProvider;

  /**
   * Each command provider sits unfetched until a view model is built, so creating the factory does
   * not create any command.
   */
  private final Provider<UpdateTopicCommand> updateTopicCommandProvider;

  private final Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider;

  private final Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider;

  private final Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider;

  private final Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider;

  private final Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider;

  private final Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider;

  private final Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider;

  private final Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider;

  private final Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider;

  private final Provider<GetQuizQuestionsByCategoryCommand> getQuizQuestionsByCategoryCommandProvider;

  private final Provider<GetShuffleQuizQuestionsCommand> getShuffleQuizQuestionsCommandProvider;

  /**
   * The constructor only stores each provider as given. It calls get() on none of them, so a
   * broken binding shows up only when a view model is first built.
   */
  public QuizViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetQuizQuestionsByCategoryCommand> getQuizQuestionsByCategoryCommandProvider,
      Provider<GetShuffleQuizQuestionsCommand> getShuffleQuizQuestionsCommandProvider) {
    // The assignments mirror the parameter list one to one. Because the fields are final, leaving
    // any of them unassigned would fail to compile.
    this.settingsProvider = settingsProvider;
    this.updateTopicCommandProvider = updateTopicCommandProvider;
    this.addFavoriteQuestionCommandProvider = addFavoriteQuestionCommandProvider;
    this.markQuestionAsCorrectCommandProvider = markQuestionAsCorrectCommandProvider;
    this.deleteFavoriteQuestionCommandProvider = deleteFavoriteQuestionCommandProvider;
    this.markQuestionAsIncorrectCommandProvider = markQuestionAsIncorrectCommandProvider;
    this.getQuestionsByTopicTitleCommandProvider = getQuestionsByTopicTitleCommandProvider;
    this.getErrorsQuestionsCommandProvider = getErrorsQuestionsCommandProvider;
    this.getAllQuestionsCommandProvider = getAllQuestionsCommandProvider;
    this.getRandomQuestionsCommandProvider = getRandomQuestionsCommandProvider;
    this.getFavoriteQuestionsCommandProvider = getFavoriteQuestionsCommandProvider;
    this.getQuizQuestionsByCategoryCommandProvider = getQuizQuestionsByCategoryCommandProvider;
    this.getShuffleQuizQuestionsCommandProvider = getShuffleQuizQuestionsCommandProvider;
  }

  @Override
  public QuizViewModel get() {
    // Each get() builds a new QuizViewModel. Whether its Settings and commands are shared with
    // other view models depends on how each provider is bound.
    return provideInstance(settingsProvider, updateTopicCommandProvider, addFavoriteQuestionCommandProvider, markQuestionAsCorrectCommandProvider, deleteFavoriteQuestionCommandProvider, markQuestionAsIncorrectCommandProvider, getQuestionsByTopicTitleCommandProvider, getErrorsQuestionsCommandProvider, getAllQuestionsCommandProvider, getRandomQuestionsCommandProvider, getFavoriteQuestionsCommandProvider, getQuizQuestionsByCategoryCommandProvider, getShuffleQuizQuestionsCommandProvider);
  }

  /**
   * Being static, this method can build a view model from thirteen providers without any factory
   * instance.
   */
  public static QuizViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetQuizQuestionsByCategoryCommand> getQuizQuestionsByCategoryCommandProvider,
      Provider<GetShuffleQuizQuestionsCommand> getShuffleQuizQuestionsCommandProvider) {
    // Providers are called left to right as Java evaluates arguments: settings, update topic, add
    // favourite, mark correct, delete favourite, mark incorrect, by topic title, errors, all,
    // random, favourites, by category, shuffle. If, say, the fifth provider throws, the first four
    // have already been called, the last eight are never called, and no view model is made.
    return new QuizViewModel(settingsProvider.get(), updateTopicCommandProvider.get(), addFavoriteQuestionCommandProvider.get(), markQuestionAsCorrectCommandProvider.get(), deleteFavoriteQuestionCommandProvider.get(), markQuestionAsIncorrectCommandProvider.get(), getQuestionsByTopicTitleCommandProvider.get(), getErrorsQuestionsCommandProvider.get(), getAllQuestionsCommandProvider.get(), getRandomQuestionsCommandProvider.get(), getFavoriteQuestionsCommandProvider.get(), getQuizQuestionsByCategoryCommandProvider.get(), getShuffleQuizQuestionsCommandProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, and holds the same provider
   * references it was given without calling any of them.
   */
  public static QuizViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetQuizQuestionsByCategoryCommand> getQuizQuestionsByCategoryCommandProvider,
      Provider<GetShuffleQuizQuestionsCommand> getShuffleQuizQuestionsCommandProvider) {
    return new QuizViewModel_Factory(settingsProvider, updateTopicCommandProvider, addFavoriteQuestionCommandProvider, markQuestionAsCorrectCommandProvider, deleteFavoriteQuestionCommandProvider, markQuestionAsIncorrectCommandProvider, getQuestionsByTopicTitleCommandProvider, getErrorsQuestionsCommandProvider, getAllQuestionsCommandProvider, getRandomQuestionsCommandProvider, getFavoriteQuestionsCommandProvider, getQuizQuestionsByCategoryCommandProvider, getShuffleQuizQuestionsCommandProvider);
  }

  /**
   * This path skips providers entirely, so the caller must already hold all thirteen objects and
   * supply them in the same order that provideInstance uses.
   */
  public static QuizViewModel newQuizViewModel(Settings settings,
      UpdateTopicCommand updateTopicCommand, AddFavoriteQuestionCommand addFavoriteQuestionCommand,
      MarkQuestionAsCorrectCommand markQuestionAsCorrectCommand,
      DeleteFavoriteQuestionCommand deleteFavoriteQuestionCommand,
      MarkQuestionAsIncorrectCommand markQuestionAsIncorrectCommand,
      GetQuestionsByTopicTitleCommand getQuestionsByTopicTitleCommand,
      GetErrorsQuestionsCommand getErrorsQuestionsCommand,
      GetAllQuestionsCommand getAllQuestionsCommand,
      GetRandomQuestionsCommand getRandomQuestionsCommand,
      GetFavoriteQuestionsCommand getFavoriteQuestionsCommand,
      GetQuizQuestionsByCategoryCommand getQuizQuestionsByCategoryCommand,
      GetShuffleQuizQuestionsCommand getShuffleQuizQuestionsCommand) {
    // No new command objects are made here; the view model receives exactly the instances that
    // were passed in.
    return new QuizViewModel(settings, updateTopicCommand, addFavoriteQuestionCommand, markQuestionAsCorrectCommand, deleteFavoriteQuestionCommand, markQuestionAsIncorrectCommand, getQuestionsByTopicTitleCommand, getErrorsQuestionsCommand, getAllQuestionsCommand, getRandomQuestionsCommand, getFavoriteQuestionsCommand, getQuizQuestionsByCategoryCommand, getShuffleQuizQuestionsCommand);
  }
}
