package com.renrenor.core;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renrenor.diproviders.provider.DiApp;
import com.renrenor.diproviders.provider.DiProvider;

import java.lang.reflect.Proxy;

import org.solovyev.android.checkout.Billing;

/** A DiApp for the base screens alone: the test screens inject themselves and ask it for nothing. */
public class CoreTestApp extends Application implements DiApp {

    @Override
    public DiProvider getDiProvider() {
        return (DiProvider) Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{DiProvider.class},
                (proxy, method, args) -> null);
    }

    @Override
    public FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(this);
    }

    @Override
    public Billing getBilling() {
        return null;
    }
}
