/*
 * Turns the stream of favorite questions from QuestionDao into a stream of counts, giving one new
 * size for each list the DAO emits.
 */
package com.renrenor.featuretickets.domain.command

import com.renrenor.core.domain.base.FlowableCommand
import com.renrenor.database.dao.QuestionDao
import io.reactivex.Flowable
import javax.inject.Inject

class GetFavoriteQuestionsCountCommand @Inject constructor(
    private val questionDao: QuestionDao,
) : FlowableCommand<Int>() {

    override fun run(): Flowable<Int> {
        // No scheduler is set here, unlike the Single-based commands.
        return questionDao.subscribeOnFavoriteQuestions()
            .map { list -> list.count() }
    }

}
