package com.renrenor.core.presentation.activity;

import android.content.res.Resources;

import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerActivity_MembersInjector
        implements MembersInjector<ContainerActivity> {
    private final Provider<Settings> settingsProvider;

    private final Provider<Resources> resourcesStubProvider;

    public ContainerActivity_MembersInjector(
            Provider<Settings> settingsProvider,
            Provider<Resources> resourcesStubProvider) {
        this.settingsProvider = settingsProvider;
        this.resourcesStubProvider = resourcesStubProvider;
    }

    public static MembersInjector<ContainerActivity> create(
            Provider<Settings> settingsProvider,
            Provider<Resources> resourcesStubProvider) {
        return new ContainerActivity_MembersInjector(settingsProvider, resourcesStubProvider);
    }

    @Override
    public void injectMembers(ContainerActivity instance) {
        SimpleActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
        injectResourcesStub(instance, resourcesStubProvider.get());
    }

    public static void injectResourcesStub(ContainerActivity instance, Resources resourcesStub) {
        instance.resourcesStub = resourcesStub;
    }
}
