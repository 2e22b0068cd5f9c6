/*
 * Shows the app's single simple notification. Construction registers the notification channel on
 * Android O and later. showSimpleNotification then builds a notification from a NotificationModel
 * and posts it under one fixed id. The helper can also open the system settings screen for that
 * channel. On O and later the channel must exist before anything is posted, and the constructor
 * ensures it does.
 */
package com.renrenor.languiz.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.renrenor.languiz.R

private const val APP_PACKAGE = "com.renrenor.languiz"
private const val APP_INFO_CHANEL_ID = "$APP_PACKAGE.APP_INFO_CHANNEL"
/**
 * Serves as both the notification id and the PendingIntent request code, so each posted
 * notification replaces the previous one.
 */
private const val SIMPLE_NOTIFICATION_ID = 310596

class NotificationHelper(private val context: Context) {

    data class NotificationModel(
        val title: String? = null,
        val channelId: String = APP_INFO_CHANEL_ID,
        val smallIcon: Int = R.drawable.ic_logo,
        val text: String? = null,
        val intent: Intent
    )

    /**
     * Looked up again on each access rather than cached.
     */
    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun startNotificationsSettingsScreen() {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, APP_INFO_CHANEL_ID)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, APP_PACKAGE)
        context.startActivity(intent)
    }

    init {
        // Creating a channel that already exists does not duplicate it, so callers that build a
        // new helper for every notification reuse the same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(APP_INFO_CHANEL_ID, "Languiz", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "Languiz Notifications"
            channel.setShowBadge(true)
            notificationManager.createNotificationChannels(listOf(channel))
        }
    }

    fun showSimpleNotification(notificationModel: NotificationModel) {
        val notification = createNotification(notificationModel).build()
        notificationManager.notify(SIMPLE_NOTIFICATION_ID, notification)
    }

    private fun createNotification(notificationModel: NotificationModel): NotificationCompat.Builder {
        // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and replaces its extras
        // with this Intent's. FLAG_IMMUTABLE stops the notification system from altering the
        // Intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            SIMPLE_NOTIFICATION_ID,
            notificationModel.intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The expanded notification shows the full text, while the collapsed one shows the
        // setContentText line.
        val style = NotificationCompat.BigTextStyle()
            .bigText(notificationModel.text)

        return NotificationCompat
            .Builder(context, notificationModel.channelId)
            .setStyle(style)
            .setSmallIcon(notificationModel.smallIcon)
            .setContentTitle(notificationModel.title)
            .setContentText(notificationModel.text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }
}
