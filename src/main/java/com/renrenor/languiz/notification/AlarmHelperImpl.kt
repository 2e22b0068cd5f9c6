package com.renrenor.languiz.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.renrenor.core.utils.Settings
import com.renrenor.diproviders.AlarmHelper
import java.util.Calendar

class AlarmHelperImpl(
    private val settings: Settings,
) : AlarmHelper {

    override fun startAlarm(context: Context) {
        // fire one day from now
        val calendar: Calendar = Calendar.getInstance().apply {
            // 24 * 60 * 60 * 1000L = 86,400,000 ms. The L keeps the product in Long arithmetic.
            timeInMillis += 24 * 60 * 60 * 1000L
        }

        // Each call builds an equal PendingIntent, so set() replaces any pending alarm rather than
        // adding another.
        val alarmIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)

        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
            AlarmManager.RTC, calendar.timeInMillis, alarmIntent)
    }
}
