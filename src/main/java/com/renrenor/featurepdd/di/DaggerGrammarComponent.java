/*
 * Wires the grammar feature's activity and fragments from a single DiProvider. The Builder must be
 * given that DiProvider before build(). initialize then stores it and chains the providers for
 * GrammarViewModel and the router. Each inject overload fills one screen type: the activity gets
 * Settings and Resources; GrammarFragment and LessonsFragment get Settings, a ViewModelFactory and
 * the router; PdfFragment gets Settings and FirebaseStorage. Context, Resources and
 * FirebaseStorage are read from DiProvider only at the moment they are needed.
 */
package com.renrenor.featurepdd.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.firebase.storage.FirebaseStorage;
import com.renrenor.core.presentation.activity.ContainerActivity_MembersInjector;
import com.renrenor.core.presentation.activity.SimpleActivity_MembersInjector;
import com.renrenor.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.renrenor.core.presentation.fragments.SimpleFragment_MembersInjector;
import com.renrenor.core.presentation.viewmodels.ViewModelFactory;
import com.renrenor.core.utils.Settings;
import com.renrenor.core.utils.Settings_Factory;
import com.renrenor.diproviders.provider.DiProvider;
import com.renrenor.featurepdd.presentation.activity.GrammarActivity;
import com.renrenor.featurepdd.presentation.fragment.GrammarFragment;
import com.renrenor.featurepdd.presentation.fragment.LessonsFragment;
import com.renrenor.featurepdd.presentation.fragment.PdfFragment;
import com.renrenor.featurepdd.presentation.fragment.PdfFragment_MembersInjector;
import com.renrenor.featurepdd.presentation.router.PddRouter;
import com.renrenor.featurepdd.presentation.router.PddRouterImpl_Factory;
import com.renrenor.featurepdd.presentation.viewmodel.GrammarViewModel;
import com.renrenor.featurepdd.presentation.viewmodel.GrammarViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerGrammarComponent implements GrammarComponent {
  /**
   * Set once in initialize; getSettings and the inject methods read it directly, so it must be
   * assigned before any inject call.
   */
  private DiProvider diProvider;

  private Provider<GrammarViewModel> grammarViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the router and later calls return that same
   * instance for this component.
   */
  private Provider<PddRouter> bindRouterProvider;

  private DaggerGrammarComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Settings getSettings() {
    // A fresh Settings is built on every call, so each injected screen gets its own instance over
    // the shared Context.
    return new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds a single entry, so GrammarViewModel is the only ViewModel class this factory
    // is given a provider for. The raw Provider cast is needed because a
    // Provider<GrammarViewModel> is not a Provider<ViewModel> under Java generics.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(GrammarViewModel.class, (Provider) grammarViewModelProvider);
  }

  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.diProvider = builder.diProvider;
    // The three adapter providers call DiProvider lazily, so nothing is read from it until a
    // GrammarViewModel is requested.
    this.grammarViewModelProvider = GrammarViewModel_Factory.create(Settings_Factory.create(new ContextProvider(builder.diProvider)), new FirebaseStorageProvider(builder.diProvider), new ResourcesProvider(builder.diProvider));
    // The raw cast lets PddRouterImpl's factory serve as a Provider<PddRouter>, and the
    // @SuppressWarnings on this method silences the unchecked warning.
    this.bindRouterProvider = DoubleCheck.provider((Provider) PddRouterImpl_Factory.create());
  }

  @Override
  public void inject(GrammarActivity activity) {
    injectGrammarActivity(activity);
  }

  @Override
  public void inject(GrammarFragment fragment) {
    injectGrammarFragment(fragment);
  }

  @Override
  public void inject(LessonsFragment fragment) {
    injectLessonsFragment(fragment);
  }

  @Override
  public void inject(PdfFragment fragment) {
    injectPdfFragment(fragment);
  }

  private GrammarActivity injectGrammarActivity(GrammarActivity instance) {
    SimpleActivity_MembersInjector.injectSettings(instance, getSettings());
    ContainerActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GrammarFragment injectGrammarFragment(GrammarFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    // GrammarFragment and LessonsFragment both receive the same router object from
    // bindRouterProvider.
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private LessonsFragment injectLessonsFragment(LessonsFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, bindRouterProvider.get());
    return instance;
  }

  private PdfFragment injectPdfFragment(PdfFragment instance) {
    SimpleFragment_MembersInjector.injectSettings(instance, getSettings());
    // PdfFragment takes no ViewModelFactory or router, and a null storage from DiProvider throws
    // NullPointerException here.
    PdfFragment_MembersInjector.injectStorage(instance, Preconditions.checkNotNull(diProvider.provideFirebaseStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DiProvider diProvider;

    private Builder() {
    }

    public GrammarComponent build() {
      // Fails fast, so a missing DiProvider cannot surface later as a null during injection.
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerGrammarComponent(this);
    }

    public Builder diProvider(DiProvider diProvider) {
      // Rejects null at once, so build() throws only when this method was never called.
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }
  }

  /**
   * Adapts DiProvider to Provider<Context>, calling provideContext on each get() and throwing on
   * null. The two classes below follow the same pattern for FirebaseStorage and Resources.
   */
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

  private static class FirebaseStorageProvider implements Provider<FirebaseStorage> {
    private final DiProvider diProvider;

    FirebaseStorageProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public FirebaseStorage get() {
      return Preconditions.checkNotNull(diProvider.provideFirebaseStorage(), "Cannot return null from a non-@Nullable component method");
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
}
