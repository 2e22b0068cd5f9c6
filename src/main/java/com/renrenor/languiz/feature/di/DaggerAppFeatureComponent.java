/*
 * Wires three activities from one DiProvider, which the Builder must receive before build()
 * succeeds. initialize() chains providers: ContextProvider reads the context from the DiProvider,
 * Settings_Factory builds on it, and AppViewModel_Factory builds on that, while the router
 * provider is kept once per component. Each inject method fills the activity's fields in a fixed
 * order and creates Settings and the database commands anew on every call. Values read from the
 * DiProvider are null-checked, so a null throws a NullPointerException during injection instead of
 * leaving a field empty.
 */
package com.renrenor.languiz.feature.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.renrenor.core.presentation.activity.MvvmActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.presentation.viewmodels.ViewModelFactory;
import com.renrenor.core.utils.Settings;
import com.renrenor.core.utils.Settings_Factory;
import com.renrenor.diproviders.provider.DiProvider;
import com.renrenor.languiz.feature.domain.command.InitDatabaseCommand;
import com.renrenor.languiz.feature.domain.command.InitPaidDatabaseCommand;
import com.renrenor.languiz.feature.presentation.activity.AppActivity;
import com.renrenor.languiz.feature.presentation.activity.AppActivity_MembersInjector;
import com.renrenor.languiz.feature.presentation.activity.OnboardingActivity;
import com.renrenor.languiz.feature.presentation.activity.StartActivity;
import com.renrenor.languiz.feature.presentation.activity.StartActivity_MembersInjector;
import com.renrenor.languiz.feature.presentation.router.AppRouter;
import com.renrenor.languiz.feature.presentation.router.AppRouterImpl_Factory;
import com.renrenor.languiz.feature.presentation.viewmodel.AppViewModel;
import com.renrenor.languiz.feature.presentation.viewmodel.AppViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppFeatureComponent implements AppFeatureComponent {
  private AppViewModel_Factory appViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates one AppRouter and every later injection
   * through this component reuses it.
   */
  private Provider<AppRouter> bindRouterProvider;

  private DiProvider diProvider;

  private ContextProvider provideContextProvider;

  private Settings_Factory settingsProvider;

  private DaggerAppFeatureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new Settings is built on each call, so injecting one StartActivity creates three: one inside
   * each command and one for the field.
   */
  private Settings getSettings() {
    return new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments evaluate left to right, so the database is fetched and checked before resources, and
   * a null from either throws before any Settings is built.
   */
  private InitDatabaseCommand getInitDatabaseCommand() {
    return new InitDatabaseCommand(
        Preconditions.checkNotNull(diProvider.provideAppDatabase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method"),
        getSettings());
  }

  private InitPaidDatabaseCommand getInitPaidDatabaseCommand() {
    return new InitPaidDatabaseCommand(
        Preconditions.checkNotNull(diProvider.provideAppDatabase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method"),
        getSettings());
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    // The raw cast is needed because the factory is typed for AppViewModel while the map holds
    // Provider<ViewModel>; the map is immutable and has AppViewModel as its only key.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppViewModel.class, (Provider) appViewModelProvider);
  }

  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Each provider is built from the field set just before it, so moving a line above its
   * dependency would pass a null provider.
   */
  private void initialize(final Builder builder) {
    this.diProvider = builder.diProvider;
    this.provideContextProvider = new ContextProvider(builder.diProvider);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.appViewModelProvider = AppViewModel_Factory.create(settingsProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) AppRouterImpl_Factory.create());
  }

  @Override
  public void inject(StartActivity startActivity) {
    injectStartActivity(startActivity);
  }

  @Override
  public void inject(AppActivity appActivity) {
    injectAppActivity(appActivity);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  /**
   * Commands are set before settings; each value is built fresh, so the activity's settings field
   * is a different object from those inside its commands.
   */
  private StartActivity injectStartActivity(StartActivity instance) {
    StartActivity_MembersInjector.injectInitDatabaseCommand(instance, getInitDatabaseCommand());
    StartActivity_MembersInjector.injectInitPaidDatabaseCommand(instance, getInitPaidDatabaseCommand());
    StartActivity_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  private AppActivity injectAppActivity(AppActivity instance) {
    SimpleActivity_MembersInjector.injectSettings(instance, getSettings());
    MvvmActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    // Every AppActivity injected by this component receives the same AppRouter.
    MvvmActivity_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    AppActivity_MembersInjector.injectProfileMediator(instance,
        Preconditions.checkNotNull(diProvider.provideProfileMediator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only settings is filled here; no view model factory or router is given.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    SimpleActivity_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  public static final class Builder {
    private DiProvider diProvider;

    private Builder() {
    }

    public AppFeatureComponent build() {
      // Forgetting to call diProvider(...) fails here with an IllegalStateException naming
      // DiProvider.
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppFeatureComponent(this);
    }

    public Builder diProvider(DiProvider diProvider) {
      // Null is rejected at once with a NullPointerException; a second call replaces the earlier
      // provider.
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final DiProvider diProvider;

    ContextProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public Context get() {
      // Reads the context from the DiProvider on every get() without caching it, throwing with
      // this message if it is null.
      return Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
