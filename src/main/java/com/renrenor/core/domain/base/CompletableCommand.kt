package com.renrenor.core.domain.base

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A command without a result: run() builds the work, execute() runs it on the io scheduler and
 * reports completion on the main thread.
 */
abstract class CompletableCommand {

    abstract fun run(): Completable

    fun execute(): Completable = run()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
