/*
 * Dagger factory for Settings: get asks the Context provider for a Context and passes it to the
 * Settings constructor. A new Settings is built on every call, so any reuse must come from how
 * this factory is wrapped.
 */
package com.renrenor.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
    private final Provider<Context> contextProvider;

    public Settings_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Settings get() {
        return provideInstance(contextProvider);
    }

    public static Settings provideInstance(Provider<Context> contextProvider) {
        return new Settings(contextProvider.get());
    }

    public static Settings_Factory create(Provider<Context> contextProvider) {
        return new Settings_Factory(contextProvider);
    }

    /**
     * Builds from a Context the caller already holds, without going through a provider.
     */
    public static Settings newSettings(Context context) {
        return new Settings(context);
    }
}
