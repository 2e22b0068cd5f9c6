/*
 * Delivers push messages the way a device does, as the RECEIVE broadcast, then reads the
 * notification that the app's messaging service posts. Binding a created
 * MyFirebaseMessagingService lets the messaging receiver hand the message to it. The test covers
 * three cases: the promo flag set, the flag absent, and the flag set after a full-version purchase
 * is saved through Settings.
 */
package com.renrenor.languiz.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity;
import com.renrenor.languiz.feature.presentation.activity.StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message shows its title and body and opens the purchase promo or the start. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** Delivers a message as a phone does, as the RECEIVE broadcast, and returns the class its notification opens. */
    private static String opens(String purchasePromo) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        push.putExtra("from", "sender");
        // Each call uses a fresh message id, so the three deliveries in one test stay distinct
        // messages.
        push.putExtra("google.message_id", "m" + System.nanoTime());
        push.putExtra("gcm.n.e", "1");
        push.putExtra("gcm.n.title", "Languiz");
        push.putExtra("gcm.n.body", "Скидка");
        // When null is passed, the message carries no purchase_promo extra at all.
        if (purchasePromo != null) push.putExtra("purchase_promo", purchasePromo);
        // The system binds the receiver's MESSAGING_EVENT connection to the app's messaging service.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Makes a bindService to this component return the created service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MyFirebaseMessagingService.class), service.onBind(new Intent()));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier deliveries, so the size-one check and get(0) see only this message's
        // notification.
        manager.cancelAll();
        app.sendBroadcast(push);
        // Polls up to 100 × 50 ms, about 5 s, and stops as soon as one notification appears.
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50); // the service handles the message on its own thread
        }
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Languiz", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Скидка", notification.extras.getString(Notification.EXTRA_TEXT));
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void promoMessageOpensPromoUnlessFullVersionOwned_otherMessagesOpenStart() throws InterruptedException {
        // Fails early if FirebaseMessaging cannot be obtained, before any delivery is attempted.
        assertNotNull(FirebaseMessaging.getInstance());
        assertEquals(PurchasePromoActivity.class.getName(), opens("1"));
        assertEquals(StartActivity.class.getName(), opens(null));

        // Once the full version is saved as purchased, the same promo flag "1" opens StartActivity
        // instead of the promo.
        new Settings(RuntimeEnvironment.getApplication()).saveFullVersionPurchased();
        assertEquals(StartActivity.class.getName(), opens("1"));
    }
}
