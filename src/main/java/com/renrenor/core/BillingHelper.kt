/*
 * Wraps the Checkout billing library for one Activity to sell three in-app items: the full
 * version, a discounted full version and a consumable random-questions item. Construction starts
 * an ActivityCheckout on the application-wide Billing and makes an Inventory from it, and stop()
 * releases both. The buy methods wait for checkout readiness and hand results to the purchase
 * flow, so subscribeOnPurchases has to create that flow first. onActivityResult must be forwarded
 * for a purchase to complete.
 */
package com.renrenor.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renrenor.diproviders.provider.DiApp
import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.BillingRequests
import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase
import org.solovyev.android.checkout.RequestListener

/**
 * These SKU ids must match the products registered in the store, and all three are loaded and
 * queried as IN_APP.
 */
const val APP_SKU_ID = "languiz_full_version"
const val APP_DISCOUNT_SKU_ID = "languiz_promo_full_version"
const val RANDOM_QUESTIONS_SKU_ID = "languiz_random_question"

class BillingHelper(activity: Activity) {

    companion object {
        /**
         * The returned Billing is what DiApp.billing is expected to hand back to each
         * BillingHelper.
         */
        fun initBilling(context: Context): Billing {
            // Billing asks this configuration for the public key, which comes from
            // Encryption.decrypt of the embedded string with the second argument.
            return Billing(context, object : Billing.DefaultConfiguration() {
                override fun getPublicKey(): String {
                    return Encryption.decrypt(
                            "Pi8lMjsedXckDwJDGw0FN0sDBHsnOSx0MicjMzMlDHgrISBwMAEnMzMlcXgUBBBERic6QyA6UUgx\nBlgHJCQgAx5MZg4lLDgCIwc/RT0ncEwxHUJcBxQmGEVNQVYsJFxmOQ0PJkYbd14kEgUGJQQZGSoe\nWl0DAhEESwA+QCgFZQsXWwUDKVYFRj0YQVIzJip1Al85ADATA0ECHwBeBQ1VMxMuYFxWPR9FQA9a\nGjpAB3gxLStUNipdNj45QQsULAp/J1ELIhU+AGEPCiVxIElVQRlABHQfOVsZEAgZMyBGYWsLURNL\nS15HODMyWXokOFl6NB8tJEAxdmgxEghwJCkIIBwRWlFNGSBKJDQEKj9BW2FNDF5zFxM7OBMCU31S\nESAKQBMLGgIHXFQUADBGEA9YRyE4YWANOFh0Fz9fKjc5dWgfPCgLKytUFxlEclhNJC98FEkiJAIC\nZ1grJzxdNFAKABYielERMCdEHzdfHTw5VVUkPydUIU07RREFRVAqOApXIjclNDMldXs=\n",
                            "sflprt49fhi2"
                    )
                }
            })
        }
    }

    private val checkout: ActivityCheckout
    private val inventory: Inventory

    init {
        // The Application must be a DiApp, or this cast throws ClassCastException.
        val billing = (activity.application as DiApp).billing
        checkout = Checkout.forActivity(activity, billing)
                .apply { start() }

        inventory = checkout.makeInventory()
    }

    /**
     * Cancelling the inventory drops pending loads, so their callbacks do not run after the
     * Activity stops.
     */
    fun stop() {
        checkout.stop()
        inventory.cancel()
    }

    /**
     * Must be called from the Activity's own onActivityResult so the purchase flow receives the
     * store's answer.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        checkout.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Loads all purchases and the three SKUs. It calls the action once if either full-version SKU
     * is owned, and consumes an owned random-questions item in the same pass. If nothing is owned,
     * nothing happens.
     */
    fun checkAvailablePurchase(onFullVersionAvailableAction: () -> Unit) {
        val request = Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus(ProductTypes.IN_APP, APP_SKU_ID, APP_DISCOUNT_SKU_ID, RANDOM_QUESTIONS_SKU_ID)

        inventory.load(request, object : Inventory.Callback {
            override fun onLoaded(products: Inventory.Products) {
                val product = products.get(ProductTypes.IN_APP)

                val purchases = product.purchases

                purchases.firstOrNull { it.sku == APP_SKU_ID || it.sku == APP_DISCOUNT_SKU_ID }?.let {
                    onFullVersionAvailableAction()
                }

                // A bought random-questions item is consumed so it can be bought again
                purchases.firstOrNull { it.sku == RANDOM_QUESTIONS_SKU_ID }?.let {
                    useItem(it)
                }

            }
        })
    }

    /**
     * Creates the checkout's purchase flow, which every buy method passes as its listener. Success
     * delivers the Purchase, and failure delivers the response code and exception.
     */
    fun subscribeOnPurchases(
        onSuccessPurchase: (purchase: Purchase) -> Unit,
        onErrorPurchase: (response: Int, e: Exception) -> Unit
    ) {
        checkout.createPurchaseFlow(object : RequestListener<Purchase> {
            override fun onSuccess(result: Purchase) {
                onSuccessPurchase(result)
            }

            override fun onError(response: Int, e: Exception) {
                onErrorPurchase(response, e)
            }
        })
    }

    /**
     * whenReady holds the request until billing is connected, and the null argument means no
     * developer payload is attached.
     */
    fun buyFullVersion() {
        checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                requests.purchase(ProductTypes.IN_APP, APP_SKU_ID, null, checkout.purchaseFlow)
            }
        })
    }

    fun buyDiscountFullVersion() {
        checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                requests.purchase(ProductTypes.IN_APP, APP_DISCOUNT_SKU_ID, null, checkout.purchaseFlow)
            }
        })
    }

    fun buyRandomQuestions() {
        checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                requests.purchase(ProductTypes.IN_APP, RANDOM_QUESTIONS_SKU_ID, null, checkout.purchaseFlow)
            }
        })
    }

    /**
     * Consumes the purchase by its token so the same SKU can be bought again, once the checkout is
     * ready.
     */
    fun useItem(purchase: Purchase) {
        checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                requests.consume(purchase.token, object : RequestListener<Any> {
                    override fun onSuccess(result: Any) {
                    }

                    override fun onError(response: Int, e: Exception) {
                    }
                })
            }
        })
    }

    /**
     * Uses the same inventory request as checkAvailablePurchase. A SKU missing from the result
     * gives a null price, so a missing discount SKU yields Prices(p, null, q).
     */
    fun getPrices(callback: (prices: Prices) -> Unit) {
        val request = Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus(ProductTypes.IN_APP, APP_SKU_ID, APP_DISCOUNT_SKU_ID, RANDOM_QUESTIONS_SKU_ID)

        inventory.load(request, object : Inventory.Callback {
            override fun onLoaded(products: Inventory.Products) {
                val product = products.get(ProductTypes.IN_APP)
                callback(
                        Prices(
                                product.getSku(APP_SKU_ID)?.price,
                                product.getSku(APP_DISCOUNT_SKU_ID)?.price,
                                product.getSku(RANDOM_QUESTIONS_SKU_ID)?.price,
                        )
                )
            }
        })
    }

}
