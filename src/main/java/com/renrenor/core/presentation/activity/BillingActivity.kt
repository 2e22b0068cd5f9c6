package com.renrenor.core.presentation.activity

import android.os.Bundle
import com.renrenor.core.BillingHelper
import com.renrenor.core.presentation.router.Router
import org.solovyev.android.checkout.Purchase

/**
 * Owns the screen's BillingHelper from onCreate to onDestroy and reports what billing finds.
 * Activity results are not forwarded here; a subclass that buys passes them to billingHelper.
 */
abstract class BillingActivity<ROUTER : Router> : MvvmActivity<ROUTER>() {

    var billingHelper: BillingHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingHelper = BillingHelper(this).apply {
            checkAvailablePurchase { onFullVersionFound() }
            subscribeOnPurchases(::onSuccessPurchase, ::onErrorPurchase)
        }
    }

    override fun onDestroy() {
        billingHelper?.stop()
        billingHelper = null
        super.onDestroy()
    }

    /**
     * An owned full version (full or discounted) was found among the purchases.
     */
    abstract fun onFullVersionFound()

    abstract fun onSuccessPurchase(result: Purchase)

    abstract fun onErrorPurchase(response: Int, e: Exception)
}
