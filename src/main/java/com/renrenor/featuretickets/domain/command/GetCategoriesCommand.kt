/*
 * Fetches the list of quiz question category names once from QuizQuestionDao, as a Single.
 */
package com.renrenor.featuretickets.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.QuizQuestionDao
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetCategoriesCommand @Inject constructor(
    private val quizQuestionDao: QuizQuestionDao,
) : ReactiveCommand<List<String>>() {

    override fun run(): Single<List<String>> {
        // subscribeOn moves the DAO query onto the IO scheduler, off the subscriber's thread.
        return quizQuestionDao.getCategories()
            .subscribeOn(Schedulers.io())
    }

}
