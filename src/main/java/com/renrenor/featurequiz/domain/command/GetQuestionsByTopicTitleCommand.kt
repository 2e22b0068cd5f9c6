/*
 * Returns up to ten random questions for the topic named in topicTitle, sampled from the DAO rows
 * before they are mapped to models.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.QuestionDao
import com.renrenor.featurequiz.domain.mapper.QuestionDtoMapper
import com.renrenor.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.min

class GetQuestionsByTopicTitleCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Set this before run(), or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var topicTitle: String

    override fun run(): Single<List<QuestionModel>> {
        // For example, 4 rows give all 4 shuffled, and 30 rows give a random 10.
        return questionDao.getQuestionsByTopicTitle(topicTitle)
            .map { it.shuffled().take(min(it.size, 10)) }
            .map(mapper::map)
    }
}
