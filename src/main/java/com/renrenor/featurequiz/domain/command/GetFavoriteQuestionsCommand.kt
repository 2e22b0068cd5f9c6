/*
 * Reads the favorite questions from the question DAO and converts them to question models, emitted
 * as one RxJava Single.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.QuestionDao
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper
import com.renrenor.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetFavoriteQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    override fun run(): Single<List<QuestionModel>> {
        // The mapper converts the whole emitted list in one call, not item by item.
        return questionDao.getFavoriteQuestions().map(mapper::map)
    }
}
