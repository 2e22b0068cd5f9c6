@file:JvmName("MyFirebaseMessagingServiceKt")

package com.renrenor.languiz.notification

/**
 * Data-payload key that routes a push tap to the purchase promo.
 */
const val PURCHASE_PROMO_KEY = "purchase_promo"
