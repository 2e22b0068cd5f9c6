/*
 * Counts down secondsCount seconds in one-second ticks, passes each remaining time as mm:ss text
 * to onTickAction, and calls onFinishAction at the end. Both must be assigned before start.
 */
package com.renrenor.featurequiz.presentation.fragment

import android.os.CountDownTimer
import com.renrenor.core.utils.parseToMmSs

private const val ONE_SECOND_IN_MILLIS = 1000L

class Timer(secondsCount: Int) : CountDownTimer(
    secondsCount * ONE_SECOND_IN_MILLIS,
    ONE_SECOND_IN_MILLIS
) {

    lateinit var onTickAction: ((String) -> Unit)
    lateinit var onFinishAction: (() -> Unit)

    override fun onTick(millisUntilFinished: Long) {
        val time = millisUntilFinished.parseToMmSs()
        onTickAction.invoke(time)
    }

    override fun onFinish() {
        onFinishAction.invoke()
    }

}
