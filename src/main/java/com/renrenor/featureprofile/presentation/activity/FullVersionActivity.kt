/*
 * Hosts the full-version purchase screen as a ContainerActivity that starts with
 * FullVersionFragment. The one-argument onCreate builds a BillingHelper that runs
 * checkAvailablePurchase and subscribes to purchase results. Activity results are forwarded to
 * that helper, and it is stopped on destroy. Both the check's callback and a matching purchase
 * lead to one completion step: log the end event, save the full-version flag and close the screen.
 */
package com.renrenor.featureprofile.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import com.renrenor.core.BillingHelper
import com.renrenor.core.EventType
import com.renrenor.core.presentation.activity.ContainerActivity
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featureprofile.di.ProfileComponent
import com.renrenor.featureprofile.presentation.fragment.FullVersionFragment
import com.renrenor.featureprofile.presentation.router.ProfileRouter
import javax.inject.Inject
import org.solovyev.android.checkout.Purchase

class FullVersionActivity : ContainerActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FullVersionActivity::class.java))
        }
    }

    @Inject
    lateinit var router: ProfileRouter

    /**
     * Nullable because it is built only in onCreate(Bundle?), so onDestroy and onActivityResult
     * use safe calls and skip it when absent.
     */
    var billingHelper: BillingHelper? = null

    override val INIT_FRAGMENT_TAG_KEY = "FULL_VERSION_INIT_FRAGMENT_TAG_KEY"

    override fun getInitFragment() = FullVersionFragment.newInstance()

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        logEvent(EventType.USER_ON_PURCHASE)
    }

    override fun onDestroy() {
        billingHelper?.stop()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        billingHelper = BillingHelper(this).apply {
            checkAvailablePurchase { startFullVersionPurchaseFlow() }
            subscribeOnPurchases(::onSuccessPurchase, ::onErrorPurchase)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the default handling so the billing helper sees every result this activity
        // receives.
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    private fun onSuccessPurchase(result: Purchase) {
        // Only these two SKUs complete the purchase; a purchase with any other sku leaves the
        // screen open.
        when (result.sku) {
            "languiz_full_version",
            "languiz_promo_full_version" -> startFullVersionPurchaseFlow()
        }
    }

    /**
     * Purchase errors are ignored, so the screen stays open for another attempt.
     */
    private fun onErrorPurchase(response: Int, e: Exception) = Unit

    /**
     * Shared by the available-purchase callback and a successful purchase; the flag is saved
     * before finish().
     */
    private fun startFullVersionPurchaseFlow() {
        logEvent(EventType.SIMPLE_PURCHASE_END)
        settings.saveFullVersionPurchased()
        finish()
    }
}
