/*
 * Assembles the application-wide object graph: the Builder collects a required CoreModule and an
 * optional DataBaseModule, the constructor wires every provider once in initialize, and the
 * interface methods hand out objects from those providers. Every stored provider except
 * settingsProvider is wrapped in DoubleCheck, so each object is created lazily on first request
 * and then reused for the component's lifetime. Settings and ABHelper are built anew each time
 * they are needed. inject(FeatureDaggerApp) fills the app's abHelper field with such a freshly
 * built helper.
 */
package com.renrenor.languiz.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.storage.FirebaseStorage;
import com.renrenor.core.ABHelper;
import com.renrenor.core.utils.Settings;
import com.renrenor.core.utils.Settings_Factory;
import com.renrenor.database.AppDatabase;
import com.renrenor.database.di.DataBaseModule;
import com.renrenor.database.di.DataBaseModule_ProvideAppDatabaseFactory;
import com.renrenor.database.di.DataBaseModule_ProvideFirebaseStorageFactory;
import com.renrenor.datanetwork.di.GsonModule;
import com.renrenor.datanetwork.di.NetworkModule;
import com.renrenor.datanetwork.di.OkHttpModule;
import com.renrenor.datanetwork.di.RetrofitModule;
import com.renrenor.datanetwork.di.RxModule;
import com.renrenor.diproviders.AlarmHelper;
import com.renrenor.diproviders.mediator.AppMediator;
import com.renrenor.diproviders.mediator.GrammarMediator;
import com.renrenor.diproviders.mediator.ProfileMediator;
import com.renrenor.diproviders.mediator.QuizMediator;
import com.renrenor.diproviders.mediator.TicketsMediator;
import com.renrenor.featurepdd.GrammarMediatorImpl_Factory;
import com.renrenor.featureprofile.ProfileMediatorImpl_Factory;
import com.renrenor.featurequiz.QuizMediatorImpl_Factory;
import com.renrenor.featuretickets.TicketsMediatorImpl_Factory;
import com.renrenor.languiz.FeatureDaggerApp;
import com.renrenor.languiz.FeatureDaggerApp_MembersInjector;
import com.renrenor.languiz.feature.presentation.router.AppMediatorImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * Unlike the other fields this provider is not cached, so each Settings request through it
   * yields a new object; within this class it is read only by the alarm helper provider.
   */
  private Settings_Factory settingsProvider;

  private Provider<AlarmHelper> provideAlarmHelperProvider;

  private Provider<String> provideAppVersionNameProvider;

  private Provider<AppMediator> provideAppMediatorProvider;

  private Provider<ProfileMediator> provideProfileMediatorProvider;

  private Provider<TicketsMediator> provideTicketsMediatorProvider;

  private Provider<QuizMediator> provideQuizMediatorProvider;

  private Provider<GrammarMediator> providePddMediatorProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<FirebaseStorage> provideFirebaseStorageProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new Settings from the cached Context on every call rather than going through
   * settingsProvider.
   */
  private Settings getSettings() {
    return new Settings(provideContextProvider.get());
  }

  /**
   * Each call gives a new ABHelper with its own Settings; it is called once per inject call.
   */
  private ABHelper getABHelper() {
    return new ABHelper(getSettings());
  }

  /**
   * Order matters only where one provider takes another: the context provider must be set before
   * settingsProvider and the database provider read it, and settingsProvider before the alarm
   * helper. Otherwise the order is free, because nothing is resolved here; DoubleCheck delays each
   * factory until its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(builder.coreModule));
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideAlarmHelperProvider = DoubleCheck.provider(CoreModule_ProvideAlarmHelperFactory.create(builder.coreModule, settingsProvider));
    this.provideApplicationProvider = DoubleCheck.provider(CoreModule_ProvideApplicationFactory.create(builder.coreModule));
    this.provideResourcesProvider = DoubleCheck.provider(CoreModule_ProvideResourcesFactory.create(builder.coreModule));
    this.provideAppVersionNameProvider = DoubleCheck.provider(CoreModule_ProvideAppVersionNameFactory.create(builder.coreModule));
    // The raw Provider casts let the implementation factories stand in for the mediator
    // interfaces; these factories take no arguments.
    this.provideAppMediatorProvider = DoubleCheck.provider((Provider) AppMediatorImpl_Factory.create());
    this.provideProfileMediatorProvider = DoubleCheck.provider((Provider) ProfileMediatorImpl_Factory.create());
    this.provideTicketsMediatorProvider = DoubleCheck.provider((Provider) TicketsMediatorImpl_Factory.create());
    this.provideQuizMediatorProvider = DoubleCheck.provider((Provider) QuizMediatorImpl_Factory.create());
    this.providePddMediatorProvider = DoubleCheck.provider((Provider) GrammarMediatorImpl_Factory.create());
    // The database provider shares the cached Context, so the database and the other users of the
    // context see the same Context object.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DataBaseModule_ProvideAppDatabaseFactory.create(builder.dataBaseModule, provideContextProvider));
    this.provideFirebaseStorageProvider = DoubleCheck.provider(DataBaseModule_ProvideFirebaseStorageFactory.create(builder.dataBaseModule));
  }

  @Override
  public AlarmHelper provideAlarmHelper() {
    // The first call runs CoreModule.provideAlarmHelper once; later calls return that same helper.
    return provideAlarmHelperProvider.get();
  }

  @Override
  public Application provideApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  @Override
  public Resources provideResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public String provideAppVersionName() {
    return provideAppVersionNameProvider.get();
  }

  @Override
  public AppMediator provideAppMediator() {
    return provideAppMediatorProvider.get();
  }

  @Override
  public ProfileMediator provideProfileMediator() {
    return provideProfileMediatorProvider.get();
  }

  @Override
  public TicketsMediator provideTicketsMediator() {
    return provideTicketsMediatorProvider.get();
  }

  @Override
  public QuizMediator provideQuizMediator() {
    return provideQuizMediatorProvider.get();
  }

  @Override
  public GrammarMediator providePddMediator() {
    return providePddMediatorProvider.get();
  }

  @Override
  public AppDatabase provideAppDatabase() {
    return provideAppDatabaseProvider.get();
  }

  @Override
  public FirebaseStorage provideFirebaseStorage() {
    return provideFirebaseStorageProvider.get();
  }

  @Override
  public void inject(FeatureDaggerApp app) {
    injectFeatureDaggerApp(app);
  }

  /**
   * Gets a new ABHelper per injection, so injecting the same app twice leaves it with a different
   * helper than the first time.
   */
  private FeatureDaggerApp injectFeatureDaggerApp(FeatureDaggerApp instance) {
    FeatureDaggerApp_MembersInjector.injectAbHelper(instance, getABHelper());
    return instance;
  }

  /**
   * coreModule must be set before build(); dataBaseModule falls back to a new default instance.
   * Calling a setter again replaces the earlier module.
   */
  public static final class Builder {
    private CoreModule coreModule;

    private DataBaseModule dataBaseModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming CoreModule when it was never set; for example,
     * builder().build() fails, while builder().coreModule(m).build() succeeds with a new
     * DataBaseModule. Each build() returns a new component with its own caches.
     */
    public AppComponent build() {
      if (coreModule == null) {
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder coreModule(CoreModule coreModule) {
      // Passing null throws NullPointerException here, before build() is reached.
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Only checks for null and returns this builder; the module is not stored, so the built
     * component does not depend on it. The same holds for the four setters below.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder okHttpModule(OkHttpModule okHttpModule) {
      Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Replaces the default DataBaseModule that build() would otherwise create; null is rejected.
     */
    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }
  }
}
