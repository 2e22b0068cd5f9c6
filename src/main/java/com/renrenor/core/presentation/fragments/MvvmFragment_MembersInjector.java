/*
 * Dagger members injector for MvvmFragment, built the same way as the activity one. injectMembers
 * sets settings through SimpleFragment_MembersInjector, then sets the view model factory and the
 * router through this class's static setters. The ROUTER type parameter carries the router's
 * concrete type from the provider to the fragment's field. Each call asks every provider for a
 * value, so sharing depends on how those providers are scoped.
 */
package com.renrenor.core.presentation.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.router.Router;
import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmFragment_MembersInjector<ROUTER extends Router>
        implements MembersInjector<MvvmFragment<ROUTER>> {
    private final Provider<Settings> settingsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ROUTER> routerProvider;

    public MvvmFragment_MembersInjector(
            Provider<Settings> settingsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ROUTER> routerProvider) {
        this.settingsProvider = settingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.routerProvider = routerProvider;
    }

    public static <ROUTER extends Router> MembersInjector<MvvmFragment<ROUTER>> create(
            Provider<Settings> settingsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ROUTER> routerProvider) {
        return new MvvmFragment_MembersInjector<>(settingsProvider, viewModelFactoryProvider, routerProvider);
    }

    @Override
    public void injectMembers(MvvmFragment<ROUTER> instance) {
        SimpleFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * Assigns the factory as given, with no null check. The fragment's field must not be private
     * for this write from within the package to compile.
     */
    public static <ROUTER extends Router> void injectViewModelFactory(MvvmFragment<ROUTER> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Typed by ROUTER, so only a router that matches the fragment's type parameter can be set.
     */
    public static <ROUTER extends Router> void injectRouter(MvvmFragment<ROUTER> instance, ROUTER router) {
        instance.router = router;
    }
}
