/*
 * Application class that builds the app-wide Dagger component on first use, sets up billing and
 * Firebase analytics, and injects its own ABHelper in onCreate.
 */
package com.renrenor.languiz

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrenor.core.ABHelper
import com.renrenor.core.BillingHelper
import com.renrenor.diproviders.provider.DiApp
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.languiz.di.AppComponent
import javax.inject.Inject
import org.solovyev.android.checkout.Billing

class FeatureDaggerApp : MultiDexApplication(), DiApp {

    override val diProvider: DiProvider by lazy { AppComponent.init(this) }
    /**
     * Unlike the lazy members, billing is created during construction, before onCreate runs.
     */
    override val billing: Billing = BillingHelper.initBilling(this)
    override val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    @Inject
    lateinit var abHelper: ABHelper

    override fun onCreate() {
        // Firebase is initialized before super.onCreate and before injection builds the component.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        (diProvider as AppComponent).inject(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
