/*
 * Loads every question, maps the DTOs to QuestionModel and returns a random sample of at most
 * ALL_AT_ONCE_QUESTIONS_COUNT questions.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.QuestionDao
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper
import com.renrenor.featurequiz.domain.model.QuestionModel

import io.reactivex.Single

import javax.inject.Inject

private const val ALL_AT_ONCE_QUESTIONS_COUNT = 100

internal class GetAllQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper,
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Shuffling before take makes the sample random. A pool of 250 yields 100 random questions, a
     * pool of 40 yields all 40 reordered, and an empty pool stays empty.
     */
    override fun run(): Single<List<QuestionModel>> = questionDao
        .getQuestions()
        .map(mapper::map)
        .map { it.shuffled().take(ALL_AT_ONCE_QUESTIONS_COUNT) }

}
