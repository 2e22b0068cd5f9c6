/*
 * Marks one question as favorite through QuestionDao. fromCallable delays the DAO call until the
 * Completable is subscribed. questionId must be set before that, or lateinit access throws.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.CompletableCommand
import com.renrenor.database.dao.QuestionDao

import io.reactivex.Completable

import javax.inject.Inject

internal class AddFavoriteQuestionCommand @Inject constructor(
    private val questionDao: QuestionDao,
) : CompletableCommand() {

    lateinit var questionId: String

    override fun run(): Completable = Completable.fromCallable {
        questionDao.markAsFavorite(questionId)
    }

}
