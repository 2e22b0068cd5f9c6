/*
 * Returns the questions recorded as answered incorrectly, as full QuestionModel objects. Both DAO
 * queries are subscribed on the IO scheduler so they run in parallel. zip combines them only after
 * both succeed, and an error from either fails the whole Single.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.IncorrectQuestionDao
import com.renrenor.database.dao.QuestionDao
import com.renrenor.database.dto.IncorrectQuestionDto
import com.renrenor.database.dto.QuestionDto
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper
import com.renrenor.featurequiz.domain.model.QuestionModel

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class GetErrorsQuestionsCommand @Inject constructor(
    private val incorrectQuestionDao: IncorrectQuestionDao,
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper,
) : ReactiveCommand<List<QuestionModel>>() {

    override fun run(): Single<List<QuestionModel>> = Single.zip(
        incorrectQuestionDao.getQuestions().subscribeOn(Schedulers.io()),
        questionDao.getQuestions().subscribeOn(Schedulers.io()),
        BiFunction<List<IncorrectQuestionDto>, List<QuestionDto>, List<QuestionDto>> { incorrectQuestions, allQuestions ->
            // keeps the full question for every answered-wrong id that still exists
            mutableListOf<QuestionDto>().apply {
                for (dto in incorrectQuestions) {
                    // Results follow the order of incorrectQuestions, and a repeated incorrect id
                    // yields a repeated question. Each id does a linear search, so 50 errors over
                    // 2000 questions can take up to 100000 comparisons.
                    allQuestions.find { it.id == dto.id }?.also(::add)
                }
            }
        },
    ).map(mapper::map)

}
