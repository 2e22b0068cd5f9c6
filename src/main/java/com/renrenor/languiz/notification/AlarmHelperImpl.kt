/*
 * Schedules a one-shot broadcast to AlarmReceiver for one day after the call, using the system
 * AlarmManager.
 */
package com.renrenor.languiz.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import com.renrenor.core.utils.Settings
import com.renrenor.diproviders.AlarmHelper
import java.util.Calendar

class AlarmHelperImpl(
    private val settings: Settings,
) : AlarmHelper {

    override fun startAlarm(context: Context) {
        // fire one day from now
        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis += DateUtils.DAY_IN_MILLIS
        }

        // Request code 0 and the same receiver Intent yield the same PendingIntent on each call,
        // so a repeated call replaces the pending alarm instead of adding a second one.
        val alarmIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)

        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
            AlarmManager.RTC, calendar.timeInMillis, alarmIntent)
    }
}
