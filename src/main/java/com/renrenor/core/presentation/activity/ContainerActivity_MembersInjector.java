/*
 * Dagger members injector for ContainerActivity. injectMembers first sets the settings field
 * through SimpleActivity_MembersInjector, then the appResources field through its own static
 * setter, with each value taken from a fresh provider call.
 */
package com.renrenor.core.presentation.activity;

import android.content.res.Resources;

import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerActivity_MembersInjector
        implements MembersInjector<ContainerActivity> {
    private final Provider<Settings> settingsProvider;

    private final Provider<Resources> appResourcesProvider;

    public ContainerActivity_MembersInjector(
            Provider<Settings> settingsProvider,
            Provider<Resources> appResourcesProvider) {
        this.settingsProvider = settingsProvider;
        this.appResourcesProvider = appResourcesProvider;
    }

    public static MembersInjector<ContainerActivity> create(
            Provider<Settings> settingsProvider,
            Provider<Resources> appResourcesProvider) {
        return new ContainerActivity_MembersInjector(settingsProvider, appResourcesProvider);
    }

    @Override
    public void injectMembers(ContainerActivity instance) {
        SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
        injectAppResources(instance, appResourcesProvider.get());
    }

    /**
     * Public and static, like the other inject methods here, so it can be called without an
     * injector instance. It assigns the given Resources straight to appResources with no check.
     */
    public static void injectAppResources(ContainerActivity instance, Resources appResources) {
        instance.appResources = appResources;
    }
}
