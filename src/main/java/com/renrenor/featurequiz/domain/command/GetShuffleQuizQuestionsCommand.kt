/*
 * Reads all quiz question rows, shuffles them, keeps at most fifteen and maps them to question
 * models.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.QuizQuestionDao
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper
import com.renrenor.featurequiz.domain.model.QuestionModel

import io.reactivex.Single

import javax.inject.Inject

class GetShuffleQuizQuestionsCommand @Inject constructor(
    private val quizQuestionDao: QuizQuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    override fun run(): Single<List<QuestionModel>> {
        // With 40 rows the result is 15 random questions; with 8 rows it is all 8 in random order;
        // an empty table yields an empty list.
        return quizQuestionDao.getQuestions()
            .map { it.shuffled().take(minOf(it.size, 15)) }
            .map(mapper::mapQuizQuestions)
    }

}
