package com.renrenor.languiz.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity;
import com.renrenor.languiz.feature.presentation.activity.StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J21: a push message shows its title and body and opens the purchase promo or the start. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** Delivers a message to the service and returns the class its notification opens. */
    private static String opens(String purchasePromo) {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("google.message_id", "m1");
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Languiz");
        data.putString("gcm.n.body", "Скидка");
        if (purchasePromo != null) data.putString("purchase_promo", purchasePromo);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));

        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Languiz", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Скидка", notification.extras.getString(Notification.EXTRA_TEXT));
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void promoMessageOpensPromoUnlessFullVersionOwned_otherMessagesOpenStart() {
        assertEquals(PurchasePromoActivity.class.getName(), opens("1"));
        assertEquals(StartActivity.class.getName(), opens(null));

        new Settings(RuntimeEnvironment.getApplication()).saveFullVersionPurchased();
        assertEquals(StartActivity.class.getName(), opens("1"));
    }
}
