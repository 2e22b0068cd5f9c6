/*
 * Counts down secondsCount seconds, passing whole seconds left (59999 ms as 59) and completion to
 * callbacks that must be assigned before start.
 */
package com.renrenor.featureprofile.presentation.fragment

import android.os.CountDownTimer

class Timer(secondsCount: Long) : CountDownTimer(secondsCount * 1000L, 1000L) {

    lateinit var onTickAction: ((seconds: Long) -> Unit)

    lateinit var onFinishAction: (() -> Unit)

    override fun onTick(millisUntilFinished: Long) {
        onTickAction(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        onFinishAction()
    }
}
