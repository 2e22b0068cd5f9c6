/*
 * Dagger members injector that gives a SimpleFragment its settings from a provider. Its static
 * injectSettings is also what MvvmFragment_MembersInjector calls, so both fragment injectors write
 * that field the same way.
 */
package com.renrenor.core.presentation.fragments;

import com.renrenor.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleFragment_MembersInjector implements MembersInjector<SimpleFragment> {
    private final Provider<Settings> settingsProvider;

    public SimpleFragment_MembersInjector(Provider<Settings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<SimpleFragment> create(Provider<Settings> settingsProvider) {
        return new SimpleFragment_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(SimpleFragment instance) {
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * A plain field write with no null check.
     */
    public static void injectSettings(SimpleFragment instance, Settings settings) {
        instance.settings = settings;
    }
}
