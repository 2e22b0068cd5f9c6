/*
 * Contract for starting an alarm from a given Context.
 */
package com.renrenor.diproviders

import android.content.Context

interface AlarmHelper {

    fun startAlarm(context: Context)

}
