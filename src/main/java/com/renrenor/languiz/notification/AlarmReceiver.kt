/*
 * Turns the alarm broadcast into a fixed-text notification that opens StartActivity when tapped.
 */
package com.renrenor.languiz.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renrenor.languiz.feature.presentation.activity.StartActivity

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationModel = NotificationHelper.NotificationModel(
            title = "Доступен экзамен",
            text = "Прошло 24 часа и вы вновь можете попробовать сдать экзамен.",
            intent = Intent(context, StartActivity::class.java).apply {
                // SINGLE_TOP reuses StartActivity when it is already at the top of its task,
                // instead of stacking another copy.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )

        NotificationHelper(context).showSimpleNotification(notificationModel)
    }
}
