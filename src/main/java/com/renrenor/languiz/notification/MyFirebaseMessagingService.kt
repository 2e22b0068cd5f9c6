/*
 * Receives Firebase Cloud Messaging messages and turns each into a local notification. The tap
 * target depends on a data flag and on the stored purchase state, and NotificationHelper handles
 * the display.
 */
package com.renrenor.languiz.notification

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renrenor.core.utils.Settings
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity
import com.renrenor.languiz.feature.presentation.activity.StartActivity

/**
 * Data key whose value must be exactly "1" to request the purchase promo.
 */
const val PURCHASE_PROMO_KEY = "purchase_promo"

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // A missing key yields null, which is not "1", so the promo stays off.
        val purchasePromoEnable = remoteMessage.data[PURCHASE_PROMO_KEY] == "1"
        val fullVersionPurchased = Settings(this).isFullVersionPurchased()

        val targetIntent =
            if (purchasePromoEnable && !fullVersionPurchased)
                Intent(this, PurchasePromoActivity::class.java)
            else
                Intent(this, StartActivity::class.java)

        targetIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        // A message with no notification payload still produces a notification, with empty title
        // and text.
        val notificationModel = NotificationHelper.NotificationModel(
            title = remoteMessage.notification?.title.orEmpty(),
            text = remoteMessage.notification?.body.orEmpty(),
            intent = targetIntent
        )

        NotificationHelper(this).showSimpleNotification(notificationModel)
    }
}
