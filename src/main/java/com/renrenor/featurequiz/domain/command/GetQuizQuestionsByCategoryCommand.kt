/*
 * Returns up to fifteen random quiz questions for category, sampling the quiz-question DAO rows
 * before mapping them through mapQuizQuestions.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.QuizQuestionDao
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper
import com.renrenor.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.min

class GetQuizQuestionsByCategoryCommand @Inject constructor(
    private val quizQuestionDao: QuizQuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Set this before run(), or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var category: String

    override fun run(): Single<List<QuestionModel>> {
        // For example, 8 rows give all 8 shuffled, and 40 rows give a random 15.
        return quizQuestionDao.getQuestionsByCategory(category)
            .map { it.shuffled().take(min(it.size, 15)) }
            .map(mapper::mapQuizQuestions)
    }
}
