/*
 * Builds the object graph for the tickets screens and fills the fields of the games, topics and
 * statistics fragments. The builder requires a DiProvider and falls back to a default DataModule.
 * initialize then chains providers in dependency order, from the app database through the DAOs and
 * commands to the three view model factories and the router. DAO and router providers are wrapped
 * in DoubleCheck, so one instance of each is shared for the component's lifetime, while settings
 * and view model factories are rebuilt on every injection.
 */
package com.renrenor.featuretickets.di;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.presentation.viewmodels.ViewModelFactory;
import com.renrenor.core.utils.Settings;
import com.renrenor.database.AppDatabase;
import com.renrenor.database.dao.IncorrectQuestionDao;
import com.renrenor.database.dao.QuestionDao;
import com.renrenor.database.dao.QuizQuestionDao;
import com.renrenor.database.dao.TopicDao;
import com.renrenor.diproviders.mediator.QuizMediator;
import com.renrenor.diproviders.provider.DiProvider;
import com.renrenor.featuretickets.domain.command.GetCategoriesCommand_Factory;
import com.renrenor.featuretickets.domain.command.GetStatisticsCommand_Factory;
import com.renrenor.featuretickets.domain.command.GetTopicsCommand_Factory;
import com.renrenor.featuretickets.domain.mapper.TopicDtoMapper_Factory;
import com.renrenor.featuretickets.presentation.fragment.GamesFragment;
import com.renrenor.featuretickets.presentation.fragment.StatisticsFragment;
import com.renrenor.featuretickets.presentation.fragment.TopicsFragment;
import com.renrenor.featuretickets.presentation.mapper.TopicModelMapper_Factory;
import com.renrenor.featuretickets.presentation.router.TicketsRouter;
import com.renrenor.featuretickets.presentation.router.TicketsRouterImpl_Factory;
import com.renrenor.featuretickets.presentation.viewmodels.GamesViewModel;
import com.renrenor.featuretickets.presentation.viewmodels.GamesViewModel_Factory;
import com.renrenor.featuretickets.presentation.viewmodels.StatisticsViewModel;
import com.renrenor.featuretickets.presentation.viewmodels.StatisticsViewModel_Factory;
import com.renrenor.featuretickets.presentation.viewmodels.TopicsViewModel;
import com.renrenor.featuretickets.presentation.viewmodels.TopicsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the view model map and the router binding need the rawtypes and
 * unchecked warnings silenced.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerTicketsComponent implements TicketsComponent {
  // Kept after initialize only for getSettings, which asks it for a context on each injection.
  private DiProvider diProvider;

  // Memoized through DoubleCheck: the first get builds the DAO from the database, and later calls
  // return the same object.
  private Provider<QuizQuestionDao> provideQuizQuestionDaoProvider;

  private GetCategoriesCommand_Factory getCategoriesCommandProvider;

  private ResourcesProvider provideResourcesProvider;

  private GamesViewModel_Factory gamesViewModelProvider;

  // Shared by the topics and statistics commands, so both read through one memoized TopicDao.
  private Provider<TopicDao> provideTopicDaoProvider;

  private GetTopicsCommand_Factory getTopicsCommandProvider;

  private TopicsViewModel_Factory topicsViewModelProvider;

  private Provider<IncorrectQuestionDao> provideIncorrectQuestionDaoProvider;

  private Provider<QuestionDao> provideQuestionDaoProvider;

  private GetStatisticsCommand_Factory getStatisticsCommandProvider;

  private StatisticsViewModel_Factory statisticsViewModelProvider;

  private AppDatabaseProvider provideAppDatabaseProvider;

  private QuizMediatorProvider provideQuizMediatorProvider;

  private TicketsRouterImpl_Factory ticketsRouterImplProvider;

  // Memoized wrapper over ticketsRouterImplProvider, so every fragment injected by this component
  // receives the same router.
  private Provider<TicketsRouter> bindRouterProvider;

  // Private so that instances only come from Builder.build, which has already checked that a
  // DiProvider is set.
  private DaggerTicketsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new Settings is made per call from the current context; a null context fails here with a
  // NullPointerException instead of reaching Settings.
  private Settings getSettings() {
    return new Settings(Preconditions.checkNotNull(
        diProvider.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds a three-entry map keyed by view model class, with the raw Provider casts letting each
  // concrete factory stand as a Provider<ViewModel> value. The factories are not wrapped in
  // DoubleCheck here.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      getMapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(GamesViewModel.class, ((Provider) gamesViewModelProvider))
        .put(TopicsViewModel.class, ((Provider) topicsViewModelProvider))
        .put(StatisticsViewModel.class, ((Provider) statisticsViewModelProvider))
        .build();
  }

  // Each call yields a fresh ViewModelFactory over a fresh map, so fragments never share the
  // factory object itself.
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  // Order matters: every create call takes a field set earlier, so moving a line above its
  // dependency would hand null to the factory. For example, getCategoriesCommandProvider needs
  // provideQuizQuestionDaoProvider, which needs provideAppDatabaseProvider.
  private void initialize(final Builder builder) {
    this.diProvider = builder.diProvider;
    // Not memoized, so each get asks diProvider for the database again; the DoubleCheck around
    // each DAO limits that to one lookup per DAO.
    this.provideAppDatabaseProvider = new AppDatabaseProvider(builder.diProvider);
    this.provideQuizQuestionDaoProvider =
        DoubleCheck.provider(DataModule_ProvideQuizQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.getCategoriesCommandProvider = GetCategoriesCommand_Factory.create(provideQuizQuestionDaoProvider);
    this.provideResourcesProvider = new ResourcesProvider(builder.diProvider);
    this.gamesViewModelProvider = GamesViewModel_Factory.create(getCategoriesCommandProvider, provideResourcesProvider);
    this.provideTopicDaoProvider = DoubleCheck.provider(DataModule_ProvideTopicDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.getTopicsCommandProvider = GetTopicsCommand_Factory.create(provideTopicDaoProvider, TopicDtoMapper_Factory.create());
    this.topicsViewModelProvider = TopicsViewModel_Factory.create(getTopicsCommandProvider, TopicModelMapper_Factory.create());
    this.provideIncorrectQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideIncorrectQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.provideQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    // Statistics reuses the memoized TopicDao and adds the incorrect-question and question DAOs,
    // plus its own TopicDtoMapper factory.
    this.getStatisticsCommandProvider = GetStatisticsCommand_Factory.create(provideTopicDaoProvider, provideIncorrectQuestionDaoProvider, provideQuestionDaoProvider, TopicDtoMapper_Factory.create());
    this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(getStatisticsCommandProvider, TopicModelMapper_Factory.create());
    this.provideQuizMediatorProvider = new QuizMediatorProvider(builder.diProvider);
    this.ticketsRouterImplProvider = TicketsRouterImpl_Factory.create(provideQuizMediatorProvider);
    // The raw cast lets the TicketsRouterImpl factory back a Provider<TicketsRouter>, and
    // DoubleCheck makes the router a single instance for this component.
    this.bindRouterProvider = DoubleCheck.provider((Provider) ticketsRouterImplProvider);
  }

  @Override
  public void inject(GamesFragment fragment) {
    injectGamesFragment(fragment);
  }

  @Override
  public void inject(TopicsFragment fragment) {
    injectTopicsFragment(fragment);
  }

  @Override
  public void inject(StatisticsFragment fragment) {
    injectStatisticsFragment(fragment);
  }

  // Fills the fragment's settings, view model factory and router in that order; the settings and
  // the factory are new objects, while the router is the shared one.
  private GamesFragment injectGamesFragment(GamesFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DataModule dataModule;

    private DiProvider diProvider;

    private Builder() {
    }

    /**
     * A missing DataModule is replaced by a default one, but a missing DiProvider throws
     * IllegalStateException naming the class, since every database, resource and mediator lookup
     * goes through it.
     */
    public TicketsComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketsComponent(this);
    }

    /**
     * Rejects null with a NullPointerException, so a module once set cannot be cleared; returns
     * this for chaining.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }
  }

  // Adapts diProvider.provideAppDatabase to a Provider and fails with a NullPointerException if it
  // returns null.
  private static class AppDatabaseProvider implements Provider<AppDatabase> {
    private final DiProvider diProvider;

    AppDatabaseProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(diProvider.provideAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter for resources, consumed by the games view model factory.
  private static class ResourcesProvider implements Provider<Resources> {
    private final DiProvider diProvider;

    ResourcesProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter for the quiz mediator, passed to the router factory.
  private static class QuizMediatorProvider implements Provider<QuizMediator> {
    private final DiProvider diProvider;

    QuizMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public QuizMediator get() {
      return Preconditions.checkNotNull(diProvider.provideQuizMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
