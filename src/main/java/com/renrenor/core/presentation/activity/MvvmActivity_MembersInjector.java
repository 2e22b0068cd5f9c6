/*
 * Dagger members injector for MvvmActivity, generic over the router type so the injected router
 * keeps its concrete type. injectMembers sets settings through SimpleActivity_MembersInjector,
 * then sets the view model factory and router through its own static setters, which
 * BillingActivity_MembersInjector reuses. Every provider is asked for a value on each call, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.renrenor.core.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.router.Router;
import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmActivity_MembersInjector<ROUTER extends Router>
        implements MembersInjector<MvvmActivity<ROUTER>> {
    private final Provider<Settings> settingsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ROUTER> routerProvider;

    public MvvmActivity_MembersInjector(
            Provider<Settings> settingsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ROUTER> routerProvider) {
        this.settingsProvider = settingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.routerProvider = routerProvider;
    }

    public static <ROUTER extends Router> MembersInjector<MvvmActivity<ROUTER>> create(
            Provider<Settings> settingsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ROUTER> routerProvider) {
        return new MvvmActivity_MembersInjector<>(settingsProvider, viewModelFactoryProvider, routerProvider);
    }

    @Override
    public void injectMembers(MvvmActivity<ROUTER> instance) {
        SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * Writes the field directly, so that field must be visible within this package. The value is
     * not checked for null.
     */
    public static <ROUTER extends Router> void injectViewModelFactory(MvvmActivity<ROUTER> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * ROUTER ties the router's type to the activity's type parameter, so a router of another
     * Router subtype will not compile here.
     */
    public static <ROUTER extends Router> void injectRouter(MvvmActivity<ROUTER> instance, ROUTER router) {
        instance.router = router;
    }
}
