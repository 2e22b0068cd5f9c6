package com.renrenor.featurequiz.presentation.fragment

import android.os.CountDownTimer
import com.renrenor.core.utils.parseToMmSs

/**
 * Counts down whole seconds, ticking once a second: 90 gives 90000 ms.
 */
class Timer(secondsCount: Int) : CountDownTimer(
    secondsCount * 1000L,
    1000L
) {

    /**
     * Assign both before start(), or the first callback throws.
     */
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
