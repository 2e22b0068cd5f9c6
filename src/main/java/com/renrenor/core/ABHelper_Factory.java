/*
 * Dagger factory that builds ABHelper objects from a Settings provider. get asks the provider for
 * a Settings on every call and passes it to the constructor, so this class keeps no ABHelper of
 * its own.
 */
package com.renrenor.core;

import com.renrenor.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABHelper_Factory implements Factory<ABHelper> {
    private final Provider<Settings> settingsProvider;

    public ABHelper_Factory(Provider<Settings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ABHelper get() {
        return provideInstance(settingsProvider);
    }

    /**
     * Shared by get, and reads the provider once per call.
     */
    public static ABHelper provideInstance(Provider<Settings> settingsProvider) {
        return new ABHelper(settingsProvider.get());
    }

    public static ABHelper_Factory create(Provider<Settings> settingsProvider) {
        return new ABHelper_Factory(settingsProvider);
    }

    /**
     * Builds from a Settings the caller already holds and skips the provider.
     */
    public static ABHelper newABHelper(Settings settings) {
        return new ABHelper(settings);
    }
}
