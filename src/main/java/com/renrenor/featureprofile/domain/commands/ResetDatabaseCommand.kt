/*
 * Resets stored question and topic data by zipping four DAO operations: dropping the correct and
 * incorrect answer tables, and resetting the question and topic tables.
 */
package com.renrenor.featureprofile.domain.commands

import com.renrenor.core.domain.base.CompletableCommand
import com.renrenor.database.AppDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject

internal class ResetDatabaseCommand @Inject constructor(
    private val database: AppDatabase
) : CompletableCommand() {

    /**
     * The four Int results are discarded. The Completable completes once all four sources emit and
     * fails if any one errors.
     */
    override fun run(): Completable {
        return Single.zip(
            database.correctQuestionDao()
                .dropTable(),
            database.incorrectQuestionDao()
                .dropTable(),
            database.questionDao()
                .reset(),
            database.topicDao()
                .reset(),
            Function4 { _: Int, _: Int, _: Int, _: Int -> true }
        ).toCompletable()
    }
}
