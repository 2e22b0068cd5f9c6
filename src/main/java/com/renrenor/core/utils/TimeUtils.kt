package com.renrenor.core.utils

import java.util.Locale

/**
 * Milliseconds as whole minutes and seconds, "mm:ss": 90_500 gives "01:30".
 */
fun Long.parseToMmSs(): String {
    val totalSeconds = this / 1000
    return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
}
