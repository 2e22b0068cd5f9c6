/*
 * Wires the quiz feature's object graph. A Builder collects a required DiProvider and an optional
 * DataModule, build creates the component, and initialize links providers from DAOs through
 * commands to the two quiz view models and a router. The context, database, alarm helper and
 * mediator come from the DiProvider on each request, through small adapter providers that reject
 * null. The inject methods then fill the quiz activity and fragments with Settings, resources, a
 * ViewModelFactory and the router. The DAO providers and the router provider are wrapped in
 * DoubleCheck, so each of them creates its object once per component.
 */
package com.renrenor.featurequiz.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.renrenor.core.presentation.activity.ContainerActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.presentation.viewmodels.ViewModelFactory;
import com.renrenor.core.utils.Settings;
import com.renrenor.core.utils.Settings_Factory;
import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.CorrectQuestionDao;
import com.renrenor.database.dao.IncorrectQuestionDao;
import com.renrenor.database.dao.QuestionDao;
import com.renrenor.database.dao.QuizQuestionDao;
import com.renrenor.database.dao.TopicDao;
import com.renrenor.diproviders.AlarmHelper;
import com.renrenor.diproviders.mediator.GrammarMediator;
import com.renrenor.diproviders.provider.DiProvider;
import com.renrenor.featurequiz.domain.command.AddFavoriteQuestionCommand_Factory;
import com.renrenor.featurequiz.domain.command.DeleteFavoriteQuestionCommand_Factory;
import com.renrenor.featurequiz.domain.command.GetAllQuestionsCommand_Factory;
import com.renrenor.featurequiz.domain.command.GetErrorsQuestionsCommand_Factory;
import com.renrenor.featurequiz.domain.command.GetFavoriteQuestionsCommand_Factory;
import com.renrenor.featurequiz.domain.command.GetQuestionsByTopicTitleCommand_Factory;
import com.renrenor.featurequiz.domain.command.GetQuizQuestionsByCategoryCommand_Factory;
import com.renrenor.featurequiz.domain.command.GetRandomQuestionsCommand_Factory;
import com.renrenor.featurequiz.domain.command.GetShuffleQuizQuestionsCommand_Factory;
import com.renrenor.featurequiz.domain.command.MarkQuestionAsCorrectCommand_Factory;
import com.renrenor.featurequiz.domain.command.MarkQuestionAsIncorrectCommand_Factory;
import com.renrenor.featurequiz.domain.command.UpdateTopicCommand_Factory;
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper_Factory;
import com.renrenor.featurequiz.presentation.activity.QuizActivity;
import com.renrenor.featurequiz.presentation.fragment.QuizFragment;
import com.renrenor.featurequiz.presentation.fragment.QuizResultAnswersFragment;
import com.renrenor.featurequiz.presentation.fragment.QuizResultFragment;
import com.renrenor.featurequiz.presentation.router.QuizRouter;
import com.renrenor.featurequiz.presentation.router.QuizRouterImpl_Factory;
import com.renrenor.featurequiz.presentation.viewmodels.QuizResultsViewModel;
import com.renrenor.featurequiz.presentation.viewmodels.QuizResultsViewModel_Factory;
import com.renrenor.featurequiz.presentation.viewmodels.QuizViewModel;
import com.renrenor.featurequiz.presentation.viewmodels.QuizViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerQuizComponent implements QuizComponent {
  /**
   * Reads the context from diProvider on every get. The Settings factory and the results view
   * model factory both use it.
   */
  private DiProviderContextProvider provideContextProvider;

  private Settings_Factory settingsProvider;

  /**
   * Supplies the GrammarMediator returned by diProvider.providePddMediator. The router factory is
   * its only consumer in this component.
   */
  private DiProviderPddMediatorProvider providePddMediatorProvider;

  private DiProviderAppDatabaseProvider provideAppDatabaseProvider;

  /**
   * Kept for direct calls from getSettings and injectQuizActivity, which do not go through the
   * adapter providers.
   */
  private DiProvider diProvider;

  /**
   * Holds a DoubleCheck wrapper set in initialize, so the first get opens the DAO and later gets
   * return that same DAO.
   */
  private Provider<TopicDao> provideTopicDaoProvider;

  private UpdateTopicCommand_Factory updateTopicCommandProvider;

  private Provider<QuestionDao> provideQuestionDaoProvider;

  private AddFavoriteQuestionCommand_Factory addFavoriteQuestionCommandProvider;

  private Provider<CorrectQuestionDao> provideCorrectQuestionDaoProvider;

  private Provider<IncorrectQuestionDao> provideIncorrectQuestionDaoProvider;

  private MarkQuestionAsCorrectCommand_Factory markQuestionAsCorrectCommandProvider;

  private DeleteFavoriteQuestionCommand_Factory deleteFavoriteQuestionCommandProvider;

  private MarkQuestionAsIncorrectCommand_Factory markQuestionAsIncorrectCommandProvider;

  private GetQuestionsByTopicTitleCommand_Factory getQuestionsByTopicTitleCommandProvider;

  private GetErrorsQuestionsCommand_Factory getErrorsQuestionsCommandProvider;

  private GetAllQuestionsCommand_Factory getAllQuestionsCommandProvider;

  private GetRandomQuestionsCommand_Factory getRandomQuestionsCommandProvider;

  private GetFavoriteQuestionsCommand_Factory getFavoriteQuestionsCommandProvider;

  private Provider<QuizQuestionDao> provideQuizQuestionDaoProvider;

  private GetQuizQuestionsByCategoryCommand_Factory getQuizQuestionsByCategoryCommandProvider;

  private GetShuffleQuizQuestionsCommand_Factory getShuffleQuizQuestionsCommandProvider;

  private QuizViewModel_Factory quizViewModelProvider;

  private DiProviderAlarmHelperProvider provideAlarmHelperProvider;

  private QuizResultsViewModel_Factory quizResultsViewModelProvider;

  private QuizRouterImpl_Factory quizRouterImplProvider;

  /**
   * Memoized router provider: every fragment injected by this component receives the same router
   * object.
   */
  private Provider<QuizRouter> bindRouterProvider;

  private DaggerQuizComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new Settings around the host context on each call, so every injected activity or
   * fragment gets its own Settings. A null context from diProvider throws NullPointerException
   * with the given message.
   */
  private Settings getSettings() {
    return new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two-entry map keyed by view model class. The factory fields are cast to raw Provider so they
   * fit the Provider<ViewModel> value type. Adding a quiz view model means adding an entry here
   * and raising the size hint of 2.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(QuizViewModel.class, ((Provider) quizViewModelProvider)).put(QuizResultsViewModel.class, ((Provider) quizResultsViewModelProvider)).build();
  }

  /**
   * A new ViewModelFactory and map are built for each injection. The map values are the same
   * factory objects stored in the fields, so every ViewModelFactory uses the same view model
   * providers.
   */
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters here. Each create call captures the current field values, so a provider must be
   * built after the providers it takes as arguments; moving a line above its dependencies would
   * pass null.
   */
  private void initialize(final Builder builder) {
    // Assigned first, because getSettings and the inject methods read this field directly.
    this.diProvider = builder.diProvider;
    this.provideContextProvider = new DiProviderContextProvider(builder.diProvider);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideAppDatabaseProvider = new DiProviderAppDatabaseProvider(builder.diProvider);
    // DoubleCheck makes the topic DAO lazy and per-component: the wrapped factory is not called
    // until a command first asks for the DAO.
    this.provideTopicDaoProvider = DoubleCheck.provider(DataModule_ProvideTopicDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.updateTopicCommandProvider = UpdateTopicCommand_Factory.create(provideTopicDaoProvider);
    this.provideQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.addFavoriteQuestionCommandProvider = AddFavoriteQuestionCommand_Factory.create(provideQuestionDaoProvider);
    this.provideCorrectQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideCorrectQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.provideIncorrectQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideIncorrectQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    // Both the correct and the incorrect marking commands take the same two memoized DAO
    // providers, so they work on the same DAO objects.
    this.markQuestionAsCorrectCommandProvider = MarkQuestionAsCorrectCommand_Factory.create(provideCorrectQuestionDaoProvider, provideIncorrectQuestionDaoProvider);
    this.deleteFavoriteQuestionCommandProvider = DeleteFavoriteQuestionCommand_Factory.create(provideQuestionDaoProvider);
    this.markQuestionAsIncorrectCommandProvider = MarkQuestionAsIncorrectCommand_Factory.create(provideCorrectQuestionDaoProvider, provideIncorrectQuestionDaoProvider);
    this.getQuestionsByTopicTitleCommandProvider = GetQuestionsByTopicTitleCommand_Factory.create(provideQuestionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getErrorsQuestionsCommandProvider = GetErrorsQuestionsCommand_Factory.create(provideIncorrectQuestionDaoProvider, provideQuestionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getAllQuestionsCommandProvider = GetAllQuestionsCommand_Factory.create(provideQuestionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getRandomQuestionsCommandProvider = GetRandomQuestionsCommand_Factory.create(provideQuestionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getFavoriteQuestionsCommandProvider = GetFavoriteQuestionsCommand_Factory.create(provideQuestionDaoProvider, QuestionDtoMapper_Factory.create());
    // The quiz-question DAO is memoized like the other DAOs. It feeds the category and shuffle
    // commands below.
    this.provideQuizQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideQuizQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.getQuizQuestionsByCategoryCommandProvider = GetQuizQuestionsByCategoryCommand_Factory.create(provideQuizQuestionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getShuffleQuizQuestionsCommandProvider = GetShuffleQuizQuestionsCommand_Factory.create(provideQuizQuestionDaoProvider, QuestionDtoMapper_Factory.create());
    // Arguments must follow QuizViewModel_Factory.create's parameter order: the Settings factory
    // first, then twelve command factories.
    this.quizViewModelProvider = QuizViewModel_Factory.create(settingsProvider, updateTopicCommandProvider, addFavoriteQuestionCommandProvider, markQuestionAsCorrectCommandProvider, deleteFavoriteQuestionCommandProvider, markQuestionAsIncorrectCommandProvider, getQuestionsByTopicTitleCommandProvider, getErrorsQuestionsCommandProvider, getAllQuestionsCommandProvider, getRandomQuestionsCommandProvider, getFavoriteQuestionsCommandProvider, getQuizQuestionsByCategoryCommandProvider, getShuffleQuizQuestionsCommandProvider);
    this.provideAlarmHelperProvider = new DiProviderAlarmHelperProvider(builder.diProvider);
    // Besides Settings and the alarm helper, the results view model receives the context provider
    // itself.
    this.quizResultsViewModelProvider = QuizResultsViewModel_Factory.create(settingsProvider, provideContextProvider, provideAlarmHelperProvider);
    this.providePddMediatorProvider = new DiProviderPddMediatorProvider(builder.diProvider);
    this.quizRouterImplProvider = QuizRouterImpl_Factory.create(providePddMediatorProvider);
    // Binds QuizRouter to QuizRouterImpl by wrapping the impl factory in DoubleCheck. The raw cast
    // is needed because a Provider<QuizRouterImpl> is not assignable to Provider<QuizRouter>.
    this.bindRouterProvider = DoubleCheck.provider((Provider) quizRouterImplProvider);
  }

  @Override
  public void inject(QuizActivity activity) {
    injectQuizActivity(activity);
  }

  @Override
  public void inject(QuizFragment fragment) {
    injectQuizFragment(fragment);
  }

  @Override
  public void inject(QuizResultFragment fragment) {
    injectQuizResultFragment(fragment);
  }

  @Override
  public void inject(QuizResultAnswersFragment fragment) {
    injectQuizResultAnswersFragment(fragment);
  }

  /**
   * The activity receives only Settings and Resources, with no view model factory or router.
   * Resources are read from diProvider directly, and a null value throws NullPointerException.
   */
  private QuizActivity injectQuizActivity(QuizActivity instance) {
    SimpleActivity_MembersInjector.injectSettings(instance, getSettings());
    ContainerActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each fragment gets a new Settings and a new ViewModelFactory, but the router is the
   * component's single memoized instance.
   */
  private QuizFragment injectQuizFragment(QuizFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private QuizResultFragment injectQuizResultFragment(QuizResultFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  /**
   * Receives the same three injections, in the same order, as the other two quiz fragments.
   */
  private QuizResultAnswersFragment injectQuizResultAnswersFragment(
      QuizResultAnswersFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  /**
   * Collects the module and the dependency before build. The setters reject null at once, so a
   * missing DiProvider shows up only as the IllegalStateException in build.
   */
  public static final class Builder {
    private DataModule dataModule;

    private DiProvider diProvider;

    private Builder() {
    }

    /**
     * A missing DataModule is replaced by a default instance, but DiProvider has no default, so
     * build throws unless diProvider was called first.
     */
    public QuizComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (diProvider == null) {
        // The message names the type by its canonical name, for example
        // "com.renrenor.diproviders.provider.DiProvider must be set".
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuizComponent(this);
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }
  }

  /**
   * Adapts DiProvider.provideContext to a Provider that factories can depend on. Each get calls
   * diProvider again and throws NullPointerException if it returns null.
   */
  private static class DiProviderContextProvider implements Provider<Context> {
    private final DiProvider diProvider;

    DiProviderContextProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the alarm helper; only the results view model factory uses it.
   */
  private static class DiProviderAlarmHelperProvider implements Provider<AlarmHelper> {
    private final DiProvider diProvider;

    DiProviderAlarmHelperProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public AlarmHelper get() {
      return Preconditions.checkNotNull(diProvider.provideAlarmHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter is not memoized. The DAO providers built on it are, so the database is requested
   * when each of those DAO providers is first asked.
   */
  private static class DiProviderAppDatabaseProvider implements Provider<AppDatabase> {
    private final DiProvider diProvider;

    DiProviderAppDatabaseProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(diProvider.provideAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts providePddMediator, whose result is typed as GrammarMediator, for the router factory.
   */
  private static class DiProviderPddMediatorProvider implements Provider<GrammarMediator> {
    private final DiProvider diProvider;

    DiProviderPddMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public GrammarMediator get() {
      return Preconditions.checkNotNull(diProvider.providePddMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
