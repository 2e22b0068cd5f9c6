package com.renrenor.core.domain.base

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A stream command: run() builds the stream, execute() runs it on the io scheduler and delivers
 * each value on the main thread.
 */
abstract class FlowableCommand<T> {

    abstract fun run(): Flowable<T>

    fun execute(): Flowable<T> = run()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
