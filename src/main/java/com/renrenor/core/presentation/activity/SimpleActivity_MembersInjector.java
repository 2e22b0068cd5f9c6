/*
 * Dagger members injector that sets the settings field of a SimpleActivity from a provider. Its
 * static injectSettings is also called by the MvvmActivity, BillingActivity and ContainerActivity
 * injectors, so every activity injector shown writes that field through this one method.
 */
package com.renrenor.core.presentation.activity;

import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleActivity_MembersInjector implements MembersInjector<SimpleActivity> {
    private final Provider<Settings> settingsProvider;

    public SimpleActivity_MembersInjector(Provider<Settings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<SimpleActivity> create(Provider<Settings> settingsProvider) {
        return new SimpleActivity_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(SimpleActivity instance) {
        injectSettings(instance, settingsProvider.get());
    }

    public static void injectSettings(SimpleActivity instance, Settings settings) {
        instance.settings = settings;
    }
}
