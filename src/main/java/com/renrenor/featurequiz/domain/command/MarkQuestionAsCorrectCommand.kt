/*
 * Records a question as answered correctly by adding it to the correct-answers table and then
 * removing it from the incorrect-answers table.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.CompletableCommand
import com.renrenor.database.dao.CorrectQuestionDao
import com.renrenor.database.dao.IncorrectQuestionDao
import com.renrenor.database.dto.CorrectQuestionDto

import io.reactivex.Completable

import javax.inject.Inject

class MarkQuestionAsCorrectCommand @Inject constructor(
    private val correctQuestionDao: CorrectQuestionDao,
    private val incorrectQuestionDao: IncorrectQuestionDao
) : CompletableCommand() {

    /**
     * Must be assigned before run, which reads it for both the new row and the delete key; reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        val dto = CorrectQuestionDto(
            id = questionId
        )
        // The startWith argument runs first, so the delete starts only after the insert completes,
        // and an insert error means the delete never runs.
        return incorrectQuestionDao
            .deleteQuestion(questionId)
            .startWith(correctQuestionDao.insertQuestion(dto))
    }

}
