/*
 * Builds and holds the object graph for the profile feature's screens, then fills the fields of
 * its fragments and activities. Builder collects a DataModule and a required DiProvider; the
 * private constructor runs initialize once, which links every provider field to the ones it
 * depends on. Each inject method then pulls Settings, a ViewModelFactory or app Resources, and the
 * router from that graph. The four DAO providers and the router are cached for the life of the
 * component, while Settings, view models and ViewModelFactory are rebuilt on each request.
 */
package com.renrenor.featureprofile.di;

import android.content.Context;
import android.content.res.Resources;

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
import com.renrenor.database.dao.TopicDao;
import com.renrenor.diproviders.mediator.AppMediator;
import com.renrenor.diproviders.mediator.GrammarMediator;
import com.renrenor.diproviders.mediator.QuizMediator;
import com.renrenor.diproviders.mediator.TicketsMediator;
import com.renrenor.diproviders.provider.DiProvider;
import com.renrenor.featureprofile.domain.commands.GetProfileCommand_Factory;
import com.renrenor.featureprofile.domain.commands.ResetDatabaseCommand_Factory;
import com.renrenor.featureprofile.presentation.activity.FullVersionActivity;
import com.renrenor.featureprofile.presentation.activity.FullVersionActivity_MembersInjector;
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity;
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity_MembersInjector;
import com.renrenor.featureprofile.presentation.activity.TimerActivity;
import com.renrenor.featureprofile.presentation.activity.TimerActivity_MembersInjector;
import com.renrenor.featureprofile.presentation.fragment.DiscountFullVersionFragment;
import com.renrenor.featureprofile.presentation.fragment.FullVersionFragment;
import com.renrenor.featureprofile.presentation.fragment.ProfileFragment;
import com.renrenor.featureprofile.presentation.fragment.SettingsFragment;
import com.renrenor.featureprofile.presentation.fragment.SimpleTimerFragment;
import com.renrenor.featureprofile.presentation.fragment.TimerWithPurchaseFragment;
import com.renrenor.featureprofile.presentation.mappers.ProfileInfoMapper_Factory;
import com.renrenor.featureprofile.presentation.router.ProfileRouter;
import com.renrenor.featureprofile.presentation.router.ProfileRouterImpl_Factory;
import com.renrenor.featureprofile.presentation.viewmodels.ProfileViewModel;
import com.renrenor.featureprofile.presentation.viewmodels.ProfileViewModel_Factory;
import com.renrenor.featureprofile.presentation.viewmodels.SettingsViewModel;
import com.renrenor.featureprofile.presentation.viewmodels.SettingsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerProfileComponent implements ProfileComponent {
  // Kept so that getSettings and the activity injectors can call DiProvider directly, outside the
  // provider wrappers below.
  private DiProvider diProvider;

  // Not cached: each get asks diProvider again. The DAO providers built on it cache their result,
  // so each DAO fetches the database once.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<TopicDao> provideTopicDaoProvider;

  private Provider<QuestionDao> provideQuestionDaoProvider;

  private Provider<CorrectQuestionDao> provideCorrectQuestionDaoProvider;

  private Provider<IncorrectQuestionDao> provideIncorrectQuestionDaoProvider;

  // Unscoped, so each get builds a new command, but every command shares the same cached DAO
  // instances.
  private GetProfileCommand_Factory getProfileCommandProvider;

  private Provider<Context> provideContextProvider;

  // Unscoped: each get creates a new Settings from the context provider.
  private Settings_Factory settingsProvider;

  private Provider<Resources> provideResourcesProvider;

  // Unscoped: each get builds a new ProfileViewModel from a fresh command, mapper and Settings.
  private ProfileViewModel_Factory profileViewModelProvider;

  private ResetDatabaseCommand_Factory resetDatabaseCommandProvider;

  private Provider<String> provideAppVersionNameProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private Provider<QuizMediator> provideQuizMediatorProvider;

  private Provider<TicketsMediator> provideTicketsMediatorProvider;

  // Holds the GrammarMediator supplied by diProvider.providePddMediator.
  private Provider<GrammarMediator> providePddMediatorProvider;

  private Provider<AppMediator> provideAppMediatorProvider;

  private ProfileRouterImpl_Factory profileRouterImplProvider;

  // Wraps the router factory in DoubleCheck, so every screen injected by this component receives
  // the same router instance.
  private Provider<ProfileRouter> bindRouterProvider;

  // Reachable only through Builder.build, which has already confirmed that diProvider is set.
  private DaggerProfileComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new Settings on every call, reading the context straight from diProvider rather than
  // through settingsProvider. A null context throws NullPointerException with the given message.
  private Settings getSettings() {
    return new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  // The map has exactly two entries, one for ProfileViewModel and one for SettingsViewModel, each
  // keyed to its factory. The raw Provider casts let factories typed to a concrete view model sit
  // under Provider<ViewModel>.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ProfileViewModel.class, ((Provider) profileViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).build();
  }

  // A new ViewModelFactory is made per injection, but each one wraps the same two provider
  // objects.
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.diProvider = builder.diProvider;
    this.provideAppDatabaseProvider = new AppDatabaseProvider(builder.diProvider);
    // DoubleCheck keeps the first TopicDao produced and returns it on every later get. The same
    // applies to the next three DAO lines.
    this.provideTopicDaoProvider = DoubleCheck.provider(DataModule_ProvideTopicDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.provideQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.provideCorrectQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideCorrectQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.provideIncorrectQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideIncorrectQuestionDaoFactory.create(builder.dataModule, provideAppDatabaseProvider));
    this.getProfileCommandProvider = GetProfileCommand_Factory.create(provideTopicDaoProvider, provideQuestionDaoProvider, provideCorrectQuestionDaoProvider, provideIncorrectQuestionDaoProvider);
    this.provideContextProvider = new ContextProvider(builder.diProvider);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideResourcesProvider = new ResourcesProvider(builder.diProvider);
    // The mapper factory takes no inputs, so it is created inline rather than stored in a field.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(getProfileCommandProvider, ProfileInfoMapper_Factory.create(), settingsProvider, provideResourcesProvider);
    this.resetDatabaseCommandProvider = ResetDatabaseCommand_Factory.create(provideAppDatabaseProvider);
    this.provideAppVersionNameProvider = new AppVersionNameProvider(builder.diProvider);
    // Shares settingsProvider with the profile view model but has its own uncached reset command
    // factory and version-name provider.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsProvider, resetDatabaseCommandProvider, provideAppVersionNameProvider);
    this.provideQuizMediatorProvider = new QuizMediatorProvider(builder.diProvider);
    this.provideTicketsMediatorProvider = new TicketsMediatorProvider(builder.diProvider);
    this.providePddMediatorProvider = new PddMediatorProvider(builder.diProvider);
    this.provideAppMediatorProvider = new AppMediatorProvider(builder.diProvider);
    this.profileRouterImplProvider = ProfileRouterImpl_Factory.create(provideQuizMediatorProvider, provideTicketsMediatorProvider, providePddMediatorProvider, provideAppMediatorProvider);
    // The raw cast presents the implementation factory as Provider<ProfileRouter> before
    // DoubleCheck caches it.
    this.bindRouterProvider = DoubleCheck.provider((Provider) profileRouterImplProvider);
  }

  // Each public inject overload only forwards to the matching private injector below.
  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(TimerActivity activity) {
    injectTimerActivity(activity);
  }

  @Override
  public void inject(SimpleTimerFragment fragment) {
    injectSimpleTimerFragment(fragment);
  }

  @Override
  public void inject(TimerWithPurchaseFragment fragment) {
    injectTimerWithPurchaseFragment(fragment);
  }

  @Override
  public void inject(FullVersionActivity activity) {
    injectFullVersionActivity(activity);
  }

  @Override
  public void inject(PurchasePromoActivity activity) {
    injectPurchasePromoActivity(activity);
  }

  @Override
  public void inject(FullVersionFragment fragment) {
    injectFullVersionFragment(fragment);
  }

  @Override
  public void inject(DiscountFullVersionFragment fragment) {
    injectDiscountFullVersionFragment(fragment);
  }

  // Fragments receive a new Settings, a new ViewModelFactory and the shared router, in that order.
  // The four fragment injectors further down follow the same steps.
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  // Activities get no ViewModelFactory. Instead they receive Settings, the app Resources checked
  // for null from diProvider, and the shared router through their own members injector.
  private TimerActivity injectTimerActivity(TimerActivity instance) {
    SimpleActivity_MembersInjector.injectSettings(instance, getSettings());
    // Resources are read on each injection rather than through provideResourcesProvider, and a
    // null result throws NullPointerException.
    ContainerActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method"));
    TimerActivity_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private SimpleTimerFragment injectSimpleTimerFragment(SimpleTimerFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private TimerWithPurchaseFragment injectTimerWithPurchaseFragment(
      TimerWithPurchaseFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private FullVersionActivity injectFullVersionActivity(FullVersionActivity instance) {
    SimpleActivity_MembersInjector.injectSettings(instance, getSettings());
    ContainerActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method"));
    FullVersionActivity_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private PurchasePromoActivity injectPurchasePromoActivity(PurchasePromoActivity instance) {
    SimpleActivity_MembersInjector.injectSettings(instance, getSettings());
    ContainerActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method"));
    PurchasePromoActivity_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private FullVersionFragment injectFullVersionFragment(FullVersionFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private DiscountFullVersionFragment injectDiscountFullVersionFragment(
      DiscountFullVersionFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  // Collects the two inputs of the graph; only diProvider is required.
  public static final class Builder {
    private DataModule dataModule;

    private DiProvider diProvider;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting for build.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }

    /**
     * A missing DataModule is replaced with a new default instance, but a missing DiProvider fails
     * with IllegalStateException naming the DiProvider class.
     */
    public ProfileComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }
  }

  // Adapts one DiProvider method to a Provider. Each get calls diProvider again without caching
  // and throws NullPointerException on a null result. The wrapper classes below follow the same
  // pattern.
  private static class AppMediatorProvider implements Provider<AppMediator> {
    private final DiProvider diProvider;

    AppMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public AppMediator get() {
      return Preconditions.checkNotNull(diProvider.provideAppMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the GrammarMediator returned by diProvider.providePddMediator to the router factory.
  private static class PddMediatorProvider implements Provider<GrammarMediator> {
    private final DiProvider diProvider;

    PddMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public GrammarMediator get() {
      return Preconditions.checkNotNull(diProvider.providePddMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TicketsMediatorProvider implements Provider<TicketsMediator> {
    private final DiProvider diProvider;

    TicketsMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public TicketsMediator get() {
      return Preconditions.checkNotNull(diProvider.provideTicketsMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  // Feeds the version name into SettingsViewModel_Factory; a null name fails when the view model
  // is built, not during initialize.
  private static class AppVersionNameProvider implements Provider<String> {
    private final DiProvider diProvider;

    AppVersionNameProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(diProvider.provideAppVersionName(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  // Used by Settings_Factory for view-model Settings, while getSettings reads the context from
  // diProvider directly.
  private static class ContextProvider implements Provider<Context> {
    private final DiProvider diProvider;

    ContextProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Shared by the four cached DAO providers and by the uncached reset command factory.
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
}
