package com.renrenor.core.domain.base

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A one-value command: run() builds the work, execute() runs it on the io scheduler and delivers
 * the result on the main thread.
 */
abstract class ReactiveCommand<T> {

    abstract fun run(): Single<T>

    fun execute(): Single<T> = run()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
