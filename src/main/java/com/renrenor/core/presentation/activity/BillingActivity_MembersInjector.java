/*
 * Dagger members injector for BillingActivity. It holds providers for Settings, the view model
 * factory and the router, and injectMembers fills the activity's fields through the static setters
 * of the SimpleActivity and MvvmActivity injectors. Each call takes a fresh value from every
 * provider.
 */
package com.renrenor.core.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.renrenor.core.presentation.router.Router;
import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingActivity_MembersInjector<ROUTER extends Router>
        implements MembersInjector<BillingActivity<ROUTER>> {
    private final Provider<Settings> settingsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ROUTER> routerProvider;

    public BillingActivity_MembersInjector(
            Provider<Settings> settingsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ROUTER> routerProvider) {
        this.settingsProvider = settingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.routerProvider = routerProvider;
    }

    public static <ROUTER extends Router>
    MembersInjector<BillingActivity<ROUTER>> create(
            Provider<Settings> settingsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ROUTER> routerProvider) {
        return new BillingActivity_MembersInjector<>(settingsProvider, viewModelFactoryProvider, routerProvider);
    }

    /**
     * Uses the same three setters, in the same order, as
     * MvvmActivity_MembersInjector.injectMembers. No field is injected here that MvvmActivity's
     * injector does not already set.
     */
    @Override
    public void injectMembers(BillingActivity<ROUTER> instance) {
        SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
        MvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MvvmActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
