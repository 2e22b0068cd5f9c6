/*
 * Contract for the application object to expose the dependency provider, analytics and billing.
 */
package com.renrenor.diproviders.provider

import com.google.firebase.analytics.FirebaseAnalytics
import org.solovyev.android.checkout.Billing

interface DiApp {

    val diProvider: DiProvider

    val analytics: FirebaseAnalytics

    val billing: Billing

}
