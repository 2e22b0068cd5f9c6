/*
 * Records a question as answered incorrectly: it is removed from the correct-answers table, then
 * added to the incorrect-answers table, the reverse of MarkQuestionAsCorrectCommand.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.CompletableCommand
import com.renrenor.database.dao.CorrectQuestionDao
import com.renrenor.database.dao.IncorrectQuestionDao
import com.renrenor.database.dto.IncorrectQuestionDto

import io.reactivex.Completable

import javax.inject.Inject

class MarkQuestionAsIncorrectCommand @Inject constructor(
    private val correctQuestionDao: CorrectQuestionDao,
    private val incorrectQuestionDao: IncorrectQuestionDao
) : CompletableCommand() {

    /**
     * Must be assigned before run, which reads it for both the delete key and the new row.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        val dto = IncorrectQuestionDto(
            id = questionId
        )
        // The startWith argument runs first, so the delete completes before the insert, and if the
        // delete fails the insert never runs.
        return incorrectQuestionDao
            .insertQuestion(dto)
            .startWith(correctQuestionDao.deleteQuestion(questionId))
    }

}
