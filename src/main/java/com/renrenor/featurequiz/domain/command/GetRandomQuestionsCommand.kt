/*
 * Returns countQuestions random questions drawn from every row the question DAO yields, or all
 * rows shuffled when fewer exist.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.QuestionDao
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper
import com.renrenor.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetRandomQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Defaults to 20; a negative value makes take throw IllegalArgumentException.
     */
    var countQuestions: Int = 20

    override fun run(): Single<List<QuestionModel>> {
        // Every row is mapped before the sample is taken.
        return questionDao.getQuestions()
            .map(mapper::map)
            .map { it.shuffled().take(countQuestions) }
    }
}
